/*
 * Fetches the favourite matches for a list of ids and exposes them as adapter rows for a list
 * screen. callFavouritesEndpoint hands a listener to MainRetrofitApi; when a non-null response
 * arrives, the stages are converted on the data-processing dispatcher, then stored in items and
 * posted to itemsLiveData. An empty id list skips the request and posts an empty list instead.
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

class MenuMyGamesViewModel(application: Application) : AndroidViewModel(application) {

    val itemsLiveData = MutableLiveData<ArrayList<AdapterScoreItem>>()

    /**
     * Keeps the last converted result for direct reads; each response replaces it rather than
     * adding to it.
     */
    var items = ArrayList<AdapterScoreItem>()

    fun callFavouritesEndpoint(ids: List<String?>) {
        if (ids.isNotEmpty()) {
            val apiListener: BaseRetrofitApi.ResponseInterface = object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    // A null response posts nothing, so observers keep whatever list they had
                    // before.
                    if (any != null) {
                        viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                            val matches = any as ArrayList<Stage>
                            val adapterItems = ScoresConverter.convertScoreV1(matches, ActiveFragmentEnum.FAVOURITES_GAMES)
                            items = adapterItems
                            itemsLiveData.postValue(adapterItems)
                        }
                    }
                }
            }
            MainRetrofitApi.getFavouriteMatches(apiListener, ids)
        } else {
            itemsLiveData.postValue(ArrayList())
        }
    }

}
