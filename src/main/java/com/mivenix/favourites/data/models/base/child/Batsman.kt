/*
 * Holds one batsman's Gson-deserialized innings figures, with counts kept as strings, and exposes
 * the integer flags as booleans.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Batsman : Serializable {

    @SerializedName("active")
    var active: Int? = null

    @SerializedName("balls")
    var balls: String? = null

    @SerializedName("batting")
    var batting: Int? = null

    @SerializedName("fours")
    var fours: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("run_rate")
    var runRate: String? = null

    @SerializedName("runs")
    var runs: String? = null

    @SerializedName("short_name")
    var shortName: String? = null

    @SerializedName("sixes")
    var sixes: String? = null

    /**
     * Points to a separate Wicket object describing the dismissal. It stays null when the JSON has
     * no "wicket" key.
     */
    @SerializedName("wicket")
    var wicket: Wicket? = null



    /**
     * Only an active value of exactly 1 yields true. Null, 0, 2 or any other value yields false.
     */
    val isActive: Boolean
        get() = if (active != null && active == 1)
            true
        else
            false


    /**
     * Same rule as isActive: batting must equal 1. For example, batting = null gives false.
     */
    val isBatting: Boolean
        get() = if (batting != null && batting == 1)
            true
        else
            false

}
