/*
 * Holds one weather reading that Gson fills from snake_case JSON keys; Serializable lets it go
 * through Java serialization.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable String, so a missing key leaves null and numbers stay unparsed text.
 */
data class Weather(

    @SerializedName("wind_speed")
    val windSpeed: String?,

    @SerializedName("wind_direction")
    val windDirection: String?,

    @SerializedName("temperature")
    val temperature: String?,

    @SerializedName("cloud_cover")
    val cloudCover: String?,

    @SerializedName("condition")
    val condition: String?
) : Serializable
