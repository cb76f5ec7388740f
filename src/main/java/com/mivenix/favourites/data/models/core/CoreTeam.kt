/*
 * Serializable team whose id and name Gson fills from the JSON keys "id" and "name".
 */
package com.mivenix.favourites.data.models.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class CoreTeam : Serializable {

    @SerializedName("id")
    var teamId: String? = null
    @SerializedName("name")
    var teamName: String? = null

}
