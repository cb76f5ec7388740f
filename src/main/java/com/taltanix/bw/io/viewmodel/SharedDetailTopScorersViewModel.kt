/*
 * Loads a stage's top scorers and turns them into adapter rows for the selected scorer type.
 * callEndpoint fetches the Stage and caches it in data. changeActive then rebuilds the rows from
 * that cache without a new request, so it does nothing until a fetch has returned a Stage. Missing
 * stageId, unsupported sport or a non-Stage response each post an empty list.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.enums.TopScorersTypeEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.io.convert.TopScorersConverter
import com.taltanix.bw.ui.adapter.recyclerview.StageTopScorersAdapter
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.wrapper.SportWrapper

import kotlinx.coroutines.launch

class SharedDetailTopScorersViewModel(application: Application) : AndroidViewModel(application) {

    var data: Stage? = null

    var active: TopScorersTypeEnum = TopScorersTypeEnum.default

    val adapterItems = MutableLiveData<ArrayList<StageTopScorersAdapter.AdapterItem>>()

    fun callEndpoint(stageId: String?) {
        if(stageId != null && SportWrapper.isDetailTopScorersAvailable()){
            MainRetrofitApi.getTopScorers(object: BaseRetrofitApi.ResponseInterface{
                override fun onResponse(any: Any?) {
                    if(any != null && (any is Stage)){
                        // Conversion runs off the main thread on the data-processing dispatcher,
                        // so results go out through postValue.
                        viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                            data = any
                            adapterItems.postValue(
                                TopScorersConverter.convert(any, active)
                            )
                        }
                    }
                    else this@SharedDetailTopScorersViewModel.adapterItems.postValue(arrayListOf())
                }

            }, stageId)
        }else{
            adapterItems.postValue(arrayListOf())
        }
    }

    fun changeActive(active: TopScorersTypeEnum) {
        // With no cached stage the selection is not stored either, so a later fetch still converts
        // with the previous type.
        if(data != null) {
            this.active = active
            viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                adapterItems.postValue(
                    TopScorersConverter.convert(data, active)
                )
            }
        }
    }

}
