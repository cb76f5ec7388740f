package com.taltanix.bw

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part: Google Play services as a phone that has them reports them (robolectric.properties registers this
 * for every test and the start command), so the app takes its Google branch. Robolectric has no Play services of its
 * own, and without this the app takes the branch of phones without them (Huawei's).
 */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {

    /**
     * Always SUCCESS, whatever the context, so every check the app makes for Play services passes
     * under Robolectric.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
