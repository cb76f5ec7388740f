/*
 * Parses one hand-written match JSON with a Gson that has GetMatchDetailDeserializer registered,
 * then checks how the nested period and minute maps become ordered lists. In incs, period 1 has
 * minutes 12 (two entries) and 30, and period 2 has minute 50. In subs, period 2 has one entry at
 * minute 60.
 */
package com.taltanix.bw.io.deserializer

import com.google.gson.GsonBuilder
import com.taltanix.bw.data.models.api.main.Match
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The match detail's incidents and substitutions, keyed by period and minute in the JSON, become the Match's lists
 */
class GetMatchDetailDeserializerTest {

    @Test
    fun incidentsAndSubstitutionsAreGroupedByPeriodAndMinute() {
        val json = """{"id":"m1","has_incs":1,
            "incs":{"1":{"12":[{"min":12,"pl_name":"A","type":1},{"min":12,"pl_name":"B","type":2}],"30":[{"min":30,"pl_name":"C"}]},
                    "2":{"50":[{"min":50,"pl_name":"D"}]}},
            "has_subs":1,"subs":{"2":{"60":[{"min":60,"pl_name":"E","pl_name_o":"F"}]}}}"""
        val gson = GsonBuilder().registerTypeAdapter(Match::class.java, GetMatchDetailDeserializer()).create()

        val match = gson.fromJson(json, Match::class.java)

        assertEquals("m1", match.id)
        // The period keys come out as strings, in the order they appear in the JSON.
        assertEquals(listOf("1", "2"), match.incident.map { it.periodsKey })
        val firstHalf = match.incident[0].incidentGroupByMinutes
        assertEquals(listOf("12", "30"), firstHalf.map { it.minutesKey })
        // Both entries under minute 12 stay in one group, in their JSON order.
        assertEquals(listOf("A", "B"), firstHalf[0].incidentMinutes.map { it.playerName })
        // The outgoing player comes from pl_name_o. single() at each level also fails the test if
        // an extra group or entry appears.
        assertEquals("F", match.substitute.single().incidentGroupByMinutes.single().incidentMinutes.single().playerNameOut)
    }
}
