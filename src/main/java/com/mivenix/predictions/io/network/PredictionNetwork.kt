/*
 * Sends the prediction requests for a match through RetrofitWrapper.callGet and reports results
 * through the callback interfaces. Fetching skips only the in-progress state, so every other
 * finished state, including failures, reaches the converter and the callback. Voting reports back
 * only on success.
 */
package com.mivenix.predictions.io.network

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.models.core.DataModel
import com.mivenix.favourites.wrapper.RetrofitWrapper
import com.mivenix.predictions.helper.UrlHelper
import com.mivenix.predictions.interfaces.GetPredictionInterface
import com.mivenix.predictions.interfaces.VotePredictionInterface
import com.mivenix.predictions.io.converter.PredictionsConverter

object PredictionNetwork {
    fun getPredictions(sport: Sport?, matchId: String?, getPredictionInterface: GetPredictionInterface) {
        // A null match id sends no request, and the callback is never called.
        matchId?.let {
            RetrofitWrapper.callGet(UrlHelper.getPredictionCheckUrl(sport, matchId)) { predictionDataModel ->
                if (predictionDataModel.dataState != DataModel.DataState.IN_PROGRESS) {
                    getPredictionInterface.returnPredictions(PredictionsConverter.getPredictions(predictionDataModel.data, matchId))
                }
            }
        }
    }

    fun vote(sport: Sport, matchId: String?, vote:String?, votePredictionInterface: VotePredictionInterface) {
        // Only the vote values "1", "x" and "2" are sent; anything else, or a null id, is dropped
        // with no callback.
        if(matchId != null && vote != null && (vote == "1"|| vote == "x" || vote == "2")) {
            RetrofitWrapper.callGet(UrlHelper.getPredictionVoteUrl(sport, matchId, vote)) {predictionDataModel ->
                if(predictionDataModel.dataState == DataModel.DataState.SUCCESS) {
                    votePredictionInterface.voted(matchId, vote)
                }
            }
        }
    }
}
