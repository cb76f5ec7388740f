/*
 * Gson model holding a periods key and the incidents grouped by minute under it.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The key defaults to null and the list to empty when JSON omits them.
 */
data class Incident(
        @SerializedName("periodsKey")
        var periodsKey: String? = null,
        @SerializedName("incidentGroupByMinutes")
        var incidentGroupByMinutes: ArrayList<IncidentGroupByMinutes> = arrayListOf()
) : Serializable
