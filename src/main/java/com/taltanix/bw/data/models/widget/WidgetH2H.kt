/*
 * Gson-mapped Serializable record pairing an integer played-match count, a draw count kept as
 * text, and optional nested team data.
 */
package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WidgetH2H(
        @SerializedName("played_matches")
        val playedMatches: Int = 0,

        @SerializedName("number_of_draws")
        val numberOfDraws: String = "0",

        @SerializedName("teams")
        val widgetH2HTeams: WidgetH2HTeams? = null,
) : Serializable
