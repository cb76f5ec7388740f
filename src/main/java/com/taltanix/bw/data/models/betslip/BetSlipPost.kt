/*
 * Holds outcome id strings, which Gson maps to the JSON key OutcomeIds and which default to an
 * empty mutable list.
 */
package com.taltanix.bw.data.models.betslip

import com.google.gson.annotations.SerializedName

data class BetSlipPost(
    @SerializedName("OutcomeIds")
    val outcomeIds: ArrayList<String> = arrayListOf()
)
