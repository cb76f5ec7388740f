/*
 * Callback that passes the newly chosen language locale to a listener.
 */
package com.taltanix.bw.interfaces

import com.mivenix.favourites.data.enums.LanguageLocale

interface LanguageSettingsInterface {
    fun onChange(languageLocale: LanguageLocale)
}
