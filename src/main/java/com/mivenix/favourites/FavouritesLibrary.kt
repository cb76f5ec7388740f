/*
 * Sets up library-wide state. init stores the default sport, restores the active sport through
 * SportUtils into LibraryWrapper, records the build config and FCM base URL, and builds the
 * subscription cache. The sport property then reads and writes that shared LibraryWrapper state.
 */
package com.mivenix.favourites

import com.mivenix.favourites.api.retrofit.backend.api.sportscore.FcmUrl
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.SportUtils
import com.mivenix.favourites.wrapper.LanguageWrapper
import com.mivenix.favourites.wrapper.LibraryWrapper
import com.mivenix.favourites.wrapper.SubscriptionWrapper
import com.mivenix.favourites.data.models.core.BuildConfig
import java.util.Locale

object FavouritesLibrary {
    /**
     * Fallback used by the sport getter; stays SOCCER until init replaces it.
     */
    private var defaultSport = Sport.SOCCER

    fun init(defaultSport: Sport, buildConfig: BuildConfig?) {
        FavouritesLibrary.defaultSport = defaultSport
        LibraryWrapper.sport = SportUtils.loadActiveSport(defaultSport)
        LibraryWrapper.buildConfig = buildConfig
        FcmUrl.BASE_URL = BuildConfig.BASE_FCM_URL
        SubscriptionWrapper.initCache(LibraryWrapper.sport)
    }

    fun init(defaultSport: Sport, buildConfig: BuildConfig?, languages: ArrayList<String>?) {
        init(defaultSport, buildConfig)
        LanguageWrapper.setLanguages(languages)
    }

    fun setOsLocale(locale: Locale?) {
    }

    /**
     * Gets/Sets the active sport, falling back to the default sport if none is set
     */
    var sport: Sport
        get() {
            // Null or UNKNOWN is replaced by the default and stored back into LibraryWrapper.
            if (LibraryWrapper.sport == null || LibraryWrapper.sport === Sport.UNKNOWN) {
                LibraryWrapper.sport = defaultSport
            }
            return LibraryWrapper.sport!!
        }
        set(sport) {
            // UNKNOWN is ignored; any other sport is stored, persisted and given a fresh
            // subscription cache.
            if (sport !== Sport.UNKNOWN) {
                LibraryWrapper.sport = sport
                SportUtils.saveActiveSport(sport)
                SubscriptionWrapper.initCache(sport)
            }
        }
}
