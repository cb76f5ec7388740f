/*
 * Fetches live matches, turns the returned stages into list rows for the LIVE screen, and
 * publishes both the rows and a count of match rows. Conversion runs in viewModelScope on the
 * dispatcher chosen by CoroutinesUtils, so it is cancelled if the ViewModel is cleared. A null
 * response posts only a count of zero and leaves the previous rows in place.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.taltanix.bw.utils.CoroutinesUtils

import kotlinx.coroutines.launch

class MenuLiveViewModel(application: Application) : AndroidViewModel(application) {

    val itemsLiveData = MutableLiveData<ArrayList<MatchesListAdapter.AdapterScoreItem>>()
    /**
     * The number of rows left after getCountOfMatches filters the converted list. It is zero when
     * the response is null.
     */
    val countLiveData = MutableLiveData<Int>()

    fun callDateEndpoint() {
        MainRetrofitApi.getLiveMatches(object : BaseRetrofitApi.ResponseInterface {

            override fun onResponse(data: Any?) {
                data?.let {
                    // ScoresConverter runs inside the coroutine, so converting large responses
                    // stays off the callback's thread.
                    viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                        val convertData = ScoresConverter.convertScoreV1(
                            data as ArrayList<Stage>,
                            ActiveFragmentEnum.LIVE
                        )
                        val count = getCountOfMatches(convertData)
                        countLiveData.postValue(count)
                        itemsLiveData.postValue(convertData)
                    }
                } ?: countLiveData.postValue(0)
            }
        })
    }

    /**
     * Counts every row whose type is not stage, date, divider or null. For example, the rows
     * stage, match, match, divider give 2.
     */
    fun getCountOfMatches(items: ArrayList<MatchesListAdapter.AdapterScoreItem>): Int {
        return items.filter {
            it.type != MatchesListAdapter.AdapterScoreItem.Type.VIEW_TYPE_STAGE
                    && it.type != MatchesListAdapter.AdapterScoreItem.Type.VIEW_TYPE_DATE
                    && it.type != MatchesListAdapter.AdapterScoreItem.Type.VIEW_TYPE_DIVIDER
                    && it.type != MatchesListAdapter.AdapterScoreItem.Type.VIEW_TYPE_NULL
        }.size
    }
}
