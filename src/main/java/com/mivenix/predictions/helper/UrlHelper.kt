/*
 * Builds prediction service URLs from a base address, a versioned path, the string
 * Sport.getBackendSport returns, the device id and the match id, with the vote appended for
 * voting.
 */
package com.mivenix.predictions.helper

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.DeviceIdWrapper

object UrlHelper {

    /**
     * baseUrl is a getter, so the system property is read on every call and a change applies to
     * the next URL built.
     */
    fun getPredictionCheckUrl(sport: Sport?, matchId: String): String {
        return baseUrl + predictions +
                Sport.getBackendSport(sport) + "/" + DeviceIdWrapper.getId() + "/" + matchId
    }

    fun getPredictionVoteUrl(sport: Sport?, matchId: String, vote: String): String {
        // For match 42 and vote 1 this gives base + v1/prediction/ + backend sport + / + device id
        // + /42/1.
        return baseUrl + prediction +
                Sport.getBackendSport(sport) + "/" + DeviceIdWrapper.getId() + "/" + matchId + "/" + vote
    }

    // the setting "bw.predictions.url" when given
    private val baseUrl: String
        get() = System.getProperty("bw.predictions.url") ?: "https://predictions.sportsapp.example/api/"

    private const val predictions = "v1/predictions/"
    private const val prediction = "v1/prediction/"
}
