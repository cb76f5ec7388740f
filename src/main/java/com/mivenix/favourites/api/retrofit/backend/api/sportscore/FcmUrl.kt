/*
 * Builds FCM backend endpoint URLs by appending fixed paths to a mutable base URL, exposed as
 * static members for Java callers.
 */
package com.mivenix.favourites.api.retrofit.backend.api.sportscore

import com.mivenix.favourites.data.models.core.BuildConfig

object FcmUrl {
    @JvmField
    var BASE_URL: String = BuildConfig.BASE_FCM_URL ?: ""

    /**
     * Getters concatenate on each read, so they follow later changes to BASE_URL; the paths are
     * appended directly, so BASE_URL needs its trailing separator.
     */
    @get:JvmStatic
    val storeTokenUrl: String
        get() = BASE_URL + "token-store"

    @get:JvmStatic
    val updateTokenUrl: String
        get() = BASE_URL + "token-update"

    @get:JvmStatic
    val revalidateTokenUrl: String
        get() = BASE_URL + "token-revalidate"

    @get:JvmStatic
    val subscriptionsUrl: String
        get() = BASE_URL + "notification-subscription"

    @get:JvmStatic
    val settingsUpdateUrl: String
        get() = BASE_URL + "settings-update"

    @get:JvmStatic
    val languageUpdateUrl: String
        get() = BASE_URL + "language-update"
}
