/*
 * Holds one innings as Gson fills it from JSON, with each field mapped to the key named in its
 * @SerializedName annotation. Every field is nullable and defaults to null, so a missing key
 * leaves that field null. Overs, runs, run rate and wickets stay as strings, and the two helper
 * methods turn raw fields into yes-or-no checks.
 */
package com.mivenix.favourites.data.models.base.parent

import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.data.models.base.child.BallByBall
import com.mivenix.favourites.data.models.base.child.Batsman
import com.mivenix.favourites.data.models.base.child.Bowler
import com.mivenix.favourites.data.models.base.child.InningExtras
import com.mivenix.favourites.data.models.base.child.Partnership
import com.mivenix.favourites.data.models.base.child.Wicket
import java.io.Serializable

data class Inning(

    @SerializedName("active") val active: Int? = null,
    @SerializedName("batsmen") val batsmen: ArrayList<Batsman>? = null,
    @SerializedName("bowlers") val bowlers: ArrayList<Bowler>? = null,
    @SerializedName("ball_by_ball") val ballByBalls: ArrayList<BallByBall>? = null,
    @SerializedName("extras") val extras: InningExtras? = null,
    @SerializedName("batting_team_id") val battingTeamId: String? = null,
    @SerializedName("overs") val overs: String? = null,
    @SerializedName("partnerships") val partnerships: ArrayList<Partnership>? = null,
    @SerializedName("run_rate") val runRate: String? = null,
    @SerializedName("runs") val runs: String? = null,
    @SerializedName("wickets") val wickets: String? = null,
    @SerializedName("wicket_details") val wicketDetails: ArrayList<Wicket>? = null

) : Serializable {

    fun isActive(): Boolean {
        // Only the exact value 1 counts as active, so null, 0 or any other number gives false.
        return active != null && active == 1
    }

    fun hasCommentary(): Boolean {
        // Both a null list and an empty list give false, so at least one ball entry is required.
        return ballByBalls != null && !ballByBalls.isEmpty()
    }

}
