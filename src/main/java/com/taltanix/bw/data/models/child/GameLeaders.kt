/*
 * Gson-mapped, Serializable game leaders split into points, rebounds and assists lists of
 * GameLeadersGroup, each null when absent.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameLeaders(

    @SerializedName("points")
    val points: ArrayList<GameLeadersGroup>? = null,

    @SerializedName("rebounds")
    val rebounds: ArrayList<GameLeadersGroup>? = null,

    @SerializedName("assists")
    val assists: ArrayList<GameLeadersGroup>? = null

) : Serializable
