/*
 * Checks Google Play services availability once, when the object first loads, and caches the
 * result for both Kotlin and Java callers.
 */
package com.mivenix.favourites.utils

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import com.mivenix.favourites.wrapper.LibraryWrapper

object ApiGoogleUtils {
    @JvmField
    val isApiAvailable: Boolean =  try {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(LibraryWrapper.getContext()) == ConnectionResult.SUCCESS
    } catch (e: Exception) {
        CrashlyticsWrapper.recordException(e)
        false
    }

    fun isApiAvailable(): Boolean = isApiAvailable
}
