/*
 * Holds one player's lineup entry, read by Gson from short JSON keys, with empty-string and zero
 * defaults.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.utils.NameUtils
import java.io.Serializable

data class LineupPlayer(
    @SerializedName("id") var playerId: String = "",
    @SerializedName("name") var playerName: String = "",
    @SerializedName("pos") var graphicalPosition: Int = 0,
    @SerializedName("a_pos") var actualPosition: Int = 0,
    @SerializedName("e_in") var elapsedWentIn: Int = 0,
    @SerializedName("e_out") var elapsedWentOut: Int = 0,
    @SerializedName("j_num") var jerseyNumber: Int = 0,
    @SerializedName("kn") var positionKind: Int = 0,
    var teamPosition: Int = 0,
    var roleIdentifier: Int = 0
) : Serializable {
    /**
     * Computed on each call from playerName through NameUtils, so it follows later changes to the
     * name.
     */
    fun getShortenPlayerName(): String = NameUtils.shortenName(playerName)
}
