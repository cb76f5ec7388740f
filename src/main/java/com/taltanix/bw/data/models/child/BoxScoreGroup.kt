/*
 * Pairs one player's name with that player's stats object as Gson reads them from JSON.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so a row without "stats" still deserializes.
 */
data class BoxScoreGroup(

    @SerializedName("playerName")
    val playerName: String? = null,

    @SerializedName("stats")
    val stats: BoxScoreStats? = null,
)
