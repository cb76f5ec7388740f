/*
 * Describes one team in a head-to-head payload, mapping the "id", "name", "pos" and "matches"
 * keys. The position defaults to 0 and the match list starts empty.
 */
package com.taltanix.bw.data.models.h2h

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Match

import java.io.Serializable
import java.util.ArrayList

data class H2hTeams(
    @SerializedName("id")
    var teamId : String? = null,
    @SerializedName("name")
    var teamName: String? = null,
    @SerializedName("pos")
    var positionOfTeam: Int = 0,
    @SerializedName("matches")
    var matches: ArrayList<Match> = ArrayList()
) : Serializable
