/*
 * Pairs one home player and one away player in a single mutable row, with matching fields for each
 * side.
 */
package com.taltanix.bw.data.models.adapter

import java.io.Serializable

/**
 * Jersey numbers default to 0 and incident lists start empty, so these never hold null.
 */
data class AdapterPlayer(
    var homeId: String? = null,
    var awayId: String? = null,
    var homeName: String? = null,
    var awayName: String? = null,
    var homeType: String? = null,
    var awayType: String? = null,
    var homeJerseyNumber: Int = 0,
    var awayJerseyNumber: Int = 0,
    var homeIncidents: ArrayList<Int> = arrayListOf(),
    var awayIncidents: ArrayList<Int> = arrayListOf()
) : Serializable
