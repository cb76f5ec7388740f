/*
 * Turns raw response data into a list of items for display. The data's string form is parsed by
 * GsonWrapper into a Prediction. That Prediction is then wrapped as a single vote-type item tagged
 * with the match id.
 */
package com.mivenix.predictions.io.converter

import com.mivenix.favourites.wrapper.GsonWrapper
import com.mivenix.predictions.data.models.Prediction
import com.mivenix.predictions.data.models.PredictionItem

object PredictionsConverter {
    fun getPredictions(data: Any?, matchId: String?): ArrayList<PredictionItem> {
        val predictionList = ArrayList<PredictionItem>()
        data?.let {
            val prediction = GsonWrapper.convertStringToObject(it.toString(), Prediction::class.java)
            prediction?.let {
                predictionList.add(PredictionItem(PredictionItem.Type.VIEW_TYPE_PREDICTION_VOTE, matchId, prediction))
            }
        }
        // If data is null or the parse returns null, the list is empty rather than null.
        return predictionList
    }
}
