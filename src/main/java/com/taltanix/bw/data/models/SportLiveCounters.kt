/*
 * Maps one sport's id, name and live match count from JSON, and is Serializable.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SportLiveCounters(
    @SerializedName("s_id")
    val sId: String,

    @SerializedName("s_name")
    val sName: String,

    @SerializedName("s_live_match_count")
    val sLiveMatchCount: Int
) : Serializable
