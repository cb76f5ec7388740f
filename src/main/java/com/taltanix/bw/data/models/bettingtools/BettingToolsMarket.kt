/*
 * Describes one market with a label, an outcome, team fields and a probability stored as text,
 * each mapped from lowercase snake_case JSON keys.
 */
package com.taltanix.bw.data.models.bettingtools

import com.google.gson.annotations.SerializedName

data class BettingToolsMarket(
    @SerializedName("label")
    val label: String?,
    @SerializedName("outcome")
    val outcome: BettingToolsOutcome?,
    @SerializedName("probability")
    val probability: String?,
    @SerializedName("team_id")
    val teamId: String?,
    @SerializedName("team_name")
    val teamName: String?,
    @SerializedName("text")
    val text: String?
) {
    /**
     * Appends a percent sign to the probability text without reformatting it, so "62" becomes
     * "62%".
     */
    fun getProbabilityPercent(): String {
        return "$probability%"
    }
}
