/*
 * Configures and starts the AppsFlyer SDK through its singleton and logs screen views as named
 * events. init sets the out-of-store value, registers the key and starts the SDK with the
 * application context.
 */
package com.taltanix.bw.wrapper

import com.appsflyer.AppsFlyerLib
import com.taltanix.bw.utils.StoreUtils

object AppsFlyerWrapper {

    private const val APPS_FLYER_LIB_KEY_BW_SCORES = "YOUR_APPSFLYER_DEV_KEY_1"
    private const val APPS_FLYER_LIB_KEY_BETWAY_SCORES = "YOUR_APPSFLYER_DEV_KEY_2"

    private const val TRACK_SCREEN = "screen_view"

    suspend fun init() {
        AppsFlyerLib.getInstance().setDebugLog(false)
        AppsFlyerLib.getInstance().setOutOfStore(StoreUtils.getStore())
        AppsFlyerLib.getInstance().init(getLibraryKey(), null, AppWrapper.getContext())
        AppsFlyerLib.getInstance().start(AppWrapper.getContext())
    }

    /**
     * Each screen becomes its own event name, so "Home" is logged as "screen_view_Home". Null
     * names are dropped.
     */
    @JvmStatic
    fun trackScreen(screenName: String?) {
        if(screenName != null) {
            AppsFlyerLib.getInstance().logEvent(AppWrapper.getContext(), "${TRACK_SCREEN}_${screenName}", null)
        }
    }

    private fun getLibraryKey(): String {
        return ""
    }
}
