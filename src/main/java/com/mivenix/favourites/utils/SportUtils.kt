/*
 * Saves the chosen Sport as its integer id in preferences under one key. It restores the Sport
 * through Sport.fromId, falling back to the given default's id when nothing is stored.
 */
package com.mivenix.favourites.utils

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.PreferenceWrapper

object SportUtils {
    private const val SPORT_KEY = "activeSport"

    fun loadActiveSport(defaultSport: Sport): Sport {
        return Sport.fromId(PreferenceWrapper.getInt(SPORT_KEY, defaultSport.id))
    }

    fun saveActiveSport(sport: Sport) {
        PreferenceWrapper.saveInt(SPORT_KEY, sport.id)
    }
}
