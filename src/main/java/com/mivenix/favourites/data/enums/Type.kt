/*
 * Kinds of item, each with a fixed id that Java reads as a plain field.
 */
package com.mivenix.favourites.data.enums

enum class Type(@JvmField val id: Int) {
    MATCH(1),
    TEAM(2),
    STAGE(4)
}
