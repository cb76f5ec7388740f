/*
 * Pairs a key string with the list of incident records grouped under it.
 */
package com.taltanix.bw.data.models

import java.io.Serializable

data class IncidentGroupByMinutes(
    var minutesKey: String? = null,
    var incidentMinutes: ArrayList<IncidentMinutes> = arrayListOf()
) : Serializable
