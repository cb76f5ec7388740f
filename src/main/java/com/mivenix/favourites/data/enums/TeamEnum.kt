/*
 * Two constants that name the home side and the away side.
 */
package com.mivenix.favourites.data.enums

enum class TeamEnum {
    HOME, AWAY;
}
