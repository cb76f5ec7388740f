/*
 * Holds one team as read from API JSON by Gson, where each property is filled from the key named
 * in its annotation and cFlag accepts either "cflag" or "c_flag". The same object carries match
 * stats such as goals, cards, runs and wins, plus hasBall, isFavourite and isWin, which carry no
 * key annotation. Being Serializable, whole instances can be stored or passed as one value.
 */
package com.taltanix.bw.data.models.api.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys absent
 * from the JSON keep these defaults, such as number "2000" and runs "0", rather than null. isMale
 * is true when gender is null or 1, so a gender of 2 gives false.
 */
data class Team(
        @SerializedName("id") var teamId: String? = null,
        @SerializedName("name") var teamName: String? = null,
        @SerializedName("s_name") var teamNameShort: String? = null,
        @SerializedName("cid") var countryId: String? = null,
        @SerializedName("cname") var countryName: String? = null,
        @SerializedName("gender") var gender: Int? = null,
        @SerializedName("pos") @Expose var pos: Int? = null,
        @SerializedName("idx") var idx: Int? = 0,
        @SerializedName("abbr") var abbr: String? = null,
        @SerializedName(value = "cflag", alternate = ["c_flag"]) var cFlag: String? = null,
        @SerializedName("kn") var participantsKind: Int = 0,
        @SerializedName("is_national") var isNational: Int? = null,
        @SerializedName("j_id") var jerseyId: String? = null,
        @SerializedName("assists") var assists: Int = 0,
        @SerializedName("fromTo") var fromTo: String? = null,
        @SerializedName("goals") var goals: Int = 0,
        @SerializedName("own_goals") var ownGoals: Int = 0,
        @SerializedName("red") var red: Int = 0,
        @SerializedName("yellow") var yellow: Int = 0,
        @SerializedName("2nd_yellow") var secondYellow: Int = 0,
        @SerializedName("s_number") var number: String = "2000",
        @SerializedName("runs") var runs: String = "0",
        @SerializedName("hits") var hits: String = "0",
        @SerializedName("errors") var errors: String = "0",
        @SerializedName("losses") var losses: String? = null,
        @SerializedName("matches") private val teamMatches: ArrayList<Match> = ArrayList(),
        @SerializedName("on_loan") var onLoan: Int? = null,
        @SerializedName("wins") var wins: String? = null,
        var hasBall: Boolean? = null,
        var isFavourite: Boolean = false,
        var isWin: Boolean = false
) : Serializable {

    // A missing gender counts as male
    val isMale: Boolean
        get() = gender == null || gender != null && gender == 1
}
