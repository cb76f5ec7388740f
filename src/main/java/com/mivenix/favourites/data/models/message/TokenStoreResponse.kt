/*
 * Gson response holding the token id assigned when a token is stored.
 */
package com.mivenix.favourites.data.models.message

import com.google.gson.annotations.SerializedName

class TokenStoreResponse {
    @JvmField
    @SerializedName("token_id")
    var tokenId: String? = null
}
