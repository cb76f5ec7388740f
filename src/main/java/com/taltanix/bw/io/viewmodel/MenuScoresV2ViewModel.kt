/*
 * Loads scores for a date range like the V1 model, but posts the Stage lists straight from the
 * response, with no conversion and no coroutine. callScoresEndpoint always uses the V3 request,
 * which fills both itemsFeaturedMatches and itemsScoresMatches from one ScoreRawDataV3.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.shared.ScoreRawDataV3

class MenuScoresV2ViewModel(application: Application) : AndroidViewModel(application) {

    val itemsFeaturedMatches = MutableLiveData<ArrayList<Match>>()
    val itemsScoresMatches = MutableLiveData<ArrayList<Stage>>()

    fun callScoresEndpoint(from: String, to: String) {
        callScoresEndpointV3(from, to)
    }

    private fun callScoresEndpointV1(fromDate: String, toDate: String) {
        val apiListener: BaseRetrofitApi.ResponseInterface = object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                if (any != null) {
                    // postValue can be called from any thread, so the callback needs no dispatcher
                    // switch.
                    itemsScoresMatches.postValue(any as ArrayList<Stage>?)
                }
            }
        }
        MainRetrofitApi.getMatchesByDateV1(apiListener, fromDate, toDate)
    }

    private fun callScoresEndpointV3(fromDate: String, toDate: String) {
        val apiListener: BaseRetrofitApi.ResponseInterface = object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                // The type check means that a response which is not a ScoreRawDataV3 posts
                // nothing, rather than being cast.
                if (any != null && any is ScoreRawDataV3) {
                    itemsFeaturedMatches.postValue(any.featuredMatches)
                    itemsScoresMatches.postValue(any.stages)
                }
            }
        }
        MainRetrofitApi.getMatchesByDateV3(apiListener, fromDate, toDate)
    }

}
