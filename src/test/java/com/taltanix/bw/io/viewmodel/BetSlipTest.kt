package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import com.taltanix.bw.wrapper.BetSlipWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The bet slip: an odds value of a match tapped once is stored (Room) and the bet slip dialog gets the bookmaker's
 * URL for it; tapped again it is removed.
 */
@RunWith(AppTestRunner::class)
class BetSlipTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = SampleBackend.start()
    }

    @Test
    fun aBetAddedThroughTheWrapperIsStoredSentAndRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val detail = MatchDetailViewModel(app)
        detail.getMainData("m1")
        val match = await { detail.mainLiveData.value }

        // Index 0 is the match's first odds value; the same call again removes it.
        BetSlipWrapper.changeId(match, 0, false)
        val bet = BetSlipWrapper.getBets().single()
        assertEquals(listOf("o1", "North City", "1.50"), listOf(bet.betId, bet.outcomeName, bet.price))

        val dialog = BetSlipBottomSheetDialogViewModel(app)
        dialog.callBackend()
        // The bookmaker's URL names the stored outcome.
        assertTrue(await { dialog.url.value }.url!!.endsWith("outcomes=o1"))

        BetSlipWrapper.changeId(match, 0, false)
        // The bet list and the wrapper's empty flag must both agree after the removal.
        assertTrue(BetSlipWrapper.getBets().isEmpty() && BetSlipWrapper.isEmpty())
    }
}
