/*
 * Gson model of one general score and three YouTube counters, each a nullable Long that stays null
 * when its key is absent, and Serializable.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Kudos(
    @SerializedName("score") val score: Long? = null,
    @SerializedName("youtube_score") val youtubeScore: Long? = null,
    @SerializedName("youtube_comments") val youtubeComments: Long? = null,
    @SerializedName("youtube_views") val youtubeViews: Long? = null
) : Serializable
