/*
 * Describes one streak; Gson maps the snake_case JSON keys onto these fields.
 */
package com.taltanix.bw.data.models.bettingtools

import com.google.gson.annotations.SerializedName

data class BettingToolsStreakStreakDetail(
    @SerializedName("participant_position")
    val participantPosition: Int?,
    @SerializedName("streak_type")
    val streakType: String?,
    @SerializedName("streak_value")
    val streakValue: String?
) {
    /**
     * The match is exact and case-sensitive, so null or "win" gives false.
     */
    fun isWin() = streakType == "WIN"
}
