/*
 * Holds the prediction items for a screen as LiveData. callEndpoint starts a fetch for a match,
 * and each list the callback returns is posted into mutableLiveData for observers.
 */
package com.mivenix.predictions.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.predictions.data.models.PredictionItem
import com.mivenix.predictions.interfaces.GetPredictionInterface
import com.mivenix.predictions.io.network.PredictionNetwork

class PredictionsViewModel(application: Application) : AndroidViewModel(application) {
    var mutableLiveData: MutableLiveData<ArrayList<PredictionItem>> = MutableLiveData()

    fun callEndpoint(matchId: String?, sport: Sport) {
        PredictionNetwork.getPredictions(sport, matchId, object : GetPredictionInterface {
            override fun returnPredictions(predictionItems: ArrayList<PredictionItem>) {
                // postValue works from any thread; if several posts land before the main thread
                // runs, observers may see only the last.
                mutableLiveData.postValue(predictionItems)
            }
        })
    }
}
