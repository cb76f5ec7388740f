/*
 * Lazily caches the app-link config and reports whether it holds an Android store link or web
 * link.
 */
package com.taltanix.bw.component.function

import com.taltanix.bw.data.models.config.BetwayAppLinkConfig

object BetwayAppLinkComponent {

    private var betwayAppLinkConfig: BetwayAppLinkConfig? = null

    fun getBetwayAppLinkConfig(): BetwayAppLinkConfig? {
        // A null result is not cached, so getConfig is tried again on the next call.
        if (betwayAppLinkConfig == null) {
            betwayAppLinkConfig = BetwayAppLinkConfig.getConfig()
        }
        return betwayAppLinkConfig
    }

    fun isAvailable(): Boolean {
        return getBetwayAppLinkConfig()?.androidStoreLink != null || getBetwayAppLinkConfig()?.androidWebLink != null
    }
}
