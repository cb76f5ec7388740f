/*
 * Request body replacing a token; the id and new value use snake_case keys.
 */
package com.mivenix.favourites.data.models.message

import com.google.gson.annotations.SerializedName

class TokenUpdatePost(
    private val platform: Int,
    @SerializedName("token_id")
    private val tokenId: String,
    @SerializedName("new_token")
    private val newToken: String
)
