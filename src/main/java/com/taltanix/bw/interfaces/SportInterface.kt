/*
 * Receives the sport a caller selects, as a Sport value.
 */
package com.taltanix.bw.interfaces

import com.mivenix.favourites.data.enums.Sport

interface SportInterface {
    fun setSport(sport: Sport)
}
