/*
 * Builds the media topic name from the backend language and the active sport, and falls back to
 * the plain general topic for some languages.
 */
package com.taltanix.bw.wrapper

import com.taltanix.bw.root.data.constants.RootConfig
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.LanguageWrapper

object MediaLinkWrapper {

    fun getMediaTopic(): String {
        val language = LanguageWrapper.languageForBackend
        // Excluded or unsupported languages get "general"; any other gets "general-", the backend
        // sport and the language, joined with dashes.
        return if (RootConfig.LANGUAGES_MEDIA_EXCEPTION.contains(language) || RootConfig.LANGUAGES.contains(language).not()) {
            "general"
        } else {
            "general" + "-" + Sport.getBackendSport(SportWrapper.getActiveSport()) + "-" + LanguageWrapper.languageForBackend
        }
    }
}
