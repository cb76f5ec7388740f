/*
 * Gson model holding one nullable OptaWidget read from the JSON key "6".
 */
package com.taltanix.bw.root.data.models.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptaProvider(
    @SerializedName("6")
    var provider6: OptaWidget? = null
) : Serializable
