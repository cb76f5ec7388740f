/*
 * Maps one top-scorer row from JSON through its Gson names, with the scorer's team nested as a
 * Team object.
 */
package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Team
import java.io.Serializable

/**
 * Goals and penalties are kept as strings and default to "0" when their keys are missing.
 */
data class WidgetTopScorersTable(
    @SerializedName("id") val id: String? = null,
    @SerializedName("ranking") val ranking: String? = null,
    @SerializedName("goals") val goals: String = "0",
    @SerializedName("participant_name") val participantName: String? = null,
    @SerializedName("penalties") val penalties: String = "0",
    @SerializedName("team") val team: Team? = null
):Serializable
