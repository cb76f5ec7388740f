/*
 * Request body for one sport's notification settings; unannotated fields serialise under their
 * Kotlin property names.
 */
package com.mivenix.favourites.data.models.message

import com.google.gson.annotations.SerializedName

class SettingsUpdatePost(
    private val platform: Int,
    private val sport: Int,
    @SerializedName("token_id")
    private val tokenId: String,
    @SerializedName("new_settings")
    private val newSettings: Int,
    private val timestamp: Long
)
