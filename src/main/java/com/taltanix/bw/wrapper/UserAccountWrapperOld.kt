/*
 * Stores the deprecated account's tokens, alias and photo URL as preference strings under fixed
 * keys. It also builds the user config from the remote JSON on each read. None of the save methods
 * read a value back.
 */
package com.taltanix.bw.wrapper

import com.taltanix.bw.data.models.user.config.UserConfig
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper

/**
 * The user of the deprecated account API: its tokens and profile
 */
@Deprecated("")
object UserAccountWrapperOld {

    /**
     * Values are found only under these exact key strings, so renaming one strands the values
     * already saved.
     */
    private const val ACCESS_TOKEN_KEY = "userOldAccessTokenKey"
    private const val REFRESH_TOKEN_KEY = "userOldRefreshTokenKey"
    private const val ALIAS_KEY = "userOldAliasKey"
    private const val PHOTO_URL_KEY = "userOldPhotoUrlKey"

    /**
     * Parsed again on every read; when parsing gives null, a default UserConfig is returned
     * instead.
     */
    val userConfig: UserConfig
        get() = UserConfig.convertFromJson(RemoteConfigWrapper.userConfig) ?: UserConfig()

    fun saveAccessToken(accessToken: String?) {
        PreferenceWrapper.saveString(ACCESS_TOKEN_KEY, accessToken)
    }

    fun saveRefreshToken(refreshToken: String?) {
        PreferenceWrapper.saveString(REFRESH_TOKEN_KEY, refreshToken)
    }

    fun saveAlias(alias: String?, triggerAnalytics: Boolean) {
        PreferenceWrapper.saveString(ALIAS_KEY, alias)
        // The alias is saved either way; the flag only decides whether the event is tracked.
        if (triggerAnalytics) {
            AnalyticsWrapper.trackEvent("user_account", "alias_saved")
        }
    }

    fun savePhotoUrl(photoUrl: String?) {
        PreferenceWrapper.saveString(PHOTO_URL_KEY, photoUrl)
    }
}
