/*
 * Sends the ids from BetSlipWrapper to the bet slip endpoint and publishes the response in url for
 * the bottom sheet to observe.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.betslip.BetSlipPost
import com.taltanix.bw.data.models.betslip.BetSlipResponse
import com.taltanix.bw.wrapper.BetSlipWrapper

class BetSlipBottomSheetDialogViewModel(application: Application) :
    AndroidViewModel(application) {
  val url = MutableLiveData<BetSlipResponse>()

  fun callBackend() {
    val betSlipPost = BetSlipPost()
    val betSlipIds = BetSlipWrapper.getIds()
    // With no ids, no request is made and url gets null at once, which lets observers recognise an
    // empty slip.
    if (betSlipIds.isNotEmpty()) {
      for (id in betSlipIds) {
        betSlipPost.outcomeIds.add(id)
      }
      MainRetrofitApi.getBetSlip(
          object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(obj: Any?) {
              // A response of any other type, including null, posts nothing, so observers keep the
              // value they last received.
              if (obj is BetSlipResponse) url.postValue(obj)
            }
          },
          betSlipPost
      )
    } else
        url.postValue(null) //null signals an empty bet slip
  }
}
