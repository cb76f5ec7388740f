/*
 * Works out the app's language, country and locale, and returns strings localized for that locale.
 * applicationLanguage checks the per-app AppCompat locales first. It then accepts the device
 * language only if it is in the list given to setLanguages, and otherwise falls back to English.
 * locale combines that language with the first non-blank country of the default locale list.
 * Strings come from a Configuration copy, which is cached until setLocale clears it.
 */
package com.mivenix.favourites.wrapper

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.mivenix.favourites.data.enums.LanguageId
import com.mivenix.favourites.data.enums.LanguageLocale
import java.util.Locale

/**
 * Resolves the application language, country and locale and provides
 * strings localized for that locale.
 */
object LanguageWrapper {
    val context: Context
        get() = LibraryWrapper.context

    val resources: Resources
        get() = context.resources

    /**
     * Built on first use by configuration and reset only in setLocale, so strings keep the locale
     * computed at that first use until setLocale runs.
     */
    private var cachedConfiguration: Configuration? = null

    /**
     * When null, applicationLanguage skips the device-language check and locale skips all matching
     * against supported languages.
     */
    private var languages : ArrayList<String>? = null

    @JvmStatic
    fun setLanguages(languages: ArrayList<String>?) {
        this.languages = languages
    }

    val applicationLanguage : String
        get() {
            val locales: LocaleListCompat = AppCompatDelegate.getApplicationLocales()

            for (i in 0 until locales.size()) {
                if (locales[i]?.language != null) {
                    return locales[i]!!.language
                }
            }

            // Example: no app locales, device language "de", languages ["en","de"] gives "de";
            // with ["en"] the loop finds nothing and English is returned.
            languages?.let { supportedLanguages ->
                val deviceLanguage = Locale.getDefault().language

                for (language in supportedLanguages) {
                    if (deviceLanguage == language) {
                        return deviceLanguage
                    }
                }
            }

            return Locale.ENGLISH.language
        }

    val applicationCountry : String?
        get() {
            // Reads the default locale list, not the per-app locales, so the country follows the
            // system setting while the language may follow an app override.
            val locales: LocaleListCompat = LocaleListCompat.getDefault()

            for (i in 0 until locales.size()) {
                locales[i]?.country?.let {
                    if (it.isNotBlank()) {
                        return locales[i]?.country
                    }
                }
            }

            return null
         }

    val locale: Locale
        get() {
            val applicationLanguage : String = applicationLanguage
            val applicationCountry : String? = applicationCountry

            // Example: language "de", country "AT", languages containing "de" gives
            // Locale("de","AT"); with no country it gives Locale("de").
            languages?.let { languages ->
                if (languages.contains(applicationLanguage) && !applicationCountry.isNullOrEmpty()) {
                    return Locale(applicationLanguage, applicationCountry)
                }
                if (languages.contains(applicationLanguage)) {
                    return Locale(applicationLanguage)
                }
                if (languages.contains(Locale.getDefault().language)) {
                    return Locale.getDefault()
                }
            }

            return Locale(applicationLanguage.ifEmpty { LanguageLocale.EN.language })
        }

    val localeForSettings : Locale
        get() = Locale(applicationLanguage)

    fun setLocale(languageLocale: LanguageLocale) {
        // Cleared before the locales change so the next getLocaleString rebuilds the configuration
        // with the new locale.
        cachedConfiguration = null

        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(getLocaleFromLanguageLocale(languageLocale)))
    }

    private fun getLocaleFromLanguageLocale(languageLocale: LanguageLocale): Locale =
        if (languageLocale.country != null) {
            Locale(languageLocale.language, languageLocale.country!!)
        } else {
            Locale(languageLocale.language)
        }

    @JvmStatic
    val languageForBackend : String
        get() = locale.language

    val languageIdForBackend: Int
        get() = LanguageId.getIdFromLocale(languageForBackend)

    val localeForFrontend : Locale
        get() = locale

    private val configuration: Configuration
        get() {
            if (cachedConfiguration == null) {
                // Copied so the context's own resources configuration is left unchanged by
                // setLocale below.
                cachedConfiguration = Configuration(context.resources.configuration)
                cachedConfiguration!!.setLocale(locale)
            }

            return cachedConfiguration!!
        }

    /**
     * Builds a new configuration context on every call.
     */
    fun getLocaleString(stringId: Int): String =
        context.createConfigurationContext(configuration)
            .getString(stringId)

    fun getLocaleString(resId: Int, vararg formatArgs: Any): String =
        context.createConfigurationContext(configuration)
            .getString(resId, *formatArgs)
}
