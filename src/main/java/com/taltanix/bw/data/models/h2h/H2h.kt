/*
 * Holds a head-to-head payload, with the per-team entries read from the "teams" key and the shared
 * match list read from the "h2h" key.
 */
package com.taltanix.bw.data.models.h2h

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class H2h(
    @SerializedName("teams")
    var teams: ArrayList<H2hTeams> = ArrayList(),
    @SerializedName("h2h")
    var head2Head: Head2Head = Head2Head()
) : Serializable
