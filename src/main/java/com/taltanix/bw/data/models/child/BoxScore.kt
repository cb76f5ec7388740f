/*
 * Gson maps the "teams" array into an ArrayList of BoxScoreTeam; the list stays null when the key
 * is absent.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class BoxScore(

    @SerializedName("teams")
    val teams: ArrayList<BoxScoreTeam>? = null,

    ) : Serializable
