/*
 * Requests the fans social feed from MainRetrofitApi and posts the response to liveData as adapter
 * items.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter.AdapterItem

class MediaBetwayFansViewModel(application: Application) : AndroidViewModel(application) {

    val liveData = MutableLiveData<ArrayList<AdapterItem>?>()

    fun callNewsEndpoint() {
        MainRetrofitApi.getBetwayFans(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                // A null response is ignored, so observers keep the previous list.
                response?.let {
                    liveData.postValue(it as ArrayList<AdapterItem>?)
                }
            }
        })
    }
}
