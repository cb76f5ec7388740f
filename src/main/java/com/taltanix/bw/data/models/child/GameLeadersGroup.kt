/*
 * Holds one game-leader entry parsed by Gson: a player name, a team id and nested stats, each null
 * when its key is absent.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameLeadersGroup(
    @SerializedName("playerName") val playerName: String? = null,
    @SerializedName("teamId") val teamId: String? = null,
    @SerializedName("stats") val stats: GameLeadersStats? = null
) : Serializable
