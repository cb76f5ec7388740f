/*
 * Gson model of a match prediction: each field maps to a JSON key through SerializedName, and all
 * are nullable, so absent keys stay null.
 */
package com.mivenix.predictions.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Prediction : Serializable {
    @SerializedName("ID")
    var id: Long? = null

    @SerializedName("MatchID")
    var matchID: String? = null

    @SerializedName("OneXTwo")
    var oneXTwo: OneXTwo? = null

    @SerializedName("Voted")
    var voted: String? = null

    /**
     * OneXTwo is Serializable too, because a non-serializable nested value would make Java
     * serialization of a Prediction throw.
     */
    class OneXTwo : Serializable {
        @SerializedName("1")
        var _1: Int? = null

        @SerializedName("x")
        var x: Int? = null

        @SerializedName("2")
        var _2: Int? = null

        @SerializedName("1per")
        var _1per: Int? = null

        @SerializedName("xper")
        var xper: Int? = null

        @SerializedName("2per")
        var _2per: Int? = null
    }
}
