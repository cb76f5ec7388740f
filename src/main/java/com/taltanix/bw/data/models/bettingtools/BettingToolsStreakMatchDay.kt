/*
 * Links one match with its streak detail; either may be null.
 */
package com.taltanix.bw.data.models.bettingtools

import com.taltanix.bw.data.models.api.main.Match

data class BettingToolsStreakMatchDay(
    val match: Match?,
    val streak: BettingToolsStreakStreakDetail?
)
