/*
 * Fetches live match counts for every sport and publishes, through data, the formatted count for
 * the sport that is currently active. If the active sport has no entry, or its count is zero, data
 * gets an empty string. A null response posts nothing, so observers keep the previous value.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.SportLiveCounters
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.utils.StringUtils

class HomeActivityViewModel(application: Application) : AndroidViewModel(application) {

    val data: MutableLiveData<String> = MutableLiveData<String>()

    fun callEndpoint() {
        MainRetrofitApi.getLiveMatchCount(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                if (any != null) {
                    // The casts are unchecked, so the response must be a list of
                    // SportLiveCounters.
                    val list = any as ArrayList<*>
                    if (!list.isEmpty()) {
                        for (entry in list) {
                            val sLive = entry as SportLiveCounters
                            val sport = SportWrapper.getLiveSport(sLive.sName)
                            if (SportWrapper.getActiveSport() == sport) {
                                // A zero count does not return, so the loop goes on. For example,
                                // with the active sport at 0 and no other match, the empty string
                                // below is posted.
                                if (sLive.sLiveMatchCount != 0) {
                                    data.postValue(
                                        StringUtils.translateNumber(
                                            sLive.sLiveMatchCount
                                        )
                                    )
                                    // Returning here skips the empty-string post below.
                                    return
                                }
                            }
                        }
                    }
                    data.postValue("")
                }
            }
        })
    }
}
