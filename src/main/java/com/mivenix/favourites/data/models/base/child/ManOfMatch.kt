/*
 * Maps a man-of-match player from JSON via Gson; all fields are nullable strings, and it is not
 * Serializable.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName

data class ManOfMatch(
    @SerializedName("id") val id: String?=null,
    @SerializedName("name") val name: String?=null,
    @SerializedName("runs") val runs: String?=null,
    @SerializedName("short_name") val shortName: String?=null,
    @SerializedName("wickets") val wickets: String?=null
)
