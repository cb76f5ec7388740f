/*
 * Fetches a stage's details and publishes them through stageLiveData. Only a Stage response is
 * posted; anything else leaves the value unchanged.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.api.main.Stage

class StageDetailViewModel(application: Application) : AndroidViewModel(application) {

    val stageLiveData = MutableLiveData<Stage>()

    fun getLeague(stageId: String?){
        MainRetrofitApi.getStageDetail(object: BaseRetrofitApi.ResponseInterface{
            override fun onResponse(any: Any?) {
                if(any != null && any is Stage) {
                    // Each match gets a copy of the stage's noTable flag before posting, so code
                    // holding only a match can read it.
                    any.matches?.forEach {
                        it.noTable = any.noTable
                    }
                    stageLiveData.postValue(any)
                }
            }
        }, stageId)
    }

}
