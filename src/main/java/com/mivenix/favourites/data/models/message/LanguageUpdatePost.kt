/*
 * Request body for changing a token's language; @Expose only matters when Gson is set to drop
 * unannotated fields.
 */
package com.mivenix.favourites.data.models.message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LanguageUpdatePost(
    private val platform: Int,
    @Expose
    @SerializedName("token_id")
    private val tokenId: String,
    @Expose
    @SerializedName("new_language")
    private val newLanguage: String
)
