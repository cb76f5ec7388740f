/*
 * Gson-mapped Serializable holder of an optional WidgetTopScorersTable list under key "T".
 */
package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WidgetTopScorers(
        @SerializedName("T")
        val table: List<WidgetTopScorersTable>? = null
) : Serializable
