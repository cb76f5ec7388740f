package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The player stats of a team ("epstats" of the team detail), per stage. */
data class TeamStats(
    @SerializedName("stages")
    val stages: ArrayList<Stage>? = null
) : Serializable {

    data class Stage(
        @SerializedName("stage_name")
        val stageName: String? = null,
        @SerializedName("player_stats")
        val playerStats: List<StageStats>? = null
    ) : Serializable
}
