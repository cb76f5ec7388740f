package com.mivenix.predictions.helper

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.DeviceIdWrapper

object UrlHelper {

    fun getPredictionCheckUrl(sport: Sport?, matchId: String): String {
        return "https://predictions.sportsapp.example/api/" + predictions +
                Sport.getBackendSport(sport) + "/" + DeviceIdWrapper.getId() + "/" + matchId
    }

    fun getPredictionVoteUrl(sport: Sport?, matchId: String, vote: String): String {
        return "https://predictions.sportsapp.example/api/" + prediction +
                Sport.getBackendSport(sport) + "/" + DeviceIdWrapper.getId() + "/" + matchId + "/" + vote
    }

    private const val predictions = "v1/predictions/"
    private const val prediction = "v1/prediction/"
}
