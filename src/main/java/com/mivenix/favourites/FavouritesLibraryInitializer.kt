package com.mivenix.favourites

import android.content.Context
import androidx.startup.Initializer

/**
 * Library Initializer for Favourites Library to start all library required components using app context
 */
class FavouritesLibraryInitializer : Initializer<FavouritesLibraryContext?> {

    /**
     * androidx.startup calls this once at app startup with the application context.
     */
    override fun create(context: Context): FavouritesLibraryContext {
        FavouritesLibraryContext.init(context)
        return FavouritesLibraryContext()
    }

    /**
     * Empty, so no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList()
    }

}
