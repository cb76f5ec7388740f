/*
 * Keeps this device's push registration in step with the backend. It keeps three values in
 * PreferenceWrapper: the Firebase token, the backend-issued internal token and a validity flag. It
 * sends token, subscription, per-sport settings and language requests through Retrofit.
 * getFirebaseTokenOnDemand hands a fetched token to sendToken, which either stores it as a new
 * registration or updates the existing one. The settings and language senders need the validity
 * flag to be set, and a rejected or failed call schedules SubscriptionWorker with Delay.SHORT.
 * Methods are @Synchronized on the object, but Retrofit's enqueue returns at once, so the lock
 * covers only building and enqueuing a call; its callbacks run later and take the lock again only
 * through the synchronized setters they call.
 */
package com.mivenix.favourites.wrapper

import com.google.firebase.messaging.FirebaseMessaging
import com.mivenix.favourites.api.retrofit.RetrofitClient
import com.mivenix.favourites.api.retrofit.backend.RetrofitFcm
import com.mivenix.favourites.api.retrofit.backend.api.sportscore.FcmUrl
import com.mivenix.favourites.component.NotificationComponent
import com.mivenix.favourites.data.enums.Delay
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.data.models.bus.OnSetTokenValid
import com.mivenix.favourites.data.models.core.NotificationSettings
import com.mivenix.favourites.data.models.core.Platform
import com.mivenix.favourites.data.models.core.Subscription
import com.mivenix.favourites.data.models.message.LanguageUpdatePost
import com.mivenix.favourites.data.models.message.LanguageUpdateResponse
import com.mivenix.favourites.data.models.message.SettingsUpdatePost
import com.mivenix.favourites.data.models.message.SettingsUpdateResponse
import com.mivenix.favourites.data.models.message.TokenRevalidatePost
import com.mivenix.favourites.data.models.message.TokenRevalidateResponse
import com.mivenix.favourites.data.models.message.TokenStorePost
import com.mivenix.favourites.data.models.message.TokenStoreResponse
import com.mivenix.favourites.data.models.message.TokenUpdatePost
import com.mivenix.favourites.jetpack.SubscriptionWorker
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.utils.TimeUtils

import java.util.ArrayList
import java.util.function.Consumer

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no mutable fields of its own: every token and flag is read from or written to
 * PreferenceWrapper on each access, so the getters return whatever was last saved.
 */
object MessageWrapper {
    private const val TAG = "#MessageWrapper#"
    /**
     * Keys for the backend-issued token, the Firebase token and the flag that is set true only
     * after a store or revalidate call succeeds.
     */
    private const val INTERNAL_TOKEN_KEY = "internalTokenKey"
    private const val FIREBASE_TOKEN_KEY = "firebaseTokenKey"
    private const val VALID_TOKEN_KEY = "validTokenKey"
    /**
     * Sent in every token, settings and language request body.
     */
    internal val platform = Platform.ANDROID

    /**
     * Null until sendInitialToken's response supplies a tokenId; set back to null when
     * revalidation gets HTTP 410.
     */
    val internalToken: String?
        get() = PreferenceWrapper.getString(INTERNAL_TOKEN_KEY)

    val firebaseToken: String?
        get() = PreferenceWrapper.getString(FIREBASE_TOKEN_KEY)

    /**
     * Asks RetrofitClient on every access rather than caching the service in a field.
     */
    internal val retrofitMessageApi: RetrofitFcm
        get() = RetrofitClient.getRetrofitFcm()

    @Synchronized
    fun setFirebaseToken(token: String) {
        PreferenceWrapper.saveString(FIREBASE_TOKEN_KEY, token)
    }

    fun isTokenValid(): Boolean {
        return PreferenceWrapper.isBooleanDefaultFalse(VALID_TOKEN_KEY)
    }

    @Synchronized
    fun setInternalToken(internalToken: String?) {
        PreferenceWrapper.saveString(INTERNAL_TOKEN_KEY, internalToken)
    }

    /**
     * Posts OnSetTokenValid on every call, even when the value does not change, so subscribers see
     * every write.
     */
    @Synchronized
    fun setTokenValid(valid: Boolean) {
        PreferenceWrapper.saveBoolean(VALID_TOKEN_KEY, valid)
        EventBus.getDefault().post(OnSetTokenValid(FavouritesWrapper::class.java, valid))
    }

