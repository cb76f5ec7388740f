/*
 * Turns match and season statistics into adapter item lists for the selected top-level tab and
 * publishes them through LiveData. setData stores both data sets. On its first call it picks a
 * default tab: MATCH when match stats are present, otherwise SEASON. It also posts whether the tab
 * buttons should show, then converts data for the current tab. switchLevel1 changes the tab and
 * reconverts. Conversion runs in coroutines on the CoroutinesUtils dispatcher, and results arrive
 * through postValue.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taltanix.bw.data.enums.MenuStatsLevel1Enum
import com.taltanix.bw.io.convert.MatchStatsConverter
import com.taltanix.bw.root.data.models.stats.MatchStats
import com.taltanix.bw.root.data.models.stats.MultiStats
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsParentRecyclerAdapter.AdapterItem
import com.taltanix.bw.utils.CoroutinesUtils

import kotlinx.coroutines.launch

class MatchStatsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Dereferenced with !! in showButtons and setDefaultStats, so setData with null match stats
     * throws while no tab is chosen yet.
     */
    private var matchData: ArrayList<MatchStats>? = null
    private var seasonData: MultiStats? = null

    /**
     * Null only until the first setData; later setData calls keep the tab the user picked.
     */
    private var menuLevel1: MenuStatsLevel1Enum? = null

    /**
     * True only with non-empty match stats and season data holding exactly one season whose
     * teamStats has exactly two entries. For example, one season with stats for 2 teams gives
     * true, and 3 teams gives false.
     */
    fun showButtons() =
        !matchData!!.isEmpty() && seasonData?.teams?.seasons?.size == 1 && seasonData!!.teams?.seasons?.get(
            0
        )?.teamStats?.size == 2


    private fun setDefaultStats() {
        // Runs once, so buttonsLiveData is posted only for the first data set, not for later
        // setData calls.
        if (menuLevel1 == null) {
            menuLevel1 = if (!matchData!!.isEmpty()) {
                MenuStatsLevel1Enum.MATCH
            } else {
                MenuStatsLevel1Enum.SEASON
            }

            buttonsLiveData.postValue(showButtons())
        }
    }

    val buttonsLiveData = MutableLiveData<Boolean>()
    val matchTeamStatsLiveData = MutableLiveData<ArrayList<AdapterItem>>()
    val seasonTeamTopStatsLiveData = MutableLiveData<ArrayList<AdapterItem>>()
    val seasonTeamGoalsScoredInLiveData = MutableLiveData<ArrayList<AdapterItem>>()
    val seasonTeamGoalsScoredByLiveData = MutableLiveData<ArrayList<AdapterItem>>()
    val seasonTeamGoalsTypesLiveData = MutableLiveData<ArrayList<AdapterItem>>()
    val seasonTeamGoalsShotsLiveData = MutableLiveData<ArrayList<AdapterItem>>()
    val seasonTeamPenaltiesLiveData = MutableLiveData<ArrayList<AdapterItem>>()
    val seasonTeamDisciplineLiveData = MutableLiveData<ArrayList<AdapterItem>>()
    val seasonTeamOtherStatsLiveData = MutableLiveData<ArrayList<AdapterItem>>()


    fun setData(matchData: ArrayList<MatchStats>?, seasonData: MultiStats?) {
        this.matchData = matchData
        this.seasonData = seasonData

        // Must precede getTabDataStats, which does nothing while menuLevel1 is null.
        setDefaultStats()
        getTabDataStats()
    }

    /**
     * Converts the given list, not the stored matchData.
     */
    fun getWidgetInfoStats(stats: ArrayList<MatchStats>?) =
        MatchStatsConverter.getWidgetInfoStats(stats)

    private fun getTabMatchTeamStats() {
        // The fields are read when the coroutine runs, so a newer setData may already have
        // replaced them.
        viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
            matchTeamStatsLiveData.postValue(MatchStatsConverter.getTabMatchTeamStats(matchData))
        }
    }

    private fun getTabMatchSeasonStats() {
        // Eight lists are built in order, and each is posted as soon as it is ready, so observers
        // receive them one at a time.
        viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
            seasonTeamTopStatsLiveData.postValue(MatchStatsConverter.getTabSeasonTopStats(seasonData));
            seasonTeamGoalsScoredInLiveData.postValue(MatchStatsConverter.getTabSeasonGoalsScoreIn(seasonData));
            seasonTeamGoalsScoredByLiveData.postValue(MatchStatsConverter.getTabSeasonGoalsScoredBy(seasonData));
            seasonTeamGoalsTypesLiveData.postValue(MatchStatsConverter.getTabSeasonGoalTypes(seasonData));
            seasonTeamGoalsShotsLiveData.postValue(MatchStatsConverter.getTabSeasonShots(seasonData));
            seasonTeamPenaltiesLiveData.postValue(MatchStatsConverter.getTabSeasonPenalties(seasonData));
            seasonTeamDisciplineLiveData.postValue(MatchStatsConverter.getTabSeasonDiscipline(seasonData));
            seasonTeamOtherStatsLiveData.postValue(MatchStatsConverter.getTabSeasonOtherStats(seasonData));
        }
    }

    private fun getTabDataStats() {
        // Does nothing only before a tab is chosen.
        menuLevel1?.let { tab ->
            when (tab) {
                MenuStatsLevel1Enum.MATCH -> {
                    getTabMatchTeamStats()
                }
                MenuStatsLevel1Enum.SEASON -> {
                    getTabMatchSeasonStats()
                }
            }
        }
    }

    fun getSwitchLevel() = menuLevel1

    /**
     * Reconverts even when the tab is unchanged, and does not repost buttonsLiveData; before
     * setData the converters receive null data.
     */
    fun switchLevel1(menuLevel1: MenuStatsLevel1Enum) {
        this.menuLevel1 = menuLevel1

        when (menuLevel1) {
            MenuStatsLevel1Enum.MATCH -> {
                getTabMatchTeamStats()
            }
            MenuStatsLevel1Enum.SEASON -> {
                getTabMatchSeasonStats()
            }
        }
    }
}
