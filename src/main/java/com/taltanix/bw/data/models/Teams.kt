/*
 * Wraps a nullable, reassignable list of teams read from the JSON key teams.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Team

data class Teams(
    @SerializedName("teams")
    var teams: ArrayList<Team>? = null,
)
