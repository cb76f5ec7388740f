/*
 * Loads a player's detail through MainRetrofitApi and splits it into LiveData streams for the
 * whole detail, the selected stat entry, and club and national team history. A successful response
 * is handled in a coroutine on the data-processing dispatcher. That coroutine stores the detail,
 * posts it, picks a default stat, then posts the team history. getListOfStages and changeStat read
 * the stored detail, so they return an empty list or do nothing until a response has arrived.
 * Responses that are not a PlayerDetail are ignored.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import kotlinx.coroutines.launch

class PlayerDetailViewModel(application: Application) : AndroidViewModel(application) {
    var playerDetail: PlayerDetail? = null
    val playerDetailLiveData = MutableLiveData<PlayerDetail>()
    private var playerStat: PlayerDetail.Stat = PlayerDetail.Stat()
    val playerStatLiveData = MutableLiveData<PlayerDetail.Stat>()
    val playerHistoryClubLiveData = MutableLiveData<ArrayList<Team>>()
    val playerHistoryNationalLiveData = MutableLiveData<ArrayList<Team>>()
    /**
     * Keeps invalid data reported at most once per view model instance, even when getPlayerDetail
     * is called again.
     */
    private var reported = false

    fun getPlayerDetail(playerId: String?, playerName: String?, source: String?) {
        MainRetrofitApi.getPlayerDetail(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                if (any is PlayerDetail) {
                    viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                        playerDetail = any
                        playerDetailLiveData.postValue(any)
                        setDefaultStat()
                        setHistory()
                        // Reports only when the stored detail explicitly says it has no player;
                        // the detail and its stats are still posted before this check.
                        if (playerDetail?.hasPlayer() == false) {
                            reportInvalidData(playerId, playerName, source)
                        }
                    }
                }
            }
        }, playerId)
    }

    private fun reportInvalidData(playerId: String?, playerName: String?, source: String?) {
        if (!reported) {
            reported = true
            CrashlyticsWrapper.reportInvalidData(
                SportWrapper.getActiveSport(),
                "PLAYER",
                "$playerId;$playerName;${source}",
                "Player detail data are not available."
            )
        }
    }

    private fun setDefaultStat() {
        // The first stats entry becomes the default only while the current stat has no stage. A
        // stage chosen through changeStat therefore survives a reload.
        if (playerStat.stage == null) {
            if (!playerDetail?.stats.isNullOrEmpty()) {
                playerStat = playerDetail?.stats!![0]
                playerStatLiveData.postValue(playerStat)
            }
        }
    }


    private fun setHistory() {
        // isNational 0 marks club teams and 1 marks national teams; other values land in neither
        // list. Empty lists are not posted, so observers keep their previous value.
        val teamList = playerDetail?.teams?.filterTo(ArrayList()) { it.isNational == 0 }
        if (!teamList.isNullOrEmpty()) {
            playerHistoryClubLiveData.postValue(teamList)
        }
        val teamNationalList = playerDetail?.teams?.filterTo(ArrayList()) { it.isNational == 1 }
        if (!teamNationalList.isNullOrEmpty()) {
            playerHistoryNationalLiveData.postValue(teamNationalList)
        }
    }

    fun getActiveStatStage(): Stage? {
        return playerStat.stage
    }

    /**
     * Stats without a stage are skipped, so the result can be shorter than stats; its order
     * follows stats.
     */
    fun getListOfStages(): ArrayList<Stage> {
        if (!playerDetail?.stats.isNullOrEmpty()) {
            val stages = ArrayList<Stage>()
            playerDetail!!.stats!!.forEach {
                if (it.stage != null) {
                    stages.add(it.stage!!)
                }
            }
            return stages
        }
        return ArrayList()
    }

    fun changeStat(stage: Stage?) {
        if (!playerDetail?.stats.isNullOrEmpty()) {
            playerDetail!!.stats!!.forEach {
                // A stat matches on both stageId and season. If several stats match, each one is
                // posted in turn and the last stays selected.
                if (it.stage != null && it.stage?.stageId == stage?.stageId && it.stage?.season == stage?.season) {
                    playerStat = it
                    playerStatLiveData.postValue(playerStat)
                }
            }
        }
    }
}
