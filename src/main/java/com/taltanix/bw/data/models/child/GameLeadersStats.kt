/*
 * Holds a game leader's stat line as strings parsed by Gson, with each field bound to its JSON
 * abbreviation; any missing key leaves its field null.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameLeadersStats(
    @SerializedName("3PT") val pt: String? = null,
    @SerializedName("AST") val ast: String? = null,
    @SerializedName("DREB") val dreb: String? = null,
    @SerializedName("FG") val fg: String? = null,
    @SerializedName("FT") val ft: String? = null,
    @SerializedName("OREB") val oreb: String? = null,
    @SerializedName("PTS") val pts: String? = null,
    @SerializedName("REB") val reb: String? = null,
    @SerializedName("TO") val to: String? = null
) : Serializable
