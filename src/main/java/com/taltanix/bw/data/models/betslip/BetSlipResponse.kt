/*
 * Carries one url read from the JSON key URL; it stays null when that key is missing.
 */
package com.taltanix.bw.data.models.betslip

import com.google.gson.annotations.SerializedName

data class BetSlipResponse(
    @SerializedName("URL")
    val url: String? = null
)
