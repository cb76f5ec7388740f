/*
 * Loads standings for a stage and publishes them to liveData. A missing stage ID is reported to
 * crash reporting along with the match ID, and the request is still made with that null ID.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

class MatchDetailStandingsViewModel(application: Application): AndroidViewModel(application) {

    val liveData = MutableLiveData<Stage>()

    fun getStandingsDetail(stageId: String?, matchId: String?) {
        if (stageId == null) {
            CrashlyticsWrapper.reportInvalidData(SportWrapper.getActiveSport(), Type.STAGE, null, "Missing stage ID for match ID: $matchId")
        }
        MainRetrofitApi.getStandings(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                // Only a Stage response is posted; any other result, including null, leaves
                // liveData unchanged.
                if (response is Stage) {
                    liveData.postValue(response)
                }
            }
        }, stageId)
    }
}
