/*
 * Holds home and away market lists; both are mutable and start empty when no value is supplied.
 */
package com.taltanix.bw.data.models.bettingtools

import com.google.gson.annotations.SerializedName

data class BettingToolsMarkets(
    @SerializedName("home")
    var home: List<BettingToolsMarket> = listOf(),
    @SerializedName("away")
    var away: List<BettingToolsMarket> = listOf()
)
