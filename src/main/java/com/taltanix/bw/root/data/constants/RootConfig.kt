package com.taltanix.bw.root.data.constants

import com.taltanix.bw.root.data.models.widget.OptaWidget
import com.mivenix.favourites.data.enums.LanguageLocale
import com.mivenix.favourites.data.enums.Sport
import java.util.concurrent.TimeUnit

/**
 * Addresses of the sports API, its images and widgets, and the languages the app offers
 */
object RootConfig {

    /**
     * Base URL of the sports API, the setting "bw.api.url" when given
     */
    val BASE_API_URL: String
        get() = System.getProperty("bw.api.url") ?: "https://api.sportsapp.example/"

    /**
     * Base URL of the images (logos, flags, players) and widgets
     */
    const val BASE_IMAGE_URL = "https://static.sportsapp.example/"

    /**
     * Languages of the app and of the backend
     */
    val LANGUAGES: ArrayList<String> = arrayListOf("en", "sw")

    /**
     * Languages offered in the language settings
     */
    val LOCALE_LANGUAGES: List<LanguageLocale>
        get() = LanguageLocale.entries

    /**
     * Languages whose media come from the general topic
     */
    val LANGUAGES_MEDIA_EXCEPTION: List<String> = listOf("sw")

    /**
     * Older matches of the history are not clickable
     */
    val HISTORY_LIMIT: Long = TimeUnit.DAYS.toMillis(365 * 5)

    fun getTeamImageUrl(id: String?, sport: Sport): String =
        BASE_IMAGE_URL + "logos/" + sport.getBackendSport() + "/team/" + id + ".png"

    fun getCountryImageUrl(id: String?): String =
        BASE_IMAGE_URL + "logos/country/" + id + ".png"

    fun getCountryFlagImageUrl(flag: String): String =
        BASE_IMAGE_URL + "flags/" + flag + ".png"

    fun getStageImageUrl(id: String): String =
        BASE_IMAGE_URL + "logos/stage/" + id + ".png"

    fun getCricketPlayerUrl(playerId: String?): String =
        BASE_IMAGE_URL + "cricket/player/" + playerId + ".png"

    fun getOptaWidgetUrl(optaWidget: OptaWidget?): String =
        BASE_IMAGE_URL + "widgets/opta.html?match=" + optaWidget?.matchId +
                "&competition=" + optaWidget?.competitionId + "&stage=" + optaWidget?.stageId
}
