/*
 * Gson-mapped scorer statistics with an optional team, made Serializable for Java serialization;
 * the JSON key id fills participantId.
 */
package com.taltanix.bw.data.models.api.main.shared

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Team

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor. Points starts at -1 rather
 * than 0 and is the only var.
 */
data class TopScorer(
        @SerializedName("assists")
        val assists: Int = 0,
        @SerializedName("goals")
        val goals: Int = 0,
        @SerializedName("id")
        val participantId: String? = null,
        @SerializedName("penalties")
        val penalties: Int = 0,
        @SerializedName("participant_name")
        val participantName: String = "",
        @SerializedName("points")
        var points: Int = -1,
        @SerializedName("ranking")
        val ranking: Int = 0,
        @SerializedName("team")
        val team: Team? = null
) : Serializable
