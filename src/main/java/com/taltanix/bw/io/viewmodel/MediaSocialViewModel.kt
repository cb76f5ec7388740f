/*
 * Fetches social items for the general feed or for a match, team or stage, and pushes every
 * non-null result into one LiveData. The four request methods differ only in the MainRetrofitApi
 * call and its arguments. Each callback casts the response to the social adapter's item list and
 * posts it. A null response is ignored and the previous list stays visible. Since one field serves
 * every request, a later response replaces whatever an earlier one posted.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter

import java.util.Locale

class MediaSocialViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Observers see this on the main thread. Callbacks set it through postValue, so quick
     * successive posts can collapse into the last one.
     */
    val liveData = MutableLiveData<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>()

    fun callSocialEndpoint() {
        MainRetrofitApi.getSocial(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(o: Any?) {
                o?.let {
                    liveData.postValue(it as ArrayList<MediaSocialRecyclerAdapter.AdapterItem>)
                }
            }
        })
    }

    fun callMatchDetailEndpoint(team1Id: String, team2Id: String, start: String) {
        MainRetrofitApi.getSocialMatchDetail(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(o: Any?) {
                o?.let {
                    liveData.postValue(it as ArrayList<MediaSocialRecyclerAdapter.AdapterItem>)
                }
            }
        }, team1Id, team2Id, start)
    }

    fun callTeamDetailEndpoint(teamId: String) {
        MainRetrofitApi.getSocialTeamDetail(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(o: Any?) {
                o?.let {
                    liveData.postValue(it as ArrayList<MediaSocialRecyclerAdapter.AdapterItem>)
                }
            }
        }, teamId)
    }

    fun callStageDetailEndpoint(stageName: String, countryName: String) {
        MainRetrofitApi.getSocialStageDetail(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(o: Any?) {
                o?.let {
                    liveData.postValue(it as ArrayList<MediaSocialRecyclerAdapter.AdapterItem>)
                }
            }
        }, getStageName(stageName, countryName))
    }

    /**
     * Joins country and stage into one lowercase, hyphen-separated key, country first. For
     * example, country "South Korea" with stage "K League 1" becomes "south-korea-k-league-1".
     * Locale.ROOT avoids language-specific case rules.
     */
    private fun getStageName(stageName: String, countryName: String): String {
        val country = countryName.replace(" ", "-").lowercase(Locale.ROOT)
        val league = stageName.replace(" ", "-").lowercase(Locale.ROOT)
        return "$country-$league"
    }
}
