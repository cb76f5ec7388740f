/*
 * Wraps the trend markets data in a single nullable field for deserialization.
 */
package com.taltanix.bw.data.models.bettingtools

data class BettingToolsTrends(
    val markets: BettingToolsTrendsMarkets?
)
