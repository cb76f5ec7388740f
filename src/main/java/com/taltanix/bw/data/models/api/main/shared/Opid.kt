/*
 * Gson-mapped pid and id, both nullable, with no constructor defaults.
 */
package com.taltanix.bw.data.models.api.main.shared

import com.google.gson.annotations.SerializedName

data class Opid(
    @SerializedName("pid")
    val pid: Int?,
    @SerializedName("id")
    val id: String?
)
