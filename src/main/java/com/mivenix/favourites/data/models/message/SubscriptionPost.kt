/*
 * Request body pairing a token id with its subscription list; the list has no @SerializedName, so
 * its JSON key is "subscriptions".
 */
package com.mivenix.favourites.data.models.message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.data.models.core.Subscription

class SubscriptionPost(
    @Expose
    @SerializedName("token_id")
    private val tokenId: String,
    private val subscriptions: List<Subscription>
)
