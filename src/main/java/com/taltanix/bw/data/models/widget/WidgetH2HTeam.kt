/*
 * Gson-mapped record of one side: an optional name and a win count kept as text.
 */
package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WidgetH2HTeam(
        @SerializedName("name")
        val name: String? = null,

        @SerializedName("number_of_wins")
        val numberOfWins: String = "0",
) : Serializable
