package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The match stats of one team (a match holds two: home, away). */
data class MatchStats(
    @SerializedName("possession")
    val possession: Int = 0,
    @SerializedName("shots_on")
    val shotsOn: Int = 0,
    @SerializedName("shots_off")
    val shotsOff: Int = 0,
    @SerializedName("shots_blocked")
    val shotsBlocked: Int = 0,
    @SerializedName("shots_wood")
    val shotsWood: Int = 0,
    @SerializedName("corners")
    val corners: Int = 0,
    @SerializedName("offsides")
    val offSides: Int = 0,
    @SerializedName("throw_in")
    val throwIn: Int = 0,
    @SerializedName("fouls")
    val fouls: Int = 0,
    @SerializedName("free_kicks")
    val freeKicks: Int = 0,
    @SerializedName("goal_kicks")
    val goalKicks: Int = 0,
    @SerializedName("goalkeeper_saves")
    val goalkeeperSaves: Int = 0,
    @SerializedName("counter_attacks")
    val counterAttacks: Int = 0,
    @SerializedName("crosses")
    val crosses: Int = 0,
    @SerializedName("treatments")
    val treatments: Int = 0,
    @SerializedName("yellow")
    val yellow: Int = 0,
    @SerializedName("red")
    val red: Int = 0,
) : Serializable
