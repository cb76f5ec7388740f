/*
 * Gson maps each category key of a box score to a list of per-player rows, each holding a name and
 * stats. All sixteen lists are nullable and default to null, so a category missing from the
 * payload reads as null rather than empty. Callers must check each list before use.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BoxScoreGroups(

    @SerializedName("bench")
    val bench: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("defense")
    val defense: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("defensemen")
    val defensemen: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("forwards")
    val forwards: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("fumbles")
    val fumbles: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("goalies")
    val goalies: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("hitters")
    val hitters: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("kick returns")
    val kickReturns: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("kicking")
    val kicking: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("passing")
    val passing: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("punt returns")
    val puntReturns: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("punting")
    val punting: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("pitchers")
    val pitchers: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("receiving")
    val receiving: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("rushing")
    val rushing: ArrayList<BoxScoreGroup>? = null,

    @SerializedName("starters")
    val starters: ArrayList<BoxScoreGroup>? = null
)
