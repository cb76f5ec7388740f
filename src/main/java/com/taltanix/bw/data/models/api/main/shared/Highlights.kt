/*
 * Gson-mapped pair of an optional external id and url, each defaulting to null.
 */
package com.taltanix.bw.data.models.api.main.shared

import com.google.gson.annotations.SerializedName

data class Highlights(
        @SerializedName("externalId")
        val externalId: String? = null,
        @SerializedName("url")
        val url: String? = null
)
