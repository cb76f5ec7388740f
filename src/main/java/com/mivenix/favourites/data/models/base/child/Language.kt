/*
 * Holds one optional English string, null when not given.
 */
package com.mivenix.favourites.data.models.base.child

data class Language(
    val english: String? = null
)
