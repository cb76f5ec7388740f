package com.taltanix.bw.data.constants

import com.taltanix.bw.BuildConfig

/**
 * App build values handed to the bundled libraries
 */
object Config {

    /**
     * Authorization header value of the app's backends
     */
    const val AUTHORIZATION = "Basic c3BvcnRzYXBwOmFuZHJvaWQ="

    /**
     * Base URL of the favourites push backend, the setting "bw.fcm.url" when given
     */
    private val BASE_FCM_URL: String
        get() = System.getProperty("bw.fcm.url") ?: "https://push.sportsapp.example/api/v1/"

    private const val DATABASE_NAME = "favourites_subscriptions"

    private const val PLATFORM = 1

    val BUILD_CONFIG: com.mivenix.favourites.data.models.core.BuildConfig
        get() = com.mivenix.favourites.data.models.core.BuildConfig(
            BuildConfig.DEBUG,
            BuildConfig.APPLICATION_ID,
            BuildConfig.BUILD_TYPE,
            BuildConfig.VERSION_CODE,
            BuildConfig.VERSION_NAME,
            AUTHORIZATION,
            BASE_FCM_URL,
            DATABASE_NAME,
            PLATFORM
        )
}
