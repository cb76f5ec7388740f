/*
 * Handles a phone-number input that is checked as an international number built from the
 * configured country prefix and the typed digits. The constructor shows the prefix, limits typing
 * with the configured regex filter and passes each edit to the optional text listener. isValid
 * joins the prefix and the input without spaces, parses the result with libphonenumber, and needs
 * both a valid number and a non-empty prefix. showError picks its message by whether the input is
 * blank, and the valid and invalid hooks show or hide a check icon on top of the base behaviour.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.taltanix.bw.R
import com.taltanix.bw.data.models.user.config.UserConfig
import com.taltanix.bw.databinding.ComponentFieldPhoneNumberTwoBinding
import com.taltanix.bw.wrapper.UserAccountWrapperOld
import com.mivenix.favourites.ui.utils.ViewUtils

class FieldPhoneNumberTwoComponent(context: Context, private val binding: ComponentFieldPhoneNumberTwoBinding?, resultInterface: BaseFieldComponent.ResultInterface, textChangeInterface: BaseFieldComponent.TextChangeInterface?) : BaseFieldComponent(context, binding?.box, binding?.editText, resultInterface) {

    private val country: UserConfig.Country? = UserAccountWrapperOld.userConfig.country
    /**
     * The country is read once at construction, so a later change to the user's country does not
     * reach this instance.
     */
    private val prefix: String = country?.phoneNumberPrefix.toString()

    init {
        binding?.prefix?.text = country?.phoneNumberPrefix
        // Assigning a new array replaces any filters already set on the view, which leaves only
        // the regex filter.
        binding?.editText?.filters = arrayOf(getRegexInputFilter(UserAccountWrapperOld.userConfig.getPhoneNumberRegex()))
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                textChangeInterface?.textChanged(s.toString())
            }
        })
    }

    override fun isValid(): Boolean {
        var valid = false

        try {
            val number = getPhoneNumber()
            val phoneUtil = PhoneNumberUtil.getInstance()
            // With no default region, the library parses only numbers in international form, such
            // as one with a leading plus. Any other input throws, and valid stays false.
            val numberProto: Phonenumber.PhoneNumber = phoneUtil.parse(number, null)
            val isValid = phoneUtil.isValidNumber(numberProto)
            valid = isValid && hasCountryCode()
        } catch (e: NumberParseException) {
            e.printStackTrace()
        }

        return valid
    }

    override fun hideError() {
        binding?.errorTextView?.let { ViewUtils.gone(it) }
    }

    override fun showError() {
        // Only spaces are removed, so input made only of spaces counts as empty and gets the
        // empty-field message.
        val text = binding?.editText?.text.toString().replace(" ", "")

        binding?.errorTextView?.text = if (text == "") {
            context.getText(R.string.user_account_phone_number_invalid_empty)
        } else {
            context.getText(R.string.user_account_phone_number_invalid_number)
        }

        binding?.errorTextView?.let { ViewUtils.visible(it) }
    }

    fun revalidate() {
        if (isValidOnce) {
            validate(false)
        }
    }

    override fun setValid() {
        super.setValid()
        binding?.checkImageView?.let { ViewUtils.visible(it) }
    }

    override fun setInvalid() {
        super.setInvalid()
        binding?.checkImageView?.let { ViewUtils.invisible(it) }
    }

    private fun getPhoneNumber(): String {
        // For example, prefix "+34" and input "612 345 678" give "+34612345678".
        return prefix + binding?.editText?.text.toString().replace(" ", "")
    }

    fun getUserName(): String {
        // This is the same string without plus signs, so the example above gives "34612345678".
        return getPhoneNumber().replace("+", "")
    }

    private fun hasCountryCode(): Boolean {
        return prefix.isNotEmpty()
    }

}
