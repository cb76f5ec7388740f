/*
 * Wraps a phone number input checked with libphonenumber. The number must be written with an
 * international prefix, and it must belong to countryCode when one is given. Typing notifies the
 * listener and, once the inherited isValidOnce flag is set, re-validates at once. showError picks
 * one message by checking in order: empty input, then an unparsable prefix, then a region
 * mismatch, then the generic invalid-number case. Each message is also sent as an analytics event.
 * setValid and setInvalid show or hide the check image on top of the inherited behaviour.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.taltanix.bw.R
import com.taltanix.bw.databinding.ComponentFieldPhoneNumberOneBinding
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import java.util.Locale

class FieldPhoneNumberOneComponent(
    context: Context,
    private val binding: ComponentFieldPhoneNumberOneBinding?,
    val countryCode: String?,
    resultInterface: ResultInterface,
    textChangeInterface: TextChangeInterface?
) : BaseFieldComponent(context, binding?.box, binding?.editText, resultInterface) {

    init {
        val editText = binding?.editText
        // The hint is set only when a country code is given and an example number can be formatted
        // for it.
        countryCode?.let {
            getPhoneNumberHint(it)?.let { hint ->
                editText?.hint = hint
            }
        }
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                textChangeInterface?.textChanged(s.toString())
                validateOnTheFly()

            }
        })
    }


    companion object {


        /**
         * Turns a region into its calling code, such as "fr" to "FR" to 33 to "+33".
         * libphonenumber returns 0 for unknown regions, and this maps that to null.
         */
        fun getPhonePrefix(countryCode: String): String? {
            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
            try {
                val localeId = countryCode.uppercase(Locale.ROOT)
                val i = phoneUtil.getCountryCodeForRegion(localeId)
                if (i != 0) {
                    return "+$i"
                }
            } catch (ignored: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ignored)
            }
            return null
        }


        /**
         * Gives the region's example number in international format, such as a "+33 …" string for
         * "FR", for use as the hint.
         */
        fun getPhoneNumberHint(countryCode: String): String? {
            return try {
                PhoneNumberUtil.getInstance()
                    .format(
                        PhoneNumberUtil.getInstance().getExampleNumber(countryCode),
                        PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                    )
            } catch (ignored: NumberParseException) {
                FirebaseCrashlytics.getInstance().recordException(ignored)
                null
            }
        }

        /**
         * The region code is discarded, and only whether parsing throws matters. With a null
         * default region, libphonenumber parses only numbers that start with "+", so "0612…" fails
         * here while "+33612…" passes.
         */
        fun isPhoneNumberPrefixValid(phoneNumber: String): Boolean {
            return try {
                PhoneNumberUtil.getInstance().getRegionCodeForNumber(PhoneNumberUtil.getInstance().parse(phoneNumber, null))

                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Exact, case-sensitive comparison with the region code libphonenumber returns, such as
         * "FR". Any parse failure yields false.
         */
        fun isCountryCodeValid(countryCode: String?, phoneNumber: String?): Boolean {
            return try {
                val code = PhoneNumberUtil.getInstance().getRegionCodeForNumber(PhoneNumberUtil.getInstance().parse(phoneNumber, null))

                code == countryCode
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun isValid(): Boolean {
        try {
            val phoneNumber = getValue()
            val phoneUtil = PhoneNumberUtil.getInstance()
            // A null default region again, so numbers without "+" throw and reach the catch, which
            // returns false.
            val number = phoneUtil.parse(phoneNumber, null)
            return if (countryCode == null) {
                phoneUtil.isValidNumber(number)
            } else {
                // The number must be valid for some region and also belong to countryCode. The
                // value is parsed a second time inside isCountryCodeValid.
                phoneUtil.isValidNumber(number) && isCountryCodeValid(countryCode, getValue())
            }
        } catch (e: NumberParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return false
    }

    // Re-validates while typing once the field has been validated before
    private fun validateOnTheFly() {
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

    override fun showError() {
        // Spaces are stripped the same way as in getValue, so " " alone counts as empty.
        val formatted = binding?.editText?.text.toString().replace(" ", "")
        if (formatted.isEmpty()) {
            binding?.errorTextView?.text =
                context.getText(R.string.field_phone_number_error_empty)
            AnalyticsWrapper.trackEvent("predictor_empty_phone", getValue())
        } else if (!isPhoneNumberPrefixValid(formatted)) {
            if (countryCode != null) {
                binding?.errorTextView?.text = context.getString(R.string.field_phone_number_error_invalid_prefix_with_country_code) +
                        " " +
                        getPhonePrefix(countryCode)
            } else {
                binding?.errorTextView?.text = context.getString(R.string.field_phone_number_error_invalid_prefix_without_country_code)
            }
            AnalyticsWrapper.trackEvent("predictor_invalid_prefix", getValue())
        } else if (countryCode != null && !isCountryCodeValid(countryCode, getValue())) {
            binding?.errorTextView?.text = context.getString(R.string.field_phone_number_error_region)
            AnalyticsWrapper.trackEvent("predictor_invalid_region", getValue())
        } else {
            binding?.errorTextView?.text = context.getString(R.string.field_phone_number_error_invalid_number)
            AnalyticsWrapper.trackEvent("predictor_invalid_phone", getValue())
        }
        // Made visible only after the message text is set, so the text never lags behind the shown
        // state.
        binding?.errorTextView?.let { ViewUtils.visible(it) }
    }

    override fun hideError() {
        binding?.errorTextView?.let { ViewUtils.gone(it) }
    }

    /**
     * Only spaces are removed; dashes or parentheses stay and go to the parser.
     */
    fun getValue() = binding?.editText?.text.toString().replace(" ", "")
}
