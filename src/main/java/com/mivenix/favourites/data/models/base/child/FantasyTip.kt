/*
 * Holds a tip id plus html and text content, each stored as nested lists filled by Gson from the
 * annotated keys.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FantasyTip(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("html")
    var html:ArrayList<ArrayList<Language>>? = null,
    @SerializedName("text")
    var text:ArrayList<ArrayList<Language>>? = null ) : Serializable {



}
