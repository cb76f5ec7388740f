/*
 * Keeps the user's favourite sports as one JSON string in preferences and rebuilds the Sport list
 * from it.
 */
package com.mivenix.favourites.component

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.GsonWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper

object SportFavouritesComponent {
    private val FAVOURITES_SPORT_LIST = "FAVOURITES_SPORT_LIST"
    fun loadFavouritesSports(): ArrayList<Sport> {
        val sportList: ArrayList<Sport> = ArrayList()
        // When no value is stored, the method returns an empty list instead of failing.
        val sportJsonString: String = PreferenceWrapper.getString(FAVOURITES_SPORT_LIST) ?: return sportList
        // The stored JSON is read back as strings; if the converter returns null, this line
        // throws.
        val receivedSportList: List<String> = GsonWrapper.convertStringToList(sportJsonString)!!
        for (sportId in receivedSportList) {
            sportList.add(Sport.fromName(sportId))
        }
        return sportList
    }

    /**
     * The list, which may be null, is serialised by GsonWrapper and replaces the previous entry.
     */
    fun saveFavouritesSports(sportList: ArrayList<Sport>?) {
        PreferenceWrapper.saveString(
            FAVOURITES_SPORT_LIST,
            GsonWrapper.convertObjectToString(sportList)
        )
    }
}
