/*
 * Gson model of an event with an id, a description and nested sub-events, all nullable.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * With no defaults and no Serializable, unlike the other models here, any absent JSON field leaves
 * null.
 */
data class Event(
    @SerializedName("id")
    val id: String?,
    @SerializedName("desc")
    val description: String?,
    @SerializedName("events")
    val events: ArrayList<SubEvent>?
)
