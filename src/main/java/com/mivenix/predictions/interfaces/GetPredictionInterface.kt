/*
 * Callback that receives the list of prediction items a fetch produced.
 */
package com.mivenix.predictions.interfaces

import com.mivenix.predictions.data.models.PredictionItem

interface GetPredictionInterface {
    fun returnPredictions(predictionItems: ArrayList<PredictionItem>)
}
