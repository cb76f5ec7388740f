/*
 * Wraps a password input whose minimum length and allowed-character regex come from the shared
 * user config. Each edit refreshes the length condition rows through showError and forwards the
 * text to the listener. Focus changes toggle the conditions panel and run the inherited
 * validation. A separate error text reports mismatches, driven by the caller through
 * showPasswordDoNotMatch.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.taltanix.bw.R
import com.taltanix.bw.databinding.ComponentFieldPasswordBinding
import com.taltanix.bw.wrapper.UserAccountWrapperOld
import com.mivenix.favourites.ui.utils.ViewUtils

class FieldPasswordComponent(
    context: Context,
    private val binding: ComponentFieldPasswordBinding?,
    resultInterface: ResultInterface,
    textChangeInterface: TextChangeInterface
) : BaseFieldComponent(context, binding?.box, binding?.editText, resultInterface) {

    /**
     * Read once, when the component is built, so later config changes don't reach this field.
     */
    private val minimumLength = UserAccountWrapperOld.userConfig.password.minLength

    init {
        binding?.editText?.hint = context.getString(R.string.user_account_password)
        // Assigning a new array replaces any filters the layout set, leaving only the regex
        // filter.
        binding?.editText?.filters = arrayOf<InputFilter>(
            getRegexInputFilter(UserAccountWrapperOld.userConfig.getPasswordRegex())
        )
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // showError here only refreshes the length condition rows on every keystroke,
                // whether or not the field was ever validated.
                showError()
                textChangeInterface.textChanged(s.toString())
            }

        })
        // The conditions panel's visibility follows focus before validation runs.
        binding?.editText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            binding?.conditions?.let { ViewUtils.setCustomVisibilityGone(it, hasFocus) }
            validate(hasFocus)
        }
        // Fills the minimum into the condition text, matching the value isValid checks against.
        binding?.conditionLength?.text = context.getString(R.string.user_account_password_condition_1, minimumLength)
        initUnmaskPassword(binding?.editText, binding?.showPassword)
    }

    override fun isValid() = isMinimumLengthValid(getPasswordString(), minimumLength)

    /**
     * Passes the current length result to setConditionText, which picks among the invalid, valid
     * and neutral condition views.
     */
    override fun showError() {
        val password = getPasswordString()
        setConditionText(
            binding?.conditionLengthInvalid, binding?.conditionLengthValid,
            binding?.conditionLength, isMinimumLengthValid(password, minimumLength)
        )
    }

    fun getPasswordString() = binding?.editText?.text.toString()

    fun setHint(text: String) {
        binding?.editText?.hint = text
    }

    /**
     * The mismatch message is owned by the caller and isn't touched by validation here.
     */
    fun showPasswordDoNotMatch(show: Boolean) {
        binding?.errorTextView?.let { ViewUtils.setCustomVisibilityGone(it, show) }
    }

    /**
     * Left empty so the condition rows keep their last state when the error is hidden.
     */
    override fun hideError() {
        //do nothing
    }
}
