/*
 * Wraps the streak data in a single nullable field for deserialization.
 */
package com.taltanix.bw.data.models.bettingtools

data class BettingToolsStreaks(
    val streaks: BettingToolsStreak?
)
