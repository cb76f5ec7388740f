/*
 * Gson model of three nullable string ids read from the JSON keys id, comp_id and st_id.
 */
package com.taltanix.bw.root.data.models.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptaWidget(
    @SerializedName("id")
    val matchId: String? = null,

    @SerializedName("comp_id")
    val competitionId: String? = null,

    @SerializedName("st_id")
    val stageId: String? = null
) : Serializable
