/*
 * Fetches favourite teams by id, sorts them by name and publishes the Teams object. When there are
 * no ids, or the response is not a Teams instance, it posts an empty Teams instead.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.Teams
import com.taltanix.bw.utils.OrderUtils

class MenuFavouritesTeamsViewModel(application: Application) : AndroidViewModel(application) {

    val data = MutableLiveData<Teams>()

    fun callFavouriteEndpoint(ids: List<String>) {
        if (ids.isNotEmpty()) {
            MainRetrofitApi.getFavouriteTeams(object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(data: Any?) {
                    if (data is Teams) {
                        // Sorting only runs when the team list is non-null and has at least one
                        // entry, so the not-null assertion on the next line holds.
                        if (data.teams?.isNotEmpty() == true) {
                            OrderUtils.sortTeamsByName(data.teams!!)
                        }
                        this@MenuFavouritesTeamsViewModel.data.postValue(data)
                    } else {
                        // Any other response, including null, posts an empty Teams, so observers
                        // are never left without a value.
                        this@MenuFavouritesTeamsViewModel.data.postValue(Teams())
                    }
                }
            }, ids)
        } else {
            // With no ids there is no request. The empty result is posted at once.
            data.postValue(Teams())
        }
    }
}
