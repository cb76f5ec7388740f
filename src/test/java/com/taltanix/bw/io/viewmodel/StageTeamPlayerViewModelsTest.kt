/*
 * Fetches a stage, a team and a player by their sample ids and checks what the view models derive.
 * For the stage: its matches, top scorers with points, and its draw. For the team: results and
 * fixtures kept apart, and the squad. For the player: stats and clubs. One result feeds another
 * view model: the team detail's participants list becomes the squad view model's input.
 */
package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The stage, team and player details' jobs through their view models against the backend stand-in's sample data.
 */
@RunWith(AppTestRunner::class)
class StageTeamPlayerViewModelsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = SampleBackend.start()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun stageDetailHoldsItsMatchesAndItsTopScorersAndDraw() {
        val stage = StageDetailViewModel(app)
        stage.getLeague("st2")
        // The stage's matches come in the order m3, m6.
        assertEquals(listOf("m3", "m6"), await { stage.stageLiveData.value }.matches!!.map { it.id })

        val scorers = SharedDetailTopScorersViewModel(app)
        scorers.callEndpoint("st1")
        // Items without data are the header rows. Only items with data are compared, as name and
        // points.
        val items = await { scorers.adapterItems.value }
        // a header, then each scorer with goals + assists as points
        assertEquals(listOf("Jon Doe" to 15, "Max Roe" to 2), items.mapNotNull { it.data }.map { it.participantName to it.points })

        val draw = StageDetailDrawViewModel(app)
        draw.callEndpoint("st1")
        // The draw is compared by eTypeId only.
        assertEquals(listOf(1), await { draw.data.value }.draw!!.map { it.eTypeId })
    }

    @Test
    fun teamDetailHoldsItsResultsFixturesAndSquad() {
        val team = TeamDetailViewModel(app)
        team.getTeamDetail("t1")
        val detail = await { team.liveData.value }
        // m3 and m4 are the results, in that order. m6 is only checked to be somewhere among the
        // fixtures.
        assertEquals(listOf("m3", "m4"), detail.resultList.map { it.id })
        assertEquals(true, detail.fixturesList.any { it.id == "m6" })

        val squad = TeamDetailChildSquadViewModel(app)
        squad.getData(detail.participantsList)
        // Squad members' names are compared through their teamName field.
        assertEquals(listOf("Jon Doe"), await { squad.getDefaultLiveData().value }.squad.map { it.teamName })
    }

    @Test
    fun playerDetailHoldsThePlayerHisClubsAndHisFirstStagesStats() {
        val player = PlayerDetailViewModel(app)
        // One call fills three LiveData values: the player, the stats and the clubs. Each is
        // awaited on its own.
        player.getPlayerDetail("p1", "Jon Doe", "test")
        assertEquals(true, await { player.playerDetailLiveData.value }.hasPlayer())
        // totalGoals is compared as the string "12".
        assertEquals("12", await { player.playerStatLiveData.value }.stats!!.totalGoals)
        assertEquals(listOf("North City"), await { player.playerHistoryClubLiveData.value }.map { it.teamName })
    }
}
