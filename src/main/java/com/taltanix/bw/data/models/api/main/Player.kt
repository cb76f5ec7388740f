/*
 * Describes one player read by Gson from JSON, mapping short keys such as cflag, cid and cname
 * onto readable property names.
 */
package com.taltanix.bw.data.models.api.main

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields default to null; teamName and jerseyNumber have no SerializedName, and position is
 * the only numeric field, while age, height and weight stay strings.
 */
data class Player(
    @SerializedName("age")
    val age: String? = null,
    @SerializedName("cflag")
    val countryFlag: String? = null,
    @SerializedName("cid")
    var countryId: String? = null,
    @SerializedName("cname")
    var countryName: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("height")
    val height: String? = null,
    @SerializedName("id")
    var playerId: String? = null,
    @SerializedName("name")
    var playerName: String? = null,
    @SerializedName("pos")
    val position: Int? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("team_id")
    var teamId: String? = null,
    var teamName: String? = null,
    var jerseyNumber: String? = null
): Serializable
