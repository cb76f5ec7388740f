/*
 * Gson model of one category: nullable id, code, name, parent id, sport id and sort order read
 * from JSON, plus the stages under it.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Stage

import java.io.Serializable
import java.util.ArrayList

/**
 * isExpanded has no SerializedName, so Gson matches it by its field name; it defaults to false, so
 * a category starts collapsed unless it is set.
 */
data class Category(
        @SerializedName("c_id")
        var cId: String? = null,
        @SerializedName("c_code")
        var cCode: String? = null,
        @SerializedName("c_name")
        var cName: String? = null,
        @SerializedName("pid")
        var pid: String? = null,
        @SerializedName("s_id")
        var sId: String? = null,
        @SerializedName("sort")
        var sort: Int? = null,
        @SerializedName("stages")
        var stages: ArrayList<Stage> = arrayListOf(),
        var isExpanded: Boolean = false
) : Serializable
