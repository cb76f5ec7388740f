/*
 * Tells which side, home or away, is listed first.
 */
package com.mivenix.favourites.data.enums

enum class TeamOrder {
    FIRST_HOME,
    FIRST_AWAY
}
