/*
 * Top-level broadcasts wrapper: a nullable list of per-sport match groups.
 */
package com.taltanix.bw.data.models.api.main.tvchannel

import com.google.gson.annotations.SerializedName

data class TvChannels(

    @SerializedName("broadcasts")
    var broadcasts: List<TvChannelList>?
)
