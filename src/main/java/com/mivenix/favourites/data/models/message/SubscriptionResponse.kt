/*
 * Gson response for a subscription request; @JvmField exposes ids to Java as a plain field.
 */
package com.mivenix.favourites.data.models.message

import com.google.gson.annotations.SerializedName

class SubscriptionResponse {
    @SerializedName("token_id")
    var tokenId: String? = null

    @JvmField
    @SerializedName("ids")
    var ids: java.util.ArrayList<String>? = null
}
