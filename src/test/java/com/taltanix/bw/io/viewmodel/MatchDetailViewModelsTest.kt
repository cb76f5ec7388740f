package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import com.mivenix.odds.data.models.ApiOdds
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.enums.MenuStatsLevel1Enum
import com.taltanix.bw.data.models.api.main.Match
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The match detail's jobs (the match with its odds, info, lineups, stats, head to head, standings) through their view
 * models against the backend stand-in's sample match m1 (North City v South United, live, Premier League).
 */
@RunWith(AppTestRunner::class)
class MatchDetailViewModelsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = SampleBackend.start()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * A fresh view model for each call; blocks until the match arrives or await fails.
     */
    private fun match(id: String): Match {
        val detail = MatchDetailViewModel(app)
        detail.getMainData(id)
        return await { detail.mainLiveData.value }
    }

    @Test
    fun matchFetchedByIdCarriesItsDataAndItsOdds() {
        val match = match("m1")
        assertEquals(listOf("North City", "South United"), match.teams!!.map { it.teamName })
        // Home score first, then away.
        assertEquals(listOf(1, 0), match.score)

        // the view model asks for the odds only where Google Play services are (not under Robolectric): the call itself
        var odds: ApiOdds? = null
        MainRetrofitApi.getOdds(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) { odds = any as ApiOdds }
        }, "m1")
        assertEquals("Match result", await { odds }.oddsTableGroups!![0].tableGroupTitle)
    }

    @Test
    fun infoLineupsAndStatsAreMadeFromTheMatch() {
        val match = match("m1")

        val info = MatchDetailInfoViewModel(app)
        info.convertItems(match)
        // Blank player names are dropped and the rest sorted, so the rows' order and the rows
        // without a player do not matter.
        assertEquals(listOf("Jon Doe", "Sam Sub"), await { info.mutableLiveData.value }.inciItemsList.mapNotNull { it.incident?.playerName?.ifEmpty { null } }.sorted())

        val lineups = MatchDetailLineupsViewModel(app)
        lineups.processData(match)
        val starting = await { lineups.startingLiveData.value }
        assertEquals("Jon Doe" to "Max Roe", starting[0].homeName to starting[0].awayName)
        // The home starter's goal shows as the value of its incident type.
        assertEquals(listOf(IncidentType.REGULAR_GOAL.value), starting[0].homeIncidents)
        assertEquals(listOf("Sam Sub"), lineups.substitutionsAwayLiveData.value!!.mapNotNull { it.incident?.playerName })
        // No home substitutions: rows may be there, but none carries an incident.
        assertEquals(emptyList<Any>(), lineups.substitutionsHomeLiveData.value!!.mapNotNull { it.incident })
        // Read without await: it is set by the time the starting list is there.
        assertEquals(true, lineups.uiLiveData.value)

        // the match's own stats first, the teams' season stats on the switch, both tabs offered
        val stats = MatchStatsViewModel(app)
        // estats is handed in here, so the season switch below needs no new call.
        stats.setData(match.stats, match.estats)
        assertEquals(true, await { stats.matchTeamStatsLiveData.value }.isNotEmpty())
        assertEquals(true, stats.buttonsLiveData.value)
        // The switch makes the season's team stats from the estats handed in above.
        stats.switchLevel1(MenuStatsLevel1Enum.SEASON)
        assertEquals(true, await { stats.seasonTeamTopStatsLiveData.value }.isNotEmpty())
    }

    @Test
    fun headToHeadAndStandingsOfTheMatchsTeamsAndStage() {
        val h2h = MatchDetailH2HViewModel(app)
        // Team IDs are passed in the order home, away.
        h2h.getH2hData(1, "t1", "t2")
        val data = await { h2h.liveData.value }
        // the finished matches of both, latest first, grouped by stage
        assertEquals(listOf(listOf("m3"), listOf("m4")), h2h.getH2hList(data).map { group -> group.map { it.id } })

        val standings = MatchDetailStandingsViewModel(app)
        standings.getStandingsDetail("st1", "m1")
        // The standings table lists the match's two teams in this order.
        assertEquals(listOf("North City", "South United"), await { standings.liveData.value }.league!!.tables[0].teams.map { it.teamName })
    }
}
