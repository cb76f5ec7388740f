/*
 * Gson response to a token update, echoing platform, token id and new token; all fields are
 * nullable.
 */
package com.mivenix.favourites.data.models.message

import com.google.gson.annotations.SerializedName

class TokenUpdateResponse {
    @SerializedName("platform")
    var platform: Int? = null

    @JvmField
    @SerializedName("token_id")
    var tokenId: String? = null

    @JvmField
    @SerializedName("new_token")
    var newToken: String? = null
}
