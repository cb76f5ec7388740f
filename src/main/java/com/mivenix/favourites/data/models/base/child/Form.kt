/*
 * Holds a team's recent-form entry, renaming terse JSON keys such as "cid" and "cname" to readable
 * read-only properties that default to null.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Form (
    @SerializedName("cid")
    val countryId: String? = null,
    @SerializedName("cname")
    val countryName:String?= null,
    @SerializedName("formsText")
    val formsText:ArrayList<String>?= null,
    @SerializedName("id")
    val teamId: String? = null,
    @SerializedName("name")
    val teamName:String?= null) : Serializable
