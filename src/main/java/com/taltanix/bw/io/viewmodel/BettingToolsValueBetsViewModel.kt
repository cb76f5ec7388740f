/*
 * Fetches value bets, keeps the response in dataHolder and posts the requested day's list to
 * liveData. setData can switch days later from the kept response without calling the endpoint
 * again.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.enums.bettingtools.BettingToolsDayEnum
import com.taltanix.bw.data.models.bettingtools.BettingToolsBet
import com.taltanix.bw.data.models.bettingtools.BettingToolsValueBets
import java.util.ArrayList

class BettingToolsValueBetsViewModel(application: Application) :
    AndroidViewModel(application) {
  /**
   * Replaced by each successful response and left unchanged when a response fails.
   */
  var dataHolder: BettingToolsValueBets? = null

  val liveData = MutableLiveData<List<BettingToolsBet>?>()

  fun callEndpoint(bettingToolsDayEnum: BettingToolsDayEnum) {
    MainRetrofitApi.getBettingToolsValueBets(
        object : BaseRetrofitApi.ResponseInterface {
          override fun onResponse(obj: Any?) {
            if (obj is BettingToolsValueBets) {
              dataHolder = obj
              setData(bettingToolsDayEnum)
            } else {
              // An unexpected response posts an empty list rather than null, so observers can tell
              // a failed request from a day with missing data.
              liveData.postValue(ArrayList())
            }
          }
        }
    )
  }

  fun setData(bettingToolsDayEnum: BettingToolsDayEnum) {
    // Days other than TODAY and TOMORROW post nothing.
    when (bettingToolsDayEnum) {
      BettingToolsDayEnum.TODAY -> {
        liveData.postValue(dataHolder?.bets?.today)
      }
      BettingToolsDayEnum.TOMORROW -> {
        liveData.postValue(dataHolder?.bets?.tomorrow)
      }
      else -> {}
    }
  }
}
