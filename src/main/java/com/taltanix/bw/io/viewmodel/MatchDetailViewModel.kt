/*
 * Loads one match's details and then its odds, and publishes each through its own LiveData.
 * getMainData stores and posts the Match, and starts getOddsData only while no odds are cached.
 * getOddsData reads the stored match, so it does nothing until a match has arrived. It requests
 * odds only when the match allows odds in details and showOdds(null) agrees. On a background
 * coroutine it copies the match status and score onto each highlightable odds row, then posts the
 * odds.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.component.function.odds.OddsLiveComponent
import com.taltanix.bw.data.models.api.main.Match
import com.mivenix.odds.data.models.ApiOdds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Last match from getMainData; getOddsData and the row-updating coroutine both read it.
     */
    var matchData: Match? = null
    /**
     * Once set, later match refreshes stop requesting odds; it stays null after a failed odds
     * response, so the next getMainData retries.
     */
    var oddsData: ApiOdds? = null

    val mainLiveData = MutableLiveData<Match?>()
    val oddsLiveData = MutableLiveData<ApiOdds?>()


    /**
     * A null matchId does nothing; a null or non-Match response is ignored, leaving mainLiveData
     * unchanged.
     */
    fun getMainData(matchId: String?) {
        matchId?.let {
            MainRetrofitApi.getMatchDetail(object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    response?.let {
                        if (response is Match) {
                            matchData = response
                            mainLiveData.postValue(matchData)

                            if (oddsData == null) {
                                getOddsData(matchId)
                            }
                        }
                    }
                }
            }, matchId)
        }
    }

    /**
     * Returns without a request while matchData is null.
     */
    fun getOddsData(matchId: String?) {
        matchData?.let { match ->
            if (match.isOddsInDetails() && OddsLiveComponent.showOdds(null)) {
                MainRetrofitApi.getOdds(object : BaseRetrofitApi.ResponseInterface {
                    override fun onResponse(response: Any?) {
                        if (response is ApiOdds) {
                            oddsData = response

                            // Attach the match status and score to every highlightable odds row
                            viewModelScope.launch(Dispatchers.Default) {
                                // Runs on Dispatchers.Default, hence postValue; rows are changed
                                // in place on the odds object that is then posted.
                                oddsData?.let {
                                    it.oddsTableGroups?.forEach {
                                        // A group or table that refuses highlighting is skipped
                                        // whole, so its rows keep no status or score.
                                        if (it.tables != null && it.isHighlightingAllowed()) {
                                            it.tables?.forEach {
                                                if (it.rowGroups != null && it.isHighlightingAllowed()) {
                                                    it.rowGroups?.forEach {
                                                        it.rows?.forEach {
                                                            // matchData is read when the coroutine runs, so a
                                                            // match stored in the meantime supplies the values.
                                                            it.overallStatusOfMatch =
                                                                matchData!!.overallStatus
                                                            it.score = matchData!!.score
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Posted only after every eligible row is updated, so observers
                                // never see half-filled rows.
                                oddsLiveData.postValue(oddsData)
                            }
                        } else {
                            // A non-ApiOdds response re-posts the cached odds, null if none
                            // loaded, so observers still get a value.
                            oddsLiveData.postValue(oddsData)
                        }
                    }
                }, matchId)
            }
        }
    }

}
