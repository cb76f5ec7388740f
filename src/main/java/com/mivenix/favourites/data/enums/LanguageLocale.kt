package com.mivenix.favourites.data.enums

/**
 * App languages offered in the language settings: language code, optional country code,
 * and whether the language is the active one in the settings list
 */
enum class LanguageLocale(val language: String, val country: String?) {
    EN("en", null),
    SW("sw", null);

    var active: Boolean = false
}
