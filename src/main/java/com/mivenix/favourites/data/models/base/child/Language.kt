/*
 * Holds one optional English string, null by default, as a Java-serializable value.
 */
package com.mivenix.favourites.data.models.base.child

import java.io.Serializable

/**
 * Equality and hashCode come from english alone, so equal text means equal objects.
 */
data class Language(
    val english: String? = null
) : Serializable
