/*
 * Fetches the daily accumulator data and publishes its accumulator list through liveData.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.bettingtools.Accumulator
import com.taltanix.bw.data.models.bettingtools.BettingToolDailyAcca
import java.util.ArrayList

class BettingToolsDailyAccaViewModel(application: Application) :
    AndroidViewModel(application) {
  val liveData = MutableLiveData<List<Accumulator>?>()
  fun callEndpoint() {
    MainRetrofitApi.getBettingToolsAcca(
        object : BaseRetrofitApi.ResponseInterface {
          override fun onResponse(obj: Any?) {
            // A response of another type posts an empty list, while a BettingToolDailyAcca with no
            // bets posts null, so observers must handle both the empty and the null case.
            if (obj is BettingToolDailyAcca) liveData.postValue(obj.bets?.accumulator)
            else liveData.postValue(ArrayList())
          }
        }
    )
  }
}
