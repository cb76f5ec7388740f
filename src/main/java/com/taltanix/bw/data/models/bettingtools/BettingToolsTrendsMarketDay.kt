/*
 * Links one match with its home and away market trend details.
 */
package com.taltanix.bw.data.models.bettingtools

import com.taltanix.bw.data.models.api.main.Match

data class BettingToolsTrendsMarketDay(
    val match: Match?,
    val markets: BettingToolsTrendsMarketDetails?
)
