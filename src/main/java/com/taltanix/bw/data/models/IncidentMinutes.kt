/*
 * Describes one incident that Gson fills from JSON, with each @SerializedName mapping a short JSON
 * key onto a property; every property has a default, so the class has a no-argument constructor
 * and any key missing from the JSON leaves its default.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keys ending in _o fill a second set of player fields. minutesPlus, mainScore and assists stay
 * null when their keys are absent.
 */
data class IncidentMinutes(
    @SerializedName("min")
    var minutes: Int = 0,
    @SerializedName("min_plus")
    var minutesPlus: Int? = null,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("pos")
    var position: Int = 0,
    @SerializedName("pl_id")
    var playerId: String = "",
    @SerializedName("pl_num")
    var playerNumber: Int = 0,
    @SerializedName("pl_name")
    var playerName: String = "",
    @SerializedName("pl_s_name")
    var playerShortName: String = "",
    @SerializedName("pl_id_o")
    var playerIdOut: String = "",
    @SerializedName("pl_num_o")
    var layerNumber: Int = 0,
    @SerializedName("pl_name_o")
    var playerNameOut: String = "",
    @SerializedName("pl_s_name_o")
    var playerShortNameOut: String = "",
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("score")
    var mainScore: ArrayList<Int>? = null,
    @SerializedName("assists")
    var assists: ArrayList<Assists>? = null
) : Serializable
