/*
 * Holds one match incident that Gson fills from the JSON keys named in each SerializedName
 * annotation. A second set of player fields, ending in Out, describes the player going out.
 * typeOfIncident is a plain integer code, and each predicate method compares it against a pair of
 * IncidentType values, treating both as one category. periodSize has no annotation, so Gson
 * matches it by its own field name. The Serializable interface lets the whole object travel
 * through Java serialization.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.enums.IncidentType
import java.io.Serializable

data class InfoIncident(

    @SerializedName("period")
    var period: String? = null,
    @SerializedName("incidentMinute")
    var incidentMinute: String? = null,
    @SerializedName("min")
    var minutes: Int = 0,

    @SerializedName("min_plus")
    var minutesPlus: Int? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("pos")
    var position: Int = 0,
    @SerializedName("pl_id")
    var playerId: String? = null,
    @SerializedName("pl_num")
    var playerNumber: Int = 0,
    @SerializedName("pl_name")
    var playerName: String = "",
    @SerializedName("pl_s_name")
    var playerShortName: String = "",
    @SerializedName("pl_id_o")
    var playerIdOut: String? = null,
    @SerializedName("pl_num_o")
    var playerNumberOut: Int = 0,
    @SerializedName("pl_name_o")
    var playerNameOut: String = "",
    @SerializedName("pl_s_name_o")
    var playerShortNameOut: String = "",
    @SerializedName("type")
    var typeOfIncident: Int = 0,

    @SerializedName("score")
    var mainScore: ArrayList<Int>? = null,
    @SerializedName("assists")
    var assists: ArrayList<Assists>? = arrayListOf(),

    var periodSize: Int = 0,

    ) : Serializable {

    /**
     * Returns true for either own-goal code, the regular one or the extra-time one.
     */
    fun isOwnGoal(): Boolean {
        return typeOfIncident == IncidentType.OWN_GOAL.value || typeOfIncident == IncidentType.EXTRA_TIME_OWN_GOAL.value
    }


    /**
     * A shootout penalty also counts as a penalty here. To tell the two apart, compare
     * typeOfIncident directly.
     */
    fun isPenalty(): Boolean {
        return typeOfIncident == IncidentType.PENALTY.value || typeOfIncident == IncidentType.SHOOTOUT_PENALTY.value
    }

    /**
     * Uses the same pairing for misses: a missed penalty in play and a missed shootout penalty
     * both return true.
     */
    fun isPenaltyMissed(): Boolean {
        return typeOfIncident == IncidentType.MISSED_PENALTY.value || typeOfIncident == IncidentType.SHOOTOUT_MISSED_PENALTY.value
    }


    /**
     * Returns true for both VAR-cancelled codes, so a cancelled penalty goal is included with a
     * cancelled ordinary goal.
     */
    fun isVarNoGoal(): Boolean {
        return typeOfIncident == IncidentType.VAR_CANCELED_GOAL.value || typeOfIncident == IncidentType.VAR_CANCELLED_PENALTY_GOAL.value
    }
}
