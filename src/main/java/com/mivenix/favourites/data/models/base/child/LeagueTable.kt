/*
 * Maps one team's league-table row from JSON via Gson, with every statistic kept as a nullable
 * string.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * As a data class, two rows with equal fields are equal. Sorting by ranking or points needs the
 * strings parsed to numbers first, since string order puts "10" before "9".
 */
data class LeagueTable(
    @SerializedName("draws") val draws: String?=null,
    @SerializedName("loss") val loss: String?=null,
    @SerializedName("goal_for") val goalFor: String?=null,
    @SerializedName("goal_against") val goalAgainst: String?=null,
    @SerializedName("goal_difference") val goalDifference: String?=null,
    @SerializedName("ranking") val ranking: String?=null,
    @SerializedName("team_id") val teamId: String?=null,
    @SerializedName("team_name") val teamName: String?=null,
    @SerializedName("played") val played: String?=null,
    @SerializedName("percentage") val percentage: String?=null,
    @SerializedName("points") val points: String?=null,
    @SerializedName("wins") val wins: String?=null
) : Serializable
