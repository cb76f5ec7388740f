/*
 * Holds a team's detail data read through Gson, which maps the JSON keys onto renamed properties,
 * and reports whether the stats and squad parts hold data.
 */
package com.taltanix.bw.data.models.detail

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.models.stats.TeamStats

data class TeamDetail(@SerializedName("id") var teamId: String? = null, @SerializedName("participants") var participantsList: ArrayList<Team> = ArrayList(), @SerializedName("results") var resultList: ArrayList<Match> = ArrayList(), @SerializedName("fixtures") var fixturesList: ArrayList<Match> = ArrayList(), @SerializedName("epstats") var playerStats: TeamStats? = null) {

    /**
     * Gives false, not null, when the stats or their stages are missing.
     */
    fun hasPlayerStats(): Boolean = this.playerStats?.stages?.isNotEmpty() == true

    /**
     * An empty list, which is the default, gives false.
     */
    fun hasSquad(): Boolean = participantsList.isNotEmpty()
}
