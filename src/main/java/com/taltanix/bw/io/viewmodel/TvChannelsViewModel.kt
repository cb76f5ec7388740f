/*
 * Loads TV channel data for a from/to range through MainRetrofitApi, converts it into adapter
 * items off the callback, and publishes the list on items.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.api.main.tvchannel.TvChannels
import com.taltanix.bw.ui.adapter.list.tvchannels.TvChannelsAdapter
import com.taltanix.bw.utils.CoroutinesUtils

import kotlinx.coroutines.launch

class TvChannelsViewModel(application: Application) : AndroidViewModel(application)
{
	val items = MutableLiveData<List<TvChannelsAdapter.AdapterItem>>()

	fun callScoresEndpoint(from: String?, to: String?)
	{
		MainRetrofitApi.getTvChannels(object : BaseRetrofitApi.ResponseInterface
		{
			override fun onResponse(any: Any?)
			{
				if (any is TvChannels)
				{
					// Conversion runs on the dispatcher chosen by CoroutinesUtils, inside
					// viewModelScope, so the work is cancelled when the ViewModel is cleared.
					viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
						val list = TvChannelsAdapter.convert(any)
						// postValue is needed here because this runs on a background dispatcher,
						// not the main thread.
						items.postValue(list)
					}
				}
			}
		}, from, to)
	}
}
