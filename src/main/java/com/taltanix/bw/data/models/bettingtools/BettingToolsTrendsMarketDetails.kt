/*
 * Splits one match's trend markets into separate nullable home and away lists.
 */
package com.taltanix.bw.data.models.bettingtools

data class BettingToolsTrendsMarketDetails(
    val home: List<BettingToolsMarket>?,
    val away: List<BettingToolsMarket>?
)
