/*
 * Checks that PredictionsConverter turns one prediction JSON object into prediction items tagged
 * with the given match id, and that null input gives an empty list.
 */
package com.mivenix.predictions

import com.mivenix.predictions.data.models.PredictionItem
import com.mivenix.predictions.io.converter.PredictionsConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PredictionsConverterTest {

    @Test
    fun predictionJsonBecomesOneVoteItemOfTheMatch() {
        val json = """{"ID":7,"MatchID":"m1","OneXTwo":{"1":3,"x":1,"2":0,"1per":75,"xper":25,"2per":0},"Voted":"1"}"""

        val items = PredictionsConverter.getPredictions(json, "m1")

        // One JSON object yields exactly one vote item. Its 75 comes from "1per" and its "1" from
        // "Voted".
        assertEquals(1, items.size)
        assertEquals(PredictionItem.Type.VIEW_TYPE_PREDICTION_VOTE, items[0].type)
        assertEquals("m1", items[0].matchId)
        assertEquals(75, items[0].prediction?.oneXTwo?._1per)
        assertEquals("1", items[0].prediction?.voted)
    }

    @Test
    fun noDataGivesNoItems() {
        // Null input must give an empty list, not throw.
        assertTrue(PredictionsConverter.getPredictions(null, "m1").isEmpty())
    }
}
