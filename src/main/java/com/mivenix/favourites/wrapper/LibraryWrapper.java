package com.mivenix.favourites.wrapper;

import android.content.Context;

import com.mivenix.favourites.data.enums.Sport;
import com.mivenix.favourites.data.models.core.BuildConfig;

/**
 * Holds the library's state: the application context (set by FavouritesLibraryContext when the app starts),
 * the active sport and the app's build config (set by FavouritesLibrary.init).
 */
public class LibraryWrapper {
    public static Context context;
    public static Sport sport;
    public static BuildConfig buildConfig;

    public static Context getContext() {
        return context;
    }
}
