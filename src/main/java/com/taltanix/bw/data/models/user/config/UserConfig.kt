/*
 * Holds the app's user configuration, which convertFromJson builds from a JSON string with Gson,
 * because the private setters leave no other way to fill the fields. isValid accepts the config
 * only when both the country and url sections are present and valid. Password and PhoneNumber
 * carry fixed length limits and patterns, which getRegexWithLength combines into a single
 * length-bounded pattern for each.
 */
package com.taltanix.bw.data.models.user.config

import com.google.gson.Gson

class UserConfig {

    var country: Country? = null
        private set

    var languages: ArrayList<Language>? = null
        private set

    var url: Url? = null
        private set

    /**
     * Languages are not checked, so a config with no languages still passes.
     */
    fun isValid(): Boolean {
        return country?.isValid() == true && url?.isValid() == true
    }

    /**
     * To be used as Android Property Pattern
     */
    val password = Password()

    /**
     * To be used as Android Property Pattern
     */
    fun getPasswordRegex() =
        getRegexWithLength(password.androidRegex, password.maxLength)

    /**
     * This field is private, so callers reach it only through getPhoneNumberRegex, which turns
     * "^[0-9]+$" into "^[0-9]{0,10}$".
     */
    private val phoneNumber = PhoneNumber()

    /**
     * To be used as Android Property Pattern
     */
    fun getPhoneNumberRegex() =
        getRegexWithLength(phoneNumber.androidRegex, phoneNumber.maxLength)

    // Limits the trailing "+" quantifier to at most the given length
    private fun getRegexWithLength(regex: String, length: Int): String =
        regex.replace("+$", "{0,$length}$")


    companion object {

        // A null or empty json yields null instead of a UserConfig, because Gson returns null for
        // such input.
        fun convertFromJson(json: String?) =
            Gson().fromJson(json, UserConfig::class.java)
    }

    class Country {

        var code: String? = null
            private set
        var phoneNumberPrefix: String? = null
            private set

        /**
         * Blank strings fail here as well as nulls.
         */
        fun isValid(): Boolean {
            return !code.isNullOrBlank() && !phoneNumberPrefix.isNullOrBlank()
        }
    }

    class Language {

        val name: String = "English"

        val code: String = "en-US"
    }

    class Url {

        // Account Service is not used anymore
        @Deprecated("Not used")
        var baseAccountUrl: String? = null

        var baseGraphQlUrl: String? = null

        var signUpUrl: String? = null
        var forgetPasswordUrl: String? = null

        private var profileTermsAndConditions: String? = null
        private var profilePrivacyPolicy: String? = null

        /**
         * Only these three URLs are required, so the deprecated account URL and the profile links
         * may stay null.
         */
        fun isValid(): Boolean {
            return !signUpUrl.isNullOrBlank()
                    && !forgetPasswordUrl.isNullOrBlank()
                    && !baseGraphQlUrl.isNullOrBlank()
        }

        fun getProfileTermsAndConditions(): String? = profileTermsAndConditions

        fun getProfilePrivacyPolicy(): String? = profilePrivacyPolicy
    }

    class Password {

        val minLength: Int = 4

        /**
         * getPasswordRegex uses this limit to replace the trailing "+$" with "{0,20}$", and
         * minLength plays no part in that pattern.
         */
        val maxLength: Int = 20

        val androidRegex: String = "^[a-zA-Z0-9@#\\$%.!&+\\\\-]+$"
    }

    class PhoneNumber {

        val maxLength: Int = 10

        val androidRegex: String = "^[0-9]+$"
    }
}
