/*
 * Standings payload of league tables; tables defaults to an empty list when built without an
 * argument.
 */
package com.taltanix.bw.data.models.standings

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.standings.child.Table
import java.io.Serializable

data class TableLeague(@SerializedName("tables") var tables: ArrayList<Table> = ArrayList()) : Serializable
