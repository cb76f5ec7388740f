/*
 * Gson-mapped box score team: id, name and grouped stats, each nullable with a null default.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

data class BoxScoreTeam(

    @SerializedName("teamId")
    val teamId: String? = null,

    @SerializedName("teamName")
    val teamName: String? = null,

    @SerializedName("groups")
    val groups: BoxScoreGroups? = null

)
