/*
 * Parses the remote config JSON into app store and web links for Android and iOS; fields missing
 * from the JSON stay null.
 */
package com.taltanix.bw.data.models.config

import com.google.gson.Gson
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

data class BetwayAppLinkConfig(
    val androidStoreLink: String?,
    val androidWebLink: String?,
    val iOsStoreLink: String?,
    val iOsWebLink: String?,
) {
    companion object {
        fun getConfig(): BetwayAppLinkConfig {
            val gson = Gson()
            return gson.fromJson(RemoteConfigWrapper.betwayAppLinkConfig, BetwayAppLinkConfig::class.java)
        }
    }
}
