/*
 * Checks whether Google Play services report SUCCESS for LibraryWrapper.context. init uses that
 * result to switch Firebase Messaging auto-init on or off. isAnyPushServiceAvailable currently
 * returns the same Google Play check and nothing more.
 */
package com.mivenix.favourites.wrapper

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.jvm.JvmStatic

object PushApiWrapper {

    fun init() {
        setGooglePlayDependentComponentsEnabled()
    }

    fun isAnyPushServiceAvailable(): Boolean {
        return isGooglePlayServiceAvailable()
    }

    @JvmStatic
    fun isGooglePlayServiceAvailable(): Boolean {
        // Only ConnectionResult.SUCCESS counts as available. Any other status code, for example
        // one that means an update is required, returns false.
        return (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(LibraryWrapper.context) == ConnectionResult.SUCCESS)
    }

    private fun makeGooglePlayServicesAvailable(activity: Activity) {
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity)
    }

    private fun setGooglePlayDependentComponentsEnabled() {
        // The check runs each time init is called. Auto-init is turned off whenever Play services
        // are not available at that moment.
        FirebaseMessaging.getInstance().isAutoInitEnabled = isGooglePlayServiceAvailable()
    }
}
