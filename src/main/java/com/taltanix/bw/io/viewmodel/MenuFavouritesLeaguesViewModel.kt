/*
 * Fetches the favourite stages for a list of ids and publishes them. When there is nothing to
 * show, it always posts an empty list instead, so observers get a value in every case.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.api.main.Stage

class MenuFavouritesLeaguesViewModel(application: Application) : AndroidViewModel(application) {

    val data = MutableLiveData<ArrayList<Stage>>()

    fun callFavouriteEndpoint(ids: List<String>) {
        // An empty id list skips the request altogether. It posts an empty list straight away so
        // the screen can still leave its loading state.
        if (ids.isNotEmpty()) {
            MainRetrofitApi.getFavouriteStages(object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(data: Any?) {
                    // A null response posts an empty list rather than keeping the previous
                    // favourites.
                    data?.let {
                        this@MenuFavouritesLeaguesViewModel.data.postValue(it as ArrayList<Stage>)
                    } ?: this@MenuFavouritesLeaguesViewModel.data.postValue(ArrayList())
                }
            }, ids)
        } else {
            this@MenuFavouritesLeaguesViewModel.data.postValue(ArrayList())
        }
    }
}
