/*
 * Gson model that splits stages into a popular list and a list of categories, each holding its own
 * stages.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Stage

import java.io.Serializable
import java.util.ArrayList

/**
 * Both lists default empty, so a missing key gives an empty list.
 */
data class Categories (
    @SerializedName("popular")
    var popularStages: ArrayList<Stage> = arrayListOf(),
    @SerializedName("categories")
    var categoryStages: ArrayList<Category> = arrayListOf()
) : Serializable
