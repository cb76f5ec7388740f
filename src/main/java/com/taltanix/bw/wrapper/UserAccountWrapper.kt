/*
 * Keeps the user's session in preferences: the tokens and their expiry, the profile alias and
 * photo URL, and a location-changed flag. It also provides the API base URLs and the user config
 * from the remote config. Login and renewal both store tokens through saveTokens, and logout sets
 * every key back to null, 0 or false. Only a stored refresh token decides whether there is an
 * account, so an expired access token still counts as logged in until logout. The user config is
 * parsed once and cached until init clears it.
 */
package com.taltanix.bw.wrapper

import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.data.models.user.account.UserApiLogout
import com.taltanix.bw.data.models.user.account.UserApiRenewToken
import com.taltanix.bw.data.models.user.account.UserApiValidateToken
import com.taltanix.bw.data.models.user.config.UserConfig
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper
import java.util.concurrent.TimeUnit

/**
 * The logged-in user: its tokens, its public profile and the addresses of the user APIs
 */
object UserAccountWrapper {

    private const val ACCESS_TOKEN_KEY = "userAccessTokenKey"
    private const val REFRESH_TOKEN_KEY = "userRefreshTokenKey"
    private const val ACCESS_TOKEN_EXPIRATION_KEY = "userAccessTokenExpirationKey"
    private const val ALIAS_KEY = "userAliasKey"
    private const val PHOTO_URL_KEY = "userPhotoUrlKey"
    private const val LOCATION_CHANGED_KEY = "userLocationChangedKey"

    /**
     * Base URL of the user account API, the setting "bw.account.url" when given
     */
    val baseAccountUrl: String
        get() = System.getProperty("bw.account.url") ?: "https://account.sportsapp.example/"

    /**
     * Base URL of the GraphQL API (profiles, comments), the setting "bw.graphql.url" when given,
     * else the one of the user config
     */
    val baseGraphQlUrl: String
        get() = System.getProperty("bw.graphql.url")
            ?: userConfig.url?.baseGraphQlUrl?.takeIf { it.isNotBlank() }
            ?: "https://graphql.sportsapp.example/"

    /**
     * Null until userConfig is first read. init() resets it so that a newer remote config is
     * parsed again.
     */
    private var cachedUserConfig: UserConfig? = null

    /**
     * The user config of the remote config
     */
    val userConfig: UserConfig
        get() {
            if (cachedUserConfig == null) {
                // A null parse result falls back to a default UserConfig, so the getter never
                // returns null; isEnabled then depends on that default's isValid.
                cachedUserConfig = UserConfig.convertFromJson(RemoteConfigWrapper.userConfig) ?: UserConfig()
            }
            return cachedUserConfig!!
        }

    val countryCode: String?
        get() = userConfig.country?.code

    fun init() {
        cachedUserConfig = null
        // Reads the property only to parse and cache the config now rather than on first use.
        userConfig
    }

    fun isEnabled(): Boolean = RemoteConfigWrapper.isUserComments && userConfig.isValid()

    fun hasAccount(): Boolean = !PreferenceWrapper.getString(REFRESH_TOKEN_KEY).isNullOrEmpty()

    private val accessToken: String?
        get() = PreferenceWrapper.getString(ACCESS_TOKEN_KEY)

    private val refreshToken: String?
        get() = PreferenceWrapper.getString(REFRESH_TOKEN_KEY)

    /**
     * Returns an empty string when there is no token, not a bare "Bearer " prefix.
     */
    val accessTokenWithBearer: String
        get() = accessToken?.let { "Bearer $it" } ?: ""

    /**
     * @return null without an account, else whether the access token has not expired yet
     */
    fun isAccessTokenValid(): Boolean? {
        if (!hasAccount()) return null
        // The stored value is an absolute time in milliseconds, and 0 always counts as expired.
        // For example, expiresIn 3600 saved at time T stores T + 3,600,000.
        return PreferenceWrapper.getLong(ACCESS_TOKEN_EXPIRATION_KEY, 0L) > System.currentTimeMillis()
    }

    val logoutObject: UserApiLogout
        get() = UserApiLogout(refreshToken)

    val renewObject: UserApiRenewToken
        get() = UserApiRenewToken(refreshToken)

    val validateObject: UserApiValidateToken
        get() = UserApiValidateToken(accessToken)

    fun accountLogin(response: UserApiLogin.Response) {
        saveTokens(response.accessToken, response.refreshToken, response.expiresIn)
        // A fresh login resets the location-changed flag, which token renewal leaves as it is.
        PreferenceWrapper.saveBoolean(LOCATION_CHANGED_KEY, false)
        AnalyticsWrapper.trackEvent("user_account", "login")
    }

    fun updateTokens(response: UserApiRenewToken.Response) {
        saveTokens(response.accessToken, response.refreshToken, response.expiresIn)
    }

    private fun saveTokens(accessToken: String?, refreshToken: String?, expiresIn: Long?) {
        PreferenceWrapper.saveString(ACCESS_TOKEN_KEY, accessToken)
        PreferenceWrapper.saveString(REFRESH_TOKEN_KEY, refreshToken)
        PreferenceWrapper.saveLong(
            ACCESS_TOKEN_EXPIRATION_KEY,
            System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expiresIn ?: 0L)
        )
    }

    fun accountLogout() {
        PreferenceWrapper.saveString(ACCESS_TOKEN_KEY, null)
        PreferenceWrapper.saveString(REFRESH_TOKEN_KEY, null)
        PreferenceWrapper.saveLong(ACCESS_TOKEN_EXPIRATION_KEY, 0L)
        PreferenceWrapper.saveString(ALIAS_KEY, null)
        PreferenceWrapper.saveString(PHOTO_URL_KEY, null)
        PreferenceWrapper.saveBoolean(LOCATION_CHANGED_KEY, false)
        AnalyticsWrapper.trackEvent("user_account", "logout")
    }

    val alias: String?
        get() = PreferenceWrapper.getString(ALIAS_KEY)

    val photoUrl: String?
        get() = PreferenceWrapper.getString(PHOTO_URL_KEY)

    /**
     * Passing false for triggerAnalytics lets a caller, such as the profile removal, clear the
     * alias without recording a save.
     */
    fun saveProfileAlias(alias: String?, triggerAnalytics: Boolean) {
        PreferenceWrapper.saveString(ALIAS_KEY, alias)
        if (triggerAnalytics) {
            AnalyticsWrapper.trackEvent("user_account", "alias_saved")
        }
    }

    fun saveProfilePhotoUrl(photoUrl: String?) {
        PreferenceWrapper.saveString(PHOTO_URL_KEY, photoUrl)
    }

    /**
     * False until setLocationChanged is called; login and logout both reset it.
     */
    fun isLocationChanged(): Boolean = PreferenceWrapper.isBooleanDefaultFalse(LOCATION_CHANGED_KEY)

    fun setLocationChanged() {
        PreferenceWrapper.saveBoolean(LOCATION_CHANGED_KEY, true)
    }
}
