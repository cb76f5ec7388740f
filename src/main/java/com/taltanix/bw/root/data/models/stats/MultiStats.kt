package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The season stats of the two teams of a match ("estats"): per season, one [TeamStat] for each team. */
data class MultiStats(
    @SerializedName("teams")
    val teams: Teams? = null
) : Serializable {

    data class Teams(
        @SerializedName("seasons")
        val seasons: List<Season>? = null
    ) : Serializable

    data class Season(
        @SerializedName("team_stats")
        val teamStats: List<TeamStat>? = null
    ) : Serializable
}
