/*
 * Holds one play-by-play section parsed by Gson: its events and the inning or period they belong
 * to, all nullable.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PlayByPlay(
    @SerializedName("events") val events: ArrayList<Event>?,
    @SerializedName("inning_half") val inningHalf: String?,
    @SerializedName("inning_number") val inningNumber: Int?,
    @SerializedName("period_number") val periodNumber: Int?,
    @SerializedName("period_type") val periodType: String?
)
