/*
 * Gson model pairing an assist's player name with its incident id, both defaulting to empty
 * strings.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Assists(
        @SerializedName("pl_name")
        var assistPlayerName: String = "",
        @SerializedName("id")
        var incidentId: String = ""
) : Serializable
