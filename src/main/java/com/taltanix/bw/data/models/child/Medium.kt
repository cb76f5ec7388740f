/*
 * Gson model of one media item: type, url, duration, width and height, all nullable, mutable vars,
 * and Serializable for Java serialization.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Medium(
    @SerializedName("type") var type: String? = null,
    @SerializedName("duration") var duration: Int? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("width") var width: Int? = null,
    @SerializedName("height") var height: Int? = null
) : Serializable
