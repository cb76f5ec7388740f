package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The score of a single set
 *
 * @param homeSetScore    The home team's score in this set
 * @param awaySetScore    The away team's score in this set
 * @param homeTiebreakScore    The home team’s tiebreak score if available
 * @param awayTiebreakScore    The away team’s tiebreak score if available
 * @param setName    The name of the set
 */
data class Set(
    @SerializedName("home_set_score")
    val homeSetScore: String?,
    @SerializedName("away_set_score")
    val awaySetScore: String?,
    @SerializedName("home_tiebreak_score")
    val homeTiebreakScore: String?,
    @SerializedName("away_tiebreak_score")
    val awayTiebreakScore: String?,
    @SerializedName("set_name")
    val setName: String?
): Serializable
