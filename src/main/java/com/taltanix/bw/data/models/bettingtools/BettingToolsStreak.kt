/*
 * Holds nullable win and loss streak day lists and reads today's or tomorrow's match entries from
 * them, giving an empty list whenever any level is missing.
 */
package com.taltanix.bw.data.models.bettingtools

data class BettingToolsStreak(
    val wins: List<BettingToolsStreakDay>?,
    val losses: List<BettingToolsStreakDay>?
) {
    fun getTodayWins() = wins?.getOrNull(0)?.today ?: listOf()
    fun getTodayLosses() = losses?.getOrNull(0)?.today ?: listOf()

    // Tomorrow's matches are taken from the second day entry
    fun getTomorrowWins() = wins?.getOrNull(1)?.tomorrow ?: listOf()
    fun getTomorrowLosses() = losses?.getOrNull(1)?.tomorrow ?: listOf()
}
