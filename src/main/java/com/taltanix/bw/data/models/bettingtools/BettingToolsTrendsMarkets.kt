/*
 * Groups trend market day entries into separate today and tomorrow lists.
 */
package com.taltanix.bw.data.models.bettingtools

data class BettingToolsTrendsMarkets(
    val today: List<BettingToolsTrendsMarketDay>?,
    val tomorrow: List<BettingToolsTrendsMarketDay>?
)
