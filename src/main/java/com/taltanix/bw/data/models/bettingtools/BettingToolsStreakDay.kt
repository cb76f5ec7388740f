/*
 * Pairs today's and tomorrow's streak match lists within one day entry.
 */
package com.taltanix.bw.data.models.bettingtools

data class BettingToolsStreakDay(
    val today: List<BettingToolsStreakMatchDay>?,
    val tomorrow: List<BettingToolsStreakMatchDay>?
)
