/*
 * Holds one search response as four Gson-mapped lists: matches, players, stages and teams. It is
 * Serializable so the whole result can be passed as one object.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import java.io.Serializable

/**
 * Each list defaults to empty, so a Search built in Kotlin code never starts with a null list.
 */
data class Search(
    @SerializedName("matches")
    val matches: ArrayList<Match> = arrayListOf(),

    @SerializedName("players")
    val players: ArrayList<Player> = arrayListOf(),

    @SerializedName("stages")
    val stages: ArrayList<Stage> = arrayListOf(),

    @SerializedName("teams")
    val teams: ArrayList<Team> = arrayListOf()
) : Serializable
