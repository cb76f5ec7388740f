/*
 * Wraps the list of per-market probabilities that Gson reads from the key markets_probs.
 */
package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName

data class WinOddsProbability(
    @SerializedName(value="markets_probs") val markets:List<WinOddsProbabilityMarket>?=null

)
