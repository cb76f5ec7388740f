/*
 * Lists the three outcomes a match result can take: home, draw or away.
 */
package com.mivenix.favourites.data.enums.odds

enum class OutcomeIdentifier {
    HOME,
    DRAW,
    AWAY
}
