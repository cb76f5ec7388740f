/*
 * Covers the quiz, TV channel and betting tool view models. Each is started with one call and read
 * through await. One quiz view model serves both fetches, so the failing fetch is read from its
 * own failure LiveData, not the success one.
 */
package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import com.taltanix.bw.data.enums.bettingtools.BettingToolsDayEnum
import com.taltanix.bw.data.enums.bettingtools.BettingToolsGameRecordEnum
import com.taltanix.bw.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.ZoneId

/**
 * The quizzes, the TV channels and the betting tools through their view models against the backend stand-in.
 */
@RunWith(AppTestRunner::class)
class QuizTvBettingToolsViewModelsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = SampleBackend.start()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun quizListShowsTheActiveQuizzesOfTheChosenFlagAndAQuizIsFetchedById() {
        val quiz = QuizViewModel(app)
        quiz.getQuizList()
        assertEquals(listOf("q1"), await { quiz.quizListResponseSuccess.value }.data!!.map { it.id })
        // Read without await, because it is set by the time the list arrives.
        assertEquals(listOf("Global"), quiz.quizListMenu.value)

        quiz.getQuizId("q1")
        assertEquals(1, await { quiz.quizIdResponseSuccess.value }.data.questions!!.size)

        quiz.getQuizId("q9")
        assertEquals(true, await { quiz.quizResponseFailure.value }.contains("404"))
    }

    @Test
    fun tvChannelsListTheDaysBroadcastMatchesUnderTheirSport() {
        // Today's local midnight in epoch milliseconds. DateUtils turns it into the day's range.
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val tv = TvChannelsViewModel(app)
        tv.callScoresEndpoint(DateUtils.getDayFrom(today), DateUtils.getDayTo(today))
        val items = await { tv.items.value }
        // A row with no match comes first, so the match and its broadcast are read from items[1].
        assertEquals(listOf(null, "m1"), items.map { it.match?.id })
        assertEquals("Sports One", items[1].match!!.broadcasts!![0].channelName)
    }

    @Test
    fun bettingToolsGetTheirBetsOfTheDay() {
        val acca = BettingToolsDailyAccaViewModel(app)
        acca.callEndpoint()
        // The acca's market probability is compared as a formatted percent string.
        assertEquals(listOf("61%"), await { acca.liveData.value }!!.map { it.market!!.getProbabilityPercent() })

        val streaks = BettingToolsStreaksViewModel(app)
        // Streaks and value bets are asked for tomorrow and trends for today. Each returns exactly
        // one item from the sample data.
        streaks.callEndpoint(BettingToolsDayEnum.TOMORROW, BettingToolsGameRecordEnum.WINS)
        assertEquals(listOf("m6"), await { streaks.liveData.value }!!.map { it.match!!.id })

        val trends = BettingToolsTrendsViewModel(app)
        trends.callEndpoint(BettingToolsDayEnum.TODAY)
        assertEquals(listOf("m2"), await { trends.liveData.value }!!.map { it.match!!.id })

        val valueBets = BettingToolsValueBetsViewModel(app)
        valueBets.callEndpoint(BettingToolsDayEnum.TOMORROW)
        assertEquals(listOf("Draw"), await { valueBets.liveData.value }!!.map { it.market!!.label })
    }
}
