/*
 * Gson model of one commentary line: its text, minute, injury-time minutes and an integer
 * incident-type code, all defaulting to empty or zero.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Comment(
        @SerializedName("txt")
        var text: String = "",
        @SerializedName("min")
        var minutes: Int = 0,
        @SerializedName("inj_time")
        var injuryTimeInMinutes: Int = 0,
        @SerializedName("type")
        var incidentType: Int = 0
) : Serializable
