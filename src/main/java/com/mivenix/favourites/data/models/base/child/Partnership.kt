/*
 * Maps a batting partnership between two players from JSON via Gson. The _1 and _2 suffixes pair
 * each player's id, names, runs and balls, next to the partnership totals.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Open, so subclasses can extend it; numeric fields are nullable Ints that stay null when Gson
 * finds no key.
 */
open class Partnership : Serializable {
    @SerializedName("balls_1")
    var balls1: Int? = null

    @SerializedName("balls_2")
    var balls2: Int? = null

    @SerializedName("balls_total")
    var ballsTotal: Int? = null

    @SerializedName("extras")
    var extras: Int? = null

    @SerializedName("id_1")
    var id1: String? = null

    @SerializedName("id_2")
    var id2: String? = null

    @SerializedName("name_1")
    var name1: String? = null

    @SerializedName("name_2")
    var name2: String? = null

    @SerializedName("runs_1")
    var runs1: Int? = null

    @SerializedName("runs_2")
    var runs2: Int? = null

    @SerializedName("runs_total")
    var runsTotal: Int? = null

    @SerializedName("short_name_1")
    var shortName1: String? = null

    @SerializedName("short_name_2")
    var shortName2: String? = null
}
