/*
 * Returns a store label chosen by whether the Google API check reports availability.
 */
package com.taltanix.bw.utils

import com.mivenix.favourites.utils.ApiGoogleUtils

object StoreUtils {

    fun getStore(): String {
        return if (ApiGoogleUtils.isApiAvailable)
            "Google"
        else
            "Huawei"
    }
}
