/*
 * Gson reads one stat of a stage through the SerializedName keys, together with its ranked rows as
 * the server sends them.
 */
package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.root.data.enums.StageStatsEnum
import java.io.Serializable

/** One stat of a stage ([name]) with its ranking of teams or players. */
data class StageStats(
    @SerializedName("name")
    var name: StageStatsEnum? = null,
    @SerializedName("stats")
    val stats: List<Stat>? = null
) : Serializable {

    /**
     * One ranked row. The ranking and the stat value stay strings as sent, and the row may name a
     * team, a participant or both, each possibly null.
     */
    data class Stat(
        @SerializedName("ranking")
        val ranking: String? = null,
        @SerializedName("stat")
        val stat: String? = null,
        @SerializedName("team")
        val team: Participant? = null,
        @SerializedName("participant")
        val participant: Participant? = null
    ) : Serializable

    data class Participant(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null
    ) : Serializable
}
