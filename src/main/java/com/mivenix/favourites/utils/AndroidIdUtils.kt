/*
 * Reads the Google advertising ID on a background coroutine and hands it, or null on failure, to a
 * caller-supplied callback.
 */
package com.mivenix.favourites.utils

import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.mivenix.favourites.wrapper.LibraryWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AndroidIdUtils {
    private const val TAG = "AndroidIdUtils"

    fun getGoogleAdvertisingID(androidIdInterface: AndroidIdInterface) {
        // The lookup is a blocking call that the library refuses on the main thread, so it runs on
        // Dispatchers.IO. That also means the callback is invoked on an IO thread, not the UI
        // thread. Each call starts a new scope that is tied to no lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(LibraryWrapper.getContext())
                Log.d(TAG, "GAID = ${adInfo.id}")
                androidIdInterface.id(adInfo.id)
            } catch (e: Exception) {
                androidIdInterface.id(null)
            }
        }
    }

    interface AndroidIdInterface {
        fun id(id: String?)
    }
}
