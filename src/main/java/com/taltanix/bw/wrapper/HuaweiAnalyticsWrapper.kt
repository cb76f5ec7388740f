/*
 * Turns AGConnect network access off when Google APIs are reported available and on when they are
 * not, logging which path was taken; the context parameter is not read.
 */
package com.taltanix.bw.wrapper

import android.content.Context
import android.util.Log
import com.huawei.agconnect.common.network.AccessNetworkManager
import com.mivenix.favourites.utils.ApiGoogleUtils

object HuaweiAnalyticsWrapper {

    private const val TAG = "#HuaweiAnalytics#"

    suspend fun init(context: Context) {
        if (ApiGoogleUtils.isApiAvailable()) {
            Log.d(TAG, "init: Google")
            AccessNetworkManager.getInstance().setAccessNetwork(false)
        } else {
            Log.d(TAG, "init: Huawei")
            AccessNetworkManager.getInstance().setAccessNetwork(true)
        }
    }

}
