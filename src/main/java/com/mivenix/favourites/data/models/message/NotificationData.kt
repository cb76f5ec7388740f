/*
 * Gson model for an incoming notification payload, holding identifiers, sport, teams, status,
 * score, incidents and display texts. Every field is nullable and stays null when its key is
 * missing, so readers must null-check each one.
 */
package com.mivenix.favourites.data.models.message

import com.google.gson.annotations.SerializedName

class NotificationData {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("match_id")
    var matchId: String? = null

    @SerializedName("stage_id")
    var stageId: String? = null

    /**
     * Sport arrives as a numeric code, unlike the other identifiers, which are strings.
     */
    @SerializedName("sport")
    var sport: Long? = null

    @SerializedName("teams")
    var teams: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("score")
    var score: Score? = null

    @SerializedName("incidents")
    var incidents: ArrayList<String>? = null

    @SerializedName("sound")
    var sound: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("message_detail")
    var messageDetail: String? = null

    /**
     * Nested score breakdown; each part is a separate string, so its format is set by the sender.
     */
    class Score {
        @SerializedName("tiebreak")
        var tiebreak: String? = null

        @SerializedName("penalty")
        var penalty: String? = null

        @SerializedName("set")
        var set: String? = null

        @SerializedName("main")
        var main: String? = null

        @SerializedName("correction")
        var correction: String? = null
    }
}
