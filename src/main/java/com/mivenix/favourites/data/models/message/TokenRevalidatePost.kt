/*
 * Request body that revalidates a token, resending its id, raw token, language, platform and
 * subscriptions together, with the id sent under the key "token_id".
 */
package com.mivenix.favourites.data.models.message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.data.models.core.Subscription

class TokenRevalidatePost(
    @Expose
    @SerializedName("token_id")
    var tokenId: String,
    var token: String,
    var language: String,
    var platform: Int,
    var subscriptions: List<Subscription>
)
