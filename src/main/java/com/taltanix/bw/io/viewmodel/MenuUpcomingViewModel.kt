/*
 * Fetches upcoming matches, converts them into adapter rows and publishes both the rows and a
 * count of the rows that are not headers or separators. callDateEndpoint posts the count before
 * the rows. A null response posts a count of 0 but no rows, so the row list keeps its previous
 * value. getCountOfMatches turns the converted list into that count.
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
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter.AdapterScoreItem
import com.taltanix.bw.utils.CoroutinesUtils
import kotlinx.coroutines.launch

class MenuUpcomingViewModel(application: Application) : AndroidViewModel(application) {

    val itemsLiveData = MutableLiveData<ArrayList<AdapterScoreItem>>()
    val countLiveData = MutableLiveData<Int>()

    fun callDateEndpoint() {
        val apiListener: BaseRetrofitApi.ResponseInterface = object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                if (any != null) {
                    viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                        val matches = any as ArrayList<Stage>
                        val adapterItems = ScoresConverter.convertScoreV1(matches, ActiveFragmentEnum.UPCOMING)
                        val countOfMatches = getCountOfMatches(adapterItems)
                        countLiveData.postValue(countOfMatches)
                        itemsLiveData.postValue(adapterItems)
                    }
                } else {
                    countLiveData.postValue(0)
                }
            }
        }
        MainRetrofitApi.getUpcomingMatches(apiListener)
    }

    /**
     * Counts the rows whose type is none of stage, date, divider or null, so only the other row
     * types are counted. For example, one stage row, one date row, one divider and three rows of
     * another type give 3. An empty list returns 0.
     */
    fun getCountOfMatches(items: ArrayList<AdapterScoreItem>): Int {
        // This list is built only so that its size can be returned.
        val filteredByType: MutableList<AdapterScoreItem> = ArrayList()
        for (item in items) {
            if (item.type != AdapterScoreItem.Type.VIEW_TYPE_STAGE) {
                if (item.type != AdapterScoreItem.Type.VIEW_TYPE_DATE) {
                    if (item.type != AdapterScoreItem.Type.VIEW_TYPE_DIVIDER) {
                        if (item.type != AdapterScoreItem.Type.VIEW_TYPE_NULL) {
                            filteredByType.add(item)
                        }
                    }
                }
            }
        }
        return filteredByType.size
    }

}
