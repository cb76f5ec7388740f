/*
 * Maps remote config JSON to a list of category IDs paired with background images for featured
 * matches.
 */
package com.taltanix.bw.data.models.config

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import java.lang.reflect.Type

data class FeaturedMatchConfig(
    @SerializedName(value = "category_id")
    val categoryId: String,
    @SerializedName(value = "background_image")
    val backgroundImage: String
) {
    companion object {
        fun getList(): List<FeaturedMatchConfig> {
            val gson = Gson()
            // TypeToken preserves the generic List element type, which erasure would otherwise
            // hide from Gson.
            val type: Type =
                object : TypeToken<List<FeaturedMatchConfig?>?>() {}.type
            return gson.fromJson(RemoteConfigWrapper.featuredMatchesConfig, type)
        }
    }
}
