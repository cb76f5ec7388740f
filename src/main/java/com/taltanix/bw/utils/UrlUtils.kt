/*
 * Opens links in an external viewer and builds the backend search URL. Both functions keep no
 * state of their own and read the active sport, backend language and base API URL at call time.
 */
package com.taltanix.bw.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.taltanix.bw.data.enums.TypeEnum
import com.taltanix.bw.root.data.constants.RootConfig
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.LanguageWrapper

object UrlUtils {

    /**
     * Logs the URL to analytics before launching ACTION_VIEW. A null URL does nothing, and any
     * failure, such as no app that can handle the link, is silently swallowed.
     */
    fun openUrl(context: Context, url: String?) {
        try {
            if(url != null) {
                AnalyticsWrapper.trackEvent("open_url_in_browser", url)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            }
        } catch (ignored: Exception) {
        }
    }

    fun getSearchUrl(input: String?, typeEnum: TypeEnum?): String {
        val includeString: String
        // With no type given, the search covers several kinds at once, and tennis leaves out
        // TEAMS.
        if (typeEnum == null) {
            if (SportWrapper.getActiveSport() == Sport.TENNIS) {
                includeString = "STAGES,MATCHES"
            } else {
                includeString = "STAGES,TEAMS,MATCHES"
            }
        } else {
            includeString = when (typeEnum) {
                TypeEnum.MATCH -> "MATCHES"
                TypeEnum.TEAM -> "TEAMS"
                TypeEnum.PLAYER -> "PLAYERS"
                TypeEnum.STAGE -> "STAGES"
            }
        }
        // For example, input "a b" with TypeEnum.MATCH ends in
        // "?userInput=a%20b&includeTypes=MATCHES".
        return RootConfig.BASE_API_URL + "v1/" + LanguageWrapper.languageForBackend + "/search/" + SportWrapper.getActiveSport().getBackendSport() + "?userInput=" + Uri.encode(input) + "&includeTypes=" + includeString
    }
}