    /**
     * Returns silently when Play services are missing. The listener runs after this method has
     * returned, and it passes saveToken = true, so a fetched token always replaces the stored one
     * and forces a send.
     */
    @Synchronized
    fun getFirebaseTokenOnDemand() {
        if (!PushApiWrapper.isGooglePlayServiceAvailable()) {
            return
        }

        LogUtils.d(TAG, "getFirebaseTokenOnDemand", "started")
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                LogUtils.d(TAG, "getFirebaseTokenOnDemand", "received")
                sendToken(it.result, true)
            } else {
                LogUtils.e(TAG, "getFirebaseTokenOnDemand", it.exception)
            }
        }
    }

    /**
     * A null token is only logged. With saveToken = false and the flag already true, nothing is
     * sent. Otherwise the code chooses a path by the internal token: none stored means a fresh
     * registration, one stored means an update of that registration.
     */
    @Synchronized
    fun sendToken(firebaseToken: String?, saveToken: Boolean) {
        if (firebaseToken == null) {
            LogUtils.d(TAG, "sendToken", "Token is null")
        } else {
            if (saveToken) {
                LogUtils.d(TAG, "sendToken", "Token is valid")
                // Clearing the flag before saving makes the check below pass on this path, so a
                // newly saved token is always sent.
                setTokenValid(false)
                setFirebaseToken(firebaseToken)
            }

            if (!isTokenValid()) {
                LogUtils.d(TAG, "sendToken", "Token is invalid")

                // Copied to a local so the null check smart-casts for the calls below.
                val internalToken = internalToken
                if (internalToken == null) {
                    sendInitialToken(firebaseToken)
                } else {
                    sendUpdateToken(firebaseToken, internalToken)
                }
            }
        }
    }

    /**
     * Sends the Firebase token and the backend language. The call counts as a success only with a
     * 2xx response, a body and a non-null tokenId. Because the language went in this body, a
     * success also marks the language as set on the push server.
     */
    @Synchronized
    internal fun sendInitialToken(firebaseToken: String) {
        val language = LanguageWrapper.languageForBackend
        LogUtils.d(TAG, "sendInitialToken", language)

        val url = FcmUrl.storeTokenUrl
        val body = TokenStorePost(platform, firebaseToken, language)
        val call = retrofitMessageApi.postStoreToken(url, body)
        call.enqueue(object : Callback<TokenStoreResponse> {
            override fun onResponse(
                call: Call<TokenStoreResponse>,
                response: Response<TokenStoreResponse>
            ) {
                LogUtils.d(TAG, "sendInitialToken", "onResponse")
                if (response.isSuccessful && response.body() != null && response.body()!!.tokenId != null) {
                    setInternalToken(response.body()!!.tokenId)
                    setTokenValid(true)
                    setNotificationLanguageSetOnPushServer(true)
                } else {
                    SubscriptionWorker.setWorker(Delay.SHORT)
                }
            }

            override fun onFailure(call: Call<TokenStoreResponse>, t: Throwable) {
                LogUtils.e(
                    TAG, "sendInitialToken", t.message, false
                )
                SubscriptionWorker.setWorker(Delay.SHORT)
            }
        })
    }

    /**
     * The Firebase and internal tokens are handed to MessageWrapperSendUpdateTokenClosure, which
     * handles the response.
     */
    @Synchronized
    private fun sendUpdateToken(firebaseToken: String, internalToken: String) {
        val url = FcmUrl.updateTokenUrl
        val body = TokenUpdatePost(platform, internalToken, firebaseToken)
        val call = retrofitMessageApi.postUpdateToken(url, body)
        call.enqueue(MessageWrapperSendUpdateTokenClosure(firebaseToken, internalToken))
    }

    /**
     * First fetches the reset subscription list from SubscriptionWrapper; the request is built and
     * enqueued only inside that callback, so the list, language and both tokens go out together.
     */
    @Synchronized
    internal fun sendRevalidateToken(firebaseToken: String, internalToken: String) {
        getResetSubscriptionsForPushServer(object : SubscriptionWrapper.SubscriptionInterface {
            override fun returnList(subscriptions: List<Subscription>) {
                val language = LanguageWrapper.languageForBackend
                val url = FcmUrl.revalidateTokenUrl
                val body = TokenRevalidatePost(
                    internalToken, firebaseToken, language, platform, subscriptions
                )
                val call = retrofitMessageApi.postRevalidateToken(url, body)
                call.enqueue(object : Callback<TokenRevalidateResponse> {
                    override fun onResponse(
                        call: Call<TokenRevalidateResponse>,
                        response: Response<TokenRevalidateResponse>
                    ) {
                        LogUtils.d(TAG, "sendRevalidateToken", "onResponse")
                        if (response.isSuccessful && response.body() != null && response.body()!!.ids != null) {
                            setTokenValid(true)
                            setNotificationLanguageSetOnPushServer(true)
                            // Returned ids are stored before the count check, so confirmed
                            // subscriptions are kept even when more must be sent.
                            setConfirmedSubscriptionsToDatabase(response.body()!!.ids)

                            // For example, if 5 subscriptions were sent and 3 ids came back,
                            // sendSubscriptions runs again.
                            if (response.body()!!.ids!!.size != subscriptions.size) {
                                sendSubscriptions()
                            }
                        } else if (response.code() == 410) {
                            // The server no longer knows this token, so register a new one
                            setInternalToken(null)
                            setTokenValid(false)
                            // Assumes a Firebase token is stored; the !! throws if none is.
                            sendInitialToken(MessageWrapper.firebaseToken!!)
                            // sendInitialToken has only enqueued its call, so internalToken is
                            // still null here, and sendSubscriptions takes its null-internal-token
                            // branch and schedules the worker.
                            sendSubscriptions()
                        } else {
                            SubscriptionWorker.setWorker(Delay.SHORT)
                        }
                    }

                    override fun onFailure(call: Call<TokenRevalidateResponse>, t: Throwable) {
                        LogUtils.e(
                            TAG, "sendRevalidateToken", t.message, false
                        )
                        SubscriptionWorker.setWorker(Delay.SHORT)
                    }
                })
            }
        })
    }

    /**
     * The order of checks matters. If match notifications are off or Play services are missing, it
     * returns without scheduling anything. If either token is missing, it schedules the worker
     * before returning.
     */
    @Synchronized
    fun sendSubscriptions() {
        if (!NotificationComponent.isNotificationMatchEnabled()) {
            return
        }

        if (!PushApiWrapper.isGooglePlayServiceAvailable()) {
            return
        }

        if (firebaseToken == null) {
            SubscriptionWorker.setWorker(Delay.SHORT)
            return
        }

        if (internalToken == null) {
            SubscriptionWorker.setWorker(Delay.SHORT)
            return
        }

        getSubscriptionsForPushServer(MessageWrapperSendSubscriptionsClosure())
    }

    /**
     * Sends a settings update for each sport whose flag in NotificationComponent is not set;
     * returns nothing.
     */
    @Synchronized
    fun isNotificationSettingsSetOnPushServer() {
        Sport.stream().forEach(Consumer { sport: Sport ->
            if (!NotificationComponent.isNotificationSettingsSetOnPushServer(sport)) {
                sendSettingsUpdate(sport)
            }
        })
    }

    /**
     * A false result also schedules the worker, while true only records the flag.
     */
    @Synchronized
    internal fun setNotificationSettingsSetOnPushServer(
        sport: Sport,
        notificationSettingsSet: Boolean
    ) {
        if (notificationSettingsSet) {
            NotificationComponent.setNotificationSettingsSetOnPushServer(sport, true)
        } else {
            NotificationComponent.setNotificationSettingsSetOnPushServer(sport, false)
            SubscriptionWorker.setWorker(Delay.SHORT)
        }
    }

    /**
     * Without a valid token, no request is made; the sport is marked unset and the worker is
     * scheduled. Only the Type.MATCH settings value is sent, stamped with
     * TimeUtils.currentTimeInMicroSeconds.
     */
    @Synchronized
    fun sendSettingsUpdate(sport: Sport) {
        if (!isTokenValid()) {
            NotificationComponent.setNotificationSettingsSetOnPushServer(sport, false)
            SubscriptionWorker.setWorker(Delay.SHORT)
            return
        }

        val platform = platform
        val sportId = sport.id
        // The valid flag is set true in this object only after an internal token has been stored
        // or while one is in use, which this !! relies on.
        val token = internalToken!!
        val settings: Int =
            NotificationSettings.getCurrentSettings(sport, Type.MATCH)
        val lastModified: Long = TimeUtils.currentTimeInMicroSeconds
        val body = SettingsUpdatePost(platform, sportId, token, settings, lastModified)

        val url = FcmUrl.settingsUpdateUrl
        val call = retrofitMessageApi.postSettingsUpdate(url, body)
        call.enqueue(object : Callback<SettingsUpdateResponse> {
            override fun onResponse(
                call: Call<SettingsUpdateResponse>, response: Response<SettingsUpdateResponse>
            ) {
                LogUtils.d(TAG, "sendSettingsUpdate", response.code().toString())
                // Any 2xx code marks the sport as set, even without a body.
                val success = response.isSuccessful
                setNotificationSettingsSetOnPushServer(sport, success)
            }

            override fun onFailure(call: Call<SettingsUpdateResponse>, t: Throwable) {
                LogUtils.e(
                    TAG, "sendSettingsUpdate", t.message, false
                )
                setNotificationSettingsSetOnPushServer(sport, false)
            }
        })
    }

    /**
     * Sends a language update only when NotificationComponent reports it as not yet set.
     */
    @Synchronized
    fun isNotificationLanguageSetOnPushServer() {
        if (!NotificationComponent.isNotificationLanguageSetOnPushServer()) {
            sendLanguageUpdate()
        }
    }

    @Synchronized
    internal fun setNotificationLanguageSetOnPushServer(notificationLanguageSet: Boolean) {
        if (notificationLanguageSet) {
            NotificationComponent.setNotificationLanguageSetOnPushServer(true)
        } else {
            NotificationComponent.setNotificationLanguageSetOnPushServer(false)
            SubscriptionWorker.setWorker(Delay.SHORT)
        }
    }

    /**
     * Follows the same pattern as sendSettingsUpdate: an invalid token clears the flag and
     * schedules the worker, and a 2xx response sets the flag.
     */
    @Synchronized
    fun sendLanguageUpdate() {
        if (!isTokenValid()) {
            NotificationComponent.setNotificationLanguageSetOnPushServer(false)
            SubscriptionWorker.setWorker(Delay.SHORT)
            return
        }

        LogUtils.d(TAG, "sendLanguageUpdate", LanguageWrapper.languageForBackend)
        val platform = platform
        val token = internalToken!!
        val language = LanguageWrapper.languageForBackend
        val body = LanguageUpdatePost(platform, token, language)

        val url = FcmUrl.languageUpdateUrl
        val call = retrofitMessageApi.postLanguageUpdate(url, body)
        call.enqueue(object : Callback<LanguageUpdateResponse> {
            override fun onResponse(
                call: Call<LanguageUpdateResponse>, response: Response<LanguageUpdateResponse>
            ) {
                LogUtils.d(TAG, "sendLanguageUpdate", response.code().toString())
                val success = response.isSuccessful
                setNotificationLanguageSetOnPushServer(success)
            }

            override fun onFailure(call: Call<LanguageUpdateResponse>, t: Throwable) {
                LogUtils.e(
                    TAG, "sendLanguageUpdate", t.message, false
                )
                setNotificationLanguageSetOnPushServer(false)
            }
        })
    }

    /**
     * Passes the request straight through to SubscriptionWrapper; the result arrives through
     * subscriptionInterface.
     */
    @Synchronized
    private fun getSubscriptionsForPushServer(subscriptionInterface: SubscriptionWrapper.SubscriptionInterface) {
        SubscriptionWrapper.getSubscriptionsForPushServer(subscriptionInterface)
    }

    @Synchronized
    private fun getResetSubscriptionsForPushServer(subscriptionInterface: SubscriptionWrapper.SubscriptionInterface) {
        SubscriptionWrapper.getResetSubscriptionsForPushServer(subscriptionInterface)
    }

    /**
     * A null list is ignored, so nothing is written.
     */
    @Synchronized
    internal fun setConfirmedSubscriptionsToDatabase(ids: ArrayList<String>?) {
        if (ids != null) {
            SubscriptionWrapper.setSubscriptionsForPushServer(ids)
        }
    }
}
