/*
 * Wraps one link URL that Gson reads from a value's links array.
 */
package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

data class ApiOddsValueLink(
    @SerializedName("url")
    val url: String? = null
)
