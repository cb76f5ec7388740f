/*
 * Holds one innings' extras as Gson-mapped, Serializable fields. Every count stays a nullable
 * string, so callers must parse it and handle null when a key is missing.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InningExtras : Serializable {
    /*{"byes":"0","leg_byes":"0","wide_balls":"5","no_balls":"0","penalty":"0","total":"9"}*/
    @SerializedName("byes")
    var byes: String? = null

    @SerializedName("leg_byes")
    var legByes: String? = null

    @SerializedName("no_balls")
    var noBalls: String? = null

    @SerializedName("penalty")
    var penalty: String? = null

    @SerializedName("total")
    var total: String? = null

    @SerializedName("wide_balls")
    var wideBalls: String? = null

}
