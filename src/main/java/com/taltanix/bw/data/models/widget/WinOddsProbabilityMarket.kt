/*
 * Describes one market by name and id, with its per-outcome probabilities read from the JSON key
 * prob.
 */
package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName

data class WinOddsProbabilityMarket(
    @SerializedName("market_name") val marketName:String? = null,
    @SerializedName("market_id") val marketId:String?=null,
    @SerializedName("prob")val probability:List<WinOddsProbabilityProbability>?=null
)
