/*
 * Describes one event with its texts, type, player, score and team number, and every field is
 * nullable.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName

data class SubEvent(

    @SerializedName("desc")
    val description: String?,

    @SerializedName("desc_2")
    val description2: String?,

    @SerializedName("event_type")
    val eventType: String?,

    @SerializedName("events")
    val subEvents: ArrayList<SubEvent>?,

    @SerializedName("is_scoring")
    val isScoring: Int?,

    @SerializedName("player_name")
    val playerName: String?,

    @SerializedName("score")
    val score: ArrayList<Int>?,

    @SerializedName("team_number")
    val teamNumber: Int?
)
