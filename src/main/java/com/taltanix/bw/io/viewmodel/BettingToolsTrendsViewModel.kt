/*
 * Fetches market trends, keeps the response in dataHolder and posts the requested day's list to
 * liveData. setData can be called again later to switch days using the kept response.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.enums.bettingtools.BettingToolsDayEnum
import com.taltanix.bw.data.models.bettingtools.BettingToolsTrends
import com.taltanix.bw.data.models.bettingtools.BettingToolsTrendsMarketDay

class BettingToolsTrendsViewModel(application: Application) :
    AndroidViewModel(application) {
  var dataHolder: BettingToolsTrends? = null

  val liveData = MutableLiveData<List<BettingToolsTrendsMarketDay>?>()

  fun callEndpoint(bettingToolsDayEnum: BettingToolsDayEnum) {
    MainRetrofitApi.getBettingToolsTrends(
        object : BaseRetrofitApi.ResponseInterface {
          override fun onResponse(obj: Any?) {
            // Unlike the other betting tool view models, an unexpected response posts nothing
            // here, so observers keep the list they last received.
            if (obj is BettingToolsTrends) {
              dataHolder = obj
              setData(bettingToolsDayEnum)
            }
          }
        }
    )
  }

  fun setData(bettingToolsDayEnum: BettingToolsDayEnum) {
    // Only TODAY and TOMORROW post a value; before the first response they post null because
    // dataHolder is still null.
    when (bettingToolsDayEnum) {
      BettingToolsDayEnum.TODAY -> {
        liveData.postValue(dataHolder?.markets?.today)
      }
      BettingToolsDayEnum.TOMORROW -> {
        liveData.postValue(dataHolder?.markets?.tomorrow)
      }
      else -> {}
    }
  }
}
