/*
 * Serializable holder of one optional text, read from the JSON key "text".
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Note(
    @SerializedName("text") var text: String? = null
) : Serializable
