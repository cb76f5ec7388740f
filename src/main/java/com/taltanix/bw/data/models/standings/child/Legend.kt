/*
 * Maps one legend entry from standings JSON via Gson: a stage phase number and its text.
 */
package com.taltanix.bw.data.models.standings.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Legend(
    @SerializedName("stage_phase")
    var stagePhase: Int = 0,
    @SerializedName("stage_phase_text")
    var stagePhaseText: String = ""
) : Serializable
