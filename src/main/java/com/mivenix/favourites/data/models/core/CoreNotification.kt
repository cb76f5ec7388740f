/*
 * Builds a notification from a Firebase Cloud Messaging data payload and keeps every field as its
 * raw string. Derived getters parse those strings again on each call. teams holds "Home-Away", and
 * square brackets mark the highlighted side. score is JSON with main and penalty strings in the
 * same dash format. Only the first two dash-separated segments are read.
 */
package com.mivenix.favourites.data.models.core

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.io.Serializable

class CoreNotification : Serializable {

    var body1: String? = null
    var body2: String? = null
    var matchId: String? = null
    var score: String? = null
    var sportId: String? = null
    var stageId: String? = null
    var status: String? = null
    var teams: String? = null
    var title: String? = null
    var type: String? = null
    var timeStamp: Long = 0

    val homeTeam: String?
        get() {
            // Example: "[Lions]-Tigers" splits into "[Lions]" and "Tigers", so homeTeam is "Lions"
            // and isHomeTeamHighlight is true.
            return if (teams != null && teams!!.contains("-")) {
                teams!!.split("-")[0].replace("[", "").replace("]", "")
            } else {
                null
            }
        }

    val awayTeam: String?
        get() {
            return if (teams != null && teams!!.contains("-")) {
                teams!!.split("-")[1].replace("[", "").replace("]", "")
            } else {
                null
            }
        }

    val isHomeTeamHighlight: Boolean
        get() {
            return teams != null && teams!!.contains("-") && teams!!.split("-")[0].contains("[")
        }

    val isAwayTeamHighlight: Boolean
        get() {
            return teams != null && teams!!.contains("-") && teams!!.split("-")[1].contains("[")
        }

    /**
     * A new Gson parse runs on every read. If score is null, fromJson returns null and the getter
     * yields null. Example: {"main":"[2]-1"} gives homeScore "2" and isHomeScoreHighlight true.
     */
    val homeScore: String?
        get() {
            val gson = Gson()
            val s = gson.fromJson(score, Score::class.java)
            return if (s != null && s.main != null && s.main!!.contains("-")) {
                s.main!!.split("-")[0].replace("[", "").replace("]", "")
            } else {
                null
            }
        }

    val awayScore: String?
        get() {
            val gson = Gson()
            val s = gson.fromJson(score, Score::class.java)
            return if (s != null && s.main != null && s.main!!.contains("-")) {
                s.main!!.split("-")[1].replace("[", "").replace("]", "")
            } else {
                null
            }
        }

    val isHomeScoreHighlight: Boolean
        get() {
            val gson = Gson()
            val s = gson.fromJson(score, Score::class.java)
            return s != null && s.main != null && s.main!!.contains("-") && s.main!!.split("-")[0].contains("[")
        }

    val isAwayScoreHighlight: Boolean
        get() {
            val gson = Gson()
            val s = gson.fromJson(score, Score::class.java)
            return s != null && s.main != null && s.main!!.contains("-") && s.main!!.split("-")[1].contains("[")
        }

    /**
     * Same bracket and dash parsing as the main score, but applied to the penalty string, so it is
     * null when no penalty is present.
     */
    val homePenalty: String?
        get() {
            val gson = Gson()
            val s = gson.fromJson(score, Score::class.java)
            return if (s != null && s.penalty != null && s.penalty!!.contains("-")) {
                s.penalty!!.split("-")[0].replace("[", "").replace("]", "")
            } else {
                null
            }
        }

    val awayPenalty: String?
        get() {
            val gson = Gson()
            val s = gson.fromJson(score, Score::class.java)
            return if (s != null && s.penalty != null && s.penalty!!.contains("-")) {
                s.penalty!!.split("-")[1].replace("[", "").replace("]", "")
            } else {
                null
            }
        }

    /**
     * Checks substrings of the raw score JSON text without parsing it. A notification counts as a
     * goal only if its type mentions score and its score text has a main key but no penalty key.
     */
    val isTypeScoreGoal: Boolean
        get() = type != null && type!!.contains("score") && score != null && score!!.contains("main") && !score!!.contains("penalty")

    /**
     * Substring match, so any type containing red_card qualifies.
     */
    val isTypeRedCard: Boolean
        get() = type != null && type!!.contains("red_card")

    /**
     * Gson target for the score JSON; the property names must match the main and penalty keys.
     */
    class Score {
        var main: String? = null
        var penalty: String? = null
    }

    companion object {

        /**
         * Copies each value from the data map by key, and any missing key leaves its field null.
         * The sport key fills sportId.
         */
        fun parseNotification(remoteMessage: RemoteMessage): CoreNotification {
            val coreNotification = CoreNotification()
            coreNotification.matchId = getFieldData(remoteMessage, "match_id")
            coreNotification.stageId = getFieldData(remoteMessage, "stage_id")
            coreNotification.sportId = getFieldData(remoteMessage, "sport")
            coreNotification.body1 = getFieldData(remoteMessage, "body1")
            coreNotification.body2 = getFieldData(remoteMessage, "body2")
            coreNotification.score = getFieldData(remoteMessage, "score")
            coreNotification.status = getFieldData(remoteMessage, "status")
            coreNotification.title = getFieldData(remoteMessage, "title")
            coreNotification.teams = getFieldData(remoteMessage, "teams")
            coreNotification.type = getFieldData(remoteMessage, "type")
            // Records the time of receipt on the device, not a time taken from the payload.
            coreNotification.timeStamp = System.currentTimeMillis()
            return coreNotification
        }

        private fun getFieldData(remoteMessage: RemoteMessage, fieldName: String): String? {
            return remoteMessage.data[fieldName]
        }
    }

}
