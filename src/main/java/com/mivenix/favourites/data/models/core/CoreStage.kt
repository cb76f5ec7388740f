/*
 * Gson-mapped stage model whose safeStageId gives a usable stage identifier whichever of the two
 * id fields the JSON filled.
 */
package com.mivenix.favourites.data.models.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class CoreStage : Serializable {

    @SerializedName("c_id")
    var countryId: String? = null
    @SerializedName("c_name")
    var countryName: String? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("s_code")
    var sportCode: String? = null
    @SerializedName("s_id")
    var sportId: Int? = null
    @SerializedName("st_code")
    var stageCode: String? = null
    @SerializedName("st_id")
    var stageId: String? = null
    @SerializedName("st_name")
    var stageName: String? = null
    @SerializedName("st_order")
    var stageOrder: Int? = null

    /**
     * Prefers st_id and falls back to id when stageId is null or empty. Example: stageId "" and id
     * "17" give "17".
     */
    val safeStageId: String?
        get() = if (stageId != null && stageId!!.isNotEmpty()) stageId else id

}
