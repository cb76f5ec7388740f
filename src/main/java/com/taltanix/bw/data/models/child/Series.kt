/*
 * Gson model of series progress: current and total legs, optional winner and score list, and a
 * flag marking score as the series score.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Series(
    @SerializedName("current_leg") val currentLeg: Int,
    @SerializedName("total_legs") val totalLegs: Int,
    @SerializedName("winner") val winner: String?,
    @SerializedName("score") val score: List<String>?,
    @SerializedName("is_series_score") val isSeriesScore: Boolean
) : Serializable
