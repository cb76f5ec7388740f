/*
 * Feeds TickerWrapper three score push messages built with RemoteMessage.Builder and checks its
 * adapter items. m1's second message replaces its first and puts m1 back at the top above m2. A
 * team and score in brackets come out as plain text, with the score highlighted.
 */
package com.taltanix.bw.wrapper

import com.taltanix.bw.AppTestRunner
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TickerWrapperTest {

    private fun message(matchId: String, score: String) = RemoteMessage.Builder("internal").setData(
        mapOf("match_id" to matchId, "sport" to "1", "teams" to "[Inter]-Brescia", "score" to score, "type" to "score")
    ).build()

    @Test
    fun aPushMessageBecomesTheFirstTickerLineAndReplacesTheOlderLineOfItsMatch() {
        // TickerWrapper keeps its lines between calls, so they are cleared first.
        TickerWrapper.clearAll()
        TickerWrapper.createTicker(message("m1", """{"main":"[1]-0"}"""))
        TickerWrapper.createTicker(message("m2", """{"main":"0-0"}"""))
        TickerWrapper.createTicker(message("m1", """{"main":"[2]-0"}"""))

        val items = TickerWrapper.getTickerAdapterItems()
        assertEquals(listOf("m1", "m2"), items.map { it.matchId })
        assertEquals("Inter", items[0].homeTeam)
        assertEquals("2", items[0].homeScore)
        assertEquals(true, items[0].isHomeScoreHighlight)
    }
}
