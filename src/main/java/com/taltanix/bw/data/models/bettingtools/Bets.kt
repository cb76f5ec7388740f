/*
 * Holds two Accumulator lists: the second maps to the JSON key big_accumulator, the first to its
 * property name.
 */
package com.taltanix.bw.data.models.bettingtools

import com.google.gson.annotations.SerializedName

data class Bets(
    val accumulator: List<Accumulator>?,
    @SerializedName("big_accumulator")
    val bigAccumulator: List<Accumulator>?
)
