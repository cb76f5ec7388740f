/*
 * Loads scores for a from/to date range and publishes them through two LiveData fields: featured
 * matches as raw Match objects and scored matches as adapter rows. The public callScoresEndpoint
 * always routes to the V3 request. The V1 path posts only itemsScoresMatches and leaves
 * itemsFeaturedMatches untouched. Both listeners ignore a null response and run the conversion
 * inside viewModelScope on the data-processing dispatcher, so the work is tied to this ViewModel's
 * lifetime.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.shared.ScoreRawDataV3
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter.AdapterScoreItem
import com.taltanix.bw.utils.CoroutinesUtils
import kotlinx.coroutines.launch

class MenuScoresV1ViewModel(application: Application) : AndroidViewModel(application) {

    val itemsFeaturedMatches = MutableLiveData<ArrayList<Match>>()
    val itemsScoresMatches = MutableLiveData<ArrayList<AdapterScoreItem>>()

    fun callScoresEndpoint(from: String, to: String) {
        callScoresEndpointV3(from, to)
    }

    /**
     * Treats the response as a list of Stage and converts it in the SCORES fragment mode, the same
     * converter the favourites and upcoming screens use with their own modes.
     */
    private fun callScoresEndpointV1(fromDate: String, toDate: String) {
        val apiListener: BaseRetrofitApi.ResponseInterface = object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                if (any != null) {
                    viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                        val stages = any as ArrayList<Stage>
                        val adapterItems = ScoresConverter.convertScoreV1(stages, ActiveFragmentEnum.SCORES)
                        itemsScoresMatches.postValue(adapterItems)
                    }
                }
            }
        }
        MainRetrofitApi.getMatchesByDateV1(apiListener, fromDate, toDate)
    }

    private fun callScoresEndpointV3(fromDate: String, toDate: String) {
        val apiListener: BaseRetrofitApi.ResponseInterface = object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                if (any != null) {
                    viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                        // The V3 response carries featured matches and stage data together in one
                        // ScoreRawDataV3, so a single request fills both LiveData fields.
                        val rawData = any as ScoreRawDataV3
                        val adapterItems = ScoresConverter.convertScoreV3(rawData, ActiveFragmentEnum.SCORES)
                        // The featured list is posted as received, without going through the
                        // converter.
                        itemsFeaturedMatches.postValue(rawData.featuredMatches)
                        itemsScoresMatches.postValue(adapterItems)
                    }

                }
            }
        }
        MainRetrofitApi.getMatchesByDateV3(apiListener, fromDate, toDate)
    }

}
