/*
 * Requests the draw for a stage and publishes the result through data.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.shared.StageDrawRawData

class StageDetailDrawViewModel(application: Application): AndroidViewModel(application) {

    val data = MutableLiveData<StageDrawRawData>()

    fun callEndpoint(stageId: String?) {
        MainRetrofitApi.getDraw(object: BaseRetrofitApi.ResponseInterface{
            override fun onResponse(any: Any?) {
                // A null response posts nothing, so observers keep whatever value they last
                // received.
                if(any != null) data.postValue(any as StageDrawRawData)
            }
        }, stageId)
    }

}
