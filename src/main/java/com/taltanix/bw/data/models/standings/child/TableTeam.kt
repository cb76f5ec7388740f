/*
 * Holds one team's standings row for Gson: annotated fields map snake_case JSON keys, with most
 * numbers kept as strings, while the unannotated fields at the end carry legend and phase-color
 * display values.
 */
package com.taltanix.bw.data.models.standings.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

open class TableTeam : Serializable {
    @SerializedName("team_id")
    var teamId: String = ""

    @SerializedName("team_name")
    var teamName: String = ""

    @SerializedName("ranking")
    var ranking: Int = 0

    /**
     * Stored as strings, so values are kept as received with no numeric parsing here.
     */
    @SerializedName("played")
    var played: String = ""

    @SerializedName("wins")
    var wins: String = ""

    @SerializedName("draws")
    var draws: String = ""

    @SerializedName("loss")
    var loss: String = ""

    @SerializedName("goal_for")
    var goalFor: String = ""

    @SerializedName("goal_against")
    var goalAgainst: String = ""

    @SerializedName("goal_difference")
    var goalDifference: String = ""

    @SerializedName("points")
    var points: String = ""

    @SerializedName("percentage")
    var percentage: String = ""

    @SerializedName("in_progress")
    var inProgress: Int = 0

    /**
     * Form, nrr and stage phases stay null when their keys are absent, unlike the empty-string
     * defaults above.
     */
    @SerializedName("form")
    var form: ArrayList<String>? = null

    @SerializedName("nrr")
    var nrr: String? = null

    @SerializedName("stage_phases")
    var stagePhases: ArrayList<Int>? = null

    /**
     * Unannotated, so Gson matches these by their Kotlin field names.
     */
    var isLegend: Boolean = false
    var isTextBold: Int = 0
    var legendText: String? = null
    var legendColor: Int? = null
    var hasPhaseColor = false
    var stagePhaseColor1: Int? = null
    var stagePhaseColor2: Int? = null
    var stagePhaseColor3: Int? = null
}
