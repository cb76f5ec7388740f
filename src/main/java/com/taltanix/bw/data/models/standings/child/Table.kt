/*
 * Maps one standings table from JSON via Gson, holding its code, name, legend entries and team
 * rows, with the rows read directly as the adapter's item type.
 */
package com.taltanix.bw.data.models.standings.child

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.ui.adapter.recyclerview.SharedStandingsAdapter

import java.io.Serializable
import java.util.ArrayList

data class Table(
    @SerializedName("code")
    var code: Int = -1,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("legend")
    var legends: ArrayList<Legend> = ArrayList(),
    @SerializedName("teams")
    var teams: ArrayList<SharedStandingsAdapter.AdapterItem> = ArrayList()
) : Serializable
