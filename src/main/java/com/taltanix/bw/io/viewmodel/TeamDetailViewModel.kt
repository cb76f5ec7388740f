/*
 * Requests one team's detail through MainRetrofitApi and posts the result to liveData for
 * observers.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.detail.TeamDetail

class TeamDetailViewModel(application: Application) : AndroidViewModel(application)
{
	val liveData = MutableLiveData<TeamDetail>()

	fun getTeamDetail(teamId: String?)
	{
		MainRetrofitApi.getTeamDetail(object : BaseRetrofitApi.ResponseInterface
		{
			override fun onResponse(any: Any?)
			{
				// A response that is not a TeamDetail is dropped, so observers get no update in
				// that case.
				if (any is TeamDetail)
				{
					// The requested id is written onto the result, replacing any value the
					// response carried.
					any.teamId = teamId
					liveData.postValue(any)
				}
			}
		}, teamId)
	}
}
