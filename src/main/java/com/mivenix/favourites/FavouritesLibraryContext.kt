package com.mivenix.favourites

import android.content.Context
import com.mivenix.favourites.component.InstallDateComponent
import com.mivenix.favourites.wrapper.LibraryWrapper

/**
 * Library context for Favourites Library to start all library required components using app context
 */
class FavouritesLibraryContext {

    companion object {

        /**
         * Initialize library context
         * @param applicationContext app context
         */
        fun init(applicationContext: Context) {
            // RetrofitClient reads this context for its cache directory, so this must run before
            // any request is made.
            LibraryWrapper.context = applicationContext
            // Only writes a date on the first run. Later launches keep the saved one.
            InstallDateComponent.setInstallDate()
        }
    }
}
