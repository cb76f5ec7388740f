/*
 * Pairs a string id with an integer pid, both read by Gson.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Pid : Serializable {
    @SerializedName("id")
    var oId: String? = null

    @SerializedName("pid")
    var pId: Int? = null


}
