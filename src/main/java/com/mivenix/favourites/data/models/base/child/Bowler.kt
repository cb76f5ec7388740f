/*
 * Holds one bowler's Gson-deserialized figures, with numeric values kept as strings, and turns the
 * integer active flag into a boolean.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Bowler : Serializable {

    @SerializedName("active")
    var active: Int? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("maiden_overs")
    var maidenOvers: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("no_balls")
    var noBalls: String? = null

    /**
     * Kept as a string, so values such as "4.2" are passed through without any conversion.
     */
    @SerializedName("overs")
    var overs: String? = null

    @SerializedName("run_rate")
    var runRate: String? = null

    @SerializedName("runs")
    var runs: String? = null

    @SerializedName("short_name")
    var shortName: String? = null

    @SerializedName("wickets")
    var wickets: String? = null

    @SerializedName("wide_balls")
    var wideBalls: String? = null

    /**
     * True only when active equals 1. A missing key leaves active null, which reads as false.
     */
    val isActive: Boolean
        get() = if (active != null && active == 1)
            true
        else
            false


}
