/*
 * Groups matches under a sport value.
 */
package com.taltanix.bw.data.models.api.main.tvchannel

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Match
import com.mivenix.favourites.data.enums.Sport

/**
 * Gson leaves either field null when its key is absent.
 */
data class TvChannelList(

    @SerializedName("sport")
    var sport: Sport?,

    @SerializedName("matches")
    var matches: List<Match>?
)
