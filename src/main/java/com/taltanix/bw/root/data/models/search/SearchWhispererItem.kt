package com.taltanix.bw.root.data.models.search

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** One item of config_search_whisperer_items: the keywords that show its title and the key of its url. */
data class SearchWhispererItem(
    @SerializedName("keywords")
    val keywords: List<String>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleTranslations")
    val titleTranslations: JsonObject? = null,
    @SerializedName("urlKey")
    val urlKey: String = ""
)
