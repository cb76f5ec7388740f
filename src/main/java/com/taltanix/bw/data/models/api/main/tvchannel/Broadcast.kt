/*
 * Gson-mapped channel name and type of a broadcast, both mutable and nullable.
 */
package com.taltanix.bw.data.models.api.main.tvchannel

import com.google.gson.annotations.SerializedName

data class Broadcast(

    @SerializedName("channel_name")
    var channelName: String?,

    @SerializedName("type")
    var type: String?
)
