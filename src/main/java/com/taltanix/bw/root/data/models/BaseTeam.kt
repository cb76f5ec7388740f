/*
 * Immutable team record whose five values are fixed at construction, and implementing Serializable
 * lets Java object serialization write it.
 */
package com.taltanix.bw.root.data.models

import java.io.Serializable

class BaseTeam(
    val id: String,
    val name: String,
    val countryId: String,
    val countryName: String,
    val isMale: Boolean
) : Serializable
