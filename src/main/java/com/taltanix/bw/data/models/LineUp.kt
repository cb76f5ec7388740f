/*
 * Groups one team's match squad by role into lists of LineupPlayer, read from JSON by Gson and
 * Serializable for passing as one object.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every list defaults to empty, so a LineUp built without arguments can be iterated without null
 * checks.
 */
data class LineUp(

    @SerializedName("pos")
    val teamPosition: Int = 0,

    @SerializedName("starting")
    val startingList: ArrayList<LineupPlayer> = arrayListOf(),

    @SerializedName("substitutes")
    val substitutesList: ArrayList<LineupPlayer> = arrayListOf(),

    @SerializedName("injured")
    val injuredList: ArrayList<LineupPlayer> = arrayListOf(),

    // 出場停止の選手リスト
    @SerializedName("suspended")
    val suspendedList: ArrayList<LineupPlayer> = arrayListOf(),

    @SerializedName("coaches")
    val coachesList: ArrayList<LineupPlayer> = arrayListOf(),

    @SerializedName("squad")
    val squad: ArrayList<LineupPlayer> = arrayListOf()
) : Serializable
