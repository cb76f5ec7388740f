/*
 * Holds one venue as read by Gson from the JSON keys shown. Pitch report text is rebuilt from
 * lists of language fragments, and helper checks report whether that text or other venue details
 * are present.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Venue(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("batting_report")
    var batting: ArrayList<Language>? = null,

    @SerializedName("bowling_report")
    var bowling: ArrayList<Language>? = null,

    @SerializedName("capacity")
    var capacity: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("c_name")
    var country: String? = null,

    @SerializedName("spectators")
    var spectators: String? = null,

    @SerializedName("surface")
    var surface: String? = null,

    @SerializedName("name")
    var venueName: String? = null,

    @SerializedName("weather")
    var weather : Weather? = null,

    ) : Serializable {

    fun getBattingReport(): String? {
        // Joins each fragment's English text with no separator, using empty for null, so "Flat "
        // and "pitch" give "Flat pitch"; a null or empty list gives null.
        return batting?.takeIf { it.isNotEmpty() }?.joinToString(separator = "") { it.english ?: "" }
    }

    /**
     * Works like getBattingReport, but over the bowling list.
     */
    fun getBowlingReport(): String? {
        return bowling?.takeIf { it.isNotEmpty() }?.joinToString(separator = "") { it.english ?: "" }
    }

    /**
     * True when either list has an entry, even if every English text is null, in which case a
     * report string may be empty.
     */
    fun hasPitchReport(): Boolean = !batting.isNullOrEmpty() || !bowling.isNullOrEmpty()

    // A venue needs a name and at least one further meaningful detail ("0" counts as missing).
    fun hasValidData(): Boolean {
        // Example: name "Oval" with capacity "0" and nothing else fails, while adding city
        // "London" passes.
        return !venueName.isNullOrEmpty() && (
                !city.isNullOrEmpty() ||
                        (!capacity.isNullOrEmpty() && capacity != "0") ||
                        (!spectators.isNullOrEmpty() && spectators != "0") ||
                        !surface.isNullOrEmpty()
                )
    }
}
