/*
 * Gson fills these nullable, mutable fields from the JSON keys name, username, userid and url; any
 * absent key stays null.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, so an Author can be stored or passed through Java serialization as long as its
 * strings are.
 */
data class Author(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("username")
    var username: String? = null,

    @SerializedName("userid")
    var userid: String? = null,

    @SerializedName("url")
    var url: String? = null,


    ) : Serializable
