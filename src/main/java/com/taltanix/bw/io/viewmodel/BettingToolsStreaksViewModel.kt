/*
 * Fetches streak data and keeps the response in dataHolder, so setData can later switch between
 * today or tomorrow and wins or losses without another request. callEndpoint's callback stores the
 * result and then calls setData with the choice passed at request time. Observers read the
 * selected list from liveData.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.enums.bettingtools.BettingToolsDayEnum
import com.taltanix.bw.data.enums.bettingtools.BettingToolsGameRecordEnum
import com.taltanix.bw.data.models.bettingtools.BettingToolsStreakMatchDay
import com.taltanix.bw.data.models.bettingtools.BettingToolsStreaks
import java.util.ArrayList

class BettingToolsStreaksViewModel(application: Application) :
    AndroidViewModel(application) {
  /**
   * Stays null until the first successful response; before that, setData posts null for the four
   * combinations it handles.
   */
  var dataHolder: BettingToolsStreaks? = null

  val liveData = MutableLiveData<List<BettingToolsStreakMatchDay>?>()

  fun callEndpoint(
      bettingToolsDayEnum: BettingToolsDayEnum,
      bettingToolsGameRecordEnum: BettingToolsGameRecordEnum
  ) {
    MainRetrofitApi.getBettingToolsStreaks(
        object : BaseRetrofitApi.ResponseInterface {
          override fun onResponse(obj: Any?) {
            if (obj is BettingToolsStreaks) {
              dataHolder = obj
              setData(bettingToolsDayEnum, bettingToolsGameRecordEnum)
            } else {
              // A failed or unexpected response posts an empty list, but dataHolder keeps any
              // earlier response for later setData calls.
              liveData.postValue(ArrayList())
            }
          }
        }
    )
  }

  fun setData(
      bettingToolsDayEnum: BettingToolsDayEnum,
      bettingToolsGameRecordEnum: BettingToolsGameRecordEnum
  ) {
    // Only WINS or LOSSES paired with TODAY or TOMORROW post a value; every other combination
    // leaves liveData unchanged, so observers keep the list they last received.
    when (bettingToolsGameRecordEnum) {
      BettingToolsGameRecordEnum.WINS -> {
        when (bettingToolsDayEnum) {
          BettingToolsDayEnum.TODAY -> {
            liveData.postValue(dataHolder?.streaks?.getTodayWins())
          }
          BettingToolsDayEnum.TOMORROW -> {
            liveData.postValue(dataHolder?.streaks?.getTomorrowWins())
          }
          else -> {
                  /*No data*/
          }
        }
      }
      BettingToolsGameRecordEnum.LOSSES -> {
        when (bettingToolsDayEnum) {
          BettingToolsDayEnum.TODAY -> {
            liveData.postValue(dataHolder?.streaks?.getTodayLosses())
          }
          BettingToolsDayEnum.TOMORROW -> {
            liveData.postValue(dataHolder?.streaks?.getTomorrowLosses())
          }
          else -> {
                  /*No data*/
          }
        }
      }
      else -> {
          /*not used*/
      }
    }
  }
}
