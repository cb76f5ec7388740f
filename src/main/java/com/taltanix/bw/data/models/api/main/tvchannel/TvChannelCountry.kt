/*
 * Gson-mapped country names for TV channels: short name, official name and alpha2_code, all
 * mutable and nullable.
 */
package com.taltanix.bw.data.models.api.main.tvchannel

import com.google.gson.annotations.SerializedName

data class TvChannelCountry(

    @SerializedName("short_name")
    var shortName: String?,

    @SerializedName("official_name")
    var officialName: String?,

    @SerializedName("alpha2_code")
    var alpha2Code: String?
)
