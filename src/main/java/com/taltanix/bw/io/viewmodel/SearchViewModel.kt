/*
 * Loads search results through MainRetrofitApi.getSearch and keeps them both in plain properties
 * and in LiveData for the screen to observe. The four fetch methods each ask with an empty input
 * and one type, cache the answer and post it to the preloaded LiveData. onSearchTextChanged then
 * either posts those caches again for a blank keyword or starts a keyword search whose lists go to
 * the search LiveData. Every request goes through the private fetch, which runs its block only
 * when the response is a Search, so any other answer leaves the earlier values in place.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.data.enums.TypeEnum
import com.taltanix.bw.data.models.Categories
import com.taltanix.bw.data.models.Search
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.wrapper.SportWrapper

/**
 * The search screen (and the onboarding's team search): what is shown before a keyword is typed (the search URL
 * answered for an empty input) and what the typed keyword finds
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {

    val keywordLiveData = MutableLiveData<String>()
    val searchEnumLiveData = MutableLiveData<SearchEnum>()

    val preloadedStageLiveData = MutableLiveData<Categories>()
    val preloadedMatchesLiveData = MutableLiveData<Search>()
    val preloadedPlayersLiveData = MutableLiveData<Search>()
    val preloadedTeamsLiveData = MutableLiveData<Search>()

    val searchStageLiveData = MutableLiveData<List<Stage>>()
    val searchMatchLiveData = MutableLiveData<List<Match>>()
    val searchPlayerLiveData = MutableLiveData<List<Player>>()
    val searchTeamLiveData = MutableLiveData<List<Team>>()

    /**
     * These hold the preloaded answers and stay null until their fetch succeeds, so clearing the
     * keyword can restore the lists without a new request.
     */
    var preloadedCache: Categories? = null
    var popularStages: List<Stage> = listOf()
    var preloadedMatches: Search? = null
    var popularPlayers: Search? = null
    var popularTeams: Search? = null

    var searchStages: List<Stage> = listOf()
    var searchTeams: List<Team> = listOf()
    var searchPlayers: List<Player> = listOf()
    private var searchMatches: List<Match> = listOf()

    fun getSearchMatch(): List<Match> = searchMatches

    fun fetchStages() {
        fetch("", TypeEnum.STAGE) {
            popularStages = it.stages
            preloadedCache = Categories(it.stages)
            preloadedStageLiveData.postValue(preloadedCache)
        }
    }

    fun fetchPopularMatches() {
        fetch("", TypeEnum.MATCH) {
            preloadedMatches = it
            preloadedMatchesLiveData.postValue(it)
        }
    }

    fun fetchPopularPlayers() {
        fetch("", TypeEnum.PLAYER) {
            popularPlayers = it
            preloadedPlayersLiveData.postValue(it)
        }
    }

    fun fetchPopularTeams() {
        fetch("", TypeEnum.TEAM) {
            popularTeams = it
            preloadedTeamsLiveData.postValue(it)
        }
    }

    /**
     * An empty text shows the preloaded lists again; else the keyword is searched (teams only for the onboarding)
     */
    fun onSearchTextChanged(text: String, onlyTeams: Boolean) {
        keywordLiveData.postValue(text)
        // isBlank also treats a keyword of only spaces, such as "  ", as cleared, so it starts no
        // request.
        if (text.isBlank()) {
            searchEnumLiveData.postValue(SearchEnum.Preloaded)
            // the tabs redraw on their lists: the preloaded ones are posted again
            preloadedCache?.let { preloadedStageLiveData.postValue(it) }
            preloadedMatches?.let { preloadedMatchesLiveData.postValue(it) }
            popularPlayers?.let { preloadedPlayersLiveData.postValue(it) }
            popularTeams?.let { preloadedTeamsLiveData.postValue(it) }
            return
        }
        searchEnumLiveData.postValue(SearchEnum.Search)
        // With onlyTeams the search is narrowed to TEAM; otherwise no type is passed. Players are
        // not taken from this answer but from the separate request below.
        fetch(text, if (onlyTeams) TypeEnum.TEAM else null) {
            searchStages = it.stages
            searchTeams = it.teams
            searchMatches = it.matches
            searchStageLiveData.postValue(searchStages)
            searchTeamLiveData.postValue(searchTeams)
            searchMatchLiveData.postValue(searchMatches)
        }
        // Player results need their own PLAYER request. It is made only outside the team-only
        // search and when player detail is allowed; when it is skipped, searchPlayers keeps its
        // last value.
        if (!onlyTeams && SportWrapper.isPlayerDetailAllowed()) {
            fetch(text, TypeEnum.PLAYER) {
                searchPlayers = it.players
                searchPlayerLiveData.postValue(searchPlayers)
            }
        }
    }

    /**
     * Only a response callback is given to getSearch and no failure callback, so a failed request
     * posts nothing and the screen keeps what it last showed.
     */
    private fun fetch(input: String, typeEnum: TypeEnum?, onSearch: (Search) -> Unit) {
        MainRetrofitApi.getSearch(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                if (any is Search) {
                    onSearch(any)
                }
            }
        }, input, typeEnum)
    }
}
