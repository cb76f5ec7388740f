package com.mivenix.favourites.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mivenix.favourites.data.models.core.BuildConfig
import kotlin.jvm.JvmStatic

object LogUtils {
    /**
     * Debug logs are only logged in DEBUG builds.
     */
    @JvmStatic
    fun d(tag: String?, source: String, message: String?) {
        if (BuildConfig.DEBUG) Log.d(tag, "$source : $message")
    }

    /**
     * Reports the error to Firebase Crashlytics in DEBUG builds or when [recordException] is set,
     * otherwise only logs it locally.
     */
    @JvmStatic
    fun e(tag: String?, message: String?, e: String?, recordException: Boolean) {
        // A String error is wrapped in an Exception so Crashlytics gets a throwable. The
        // Crashlytics path also logs locally in DEBUG builds.
        if (BuildConfig.DEBUG || recordException) e(tag, message, Exception(e)) else Log.e(tag, message, Exception(e))
    }

    /**
     * Reports the error to Firebase Crashlytics in DEBUG builds or when [recordException] is set,
     * otherwise only logs it locally.
     */
    @JvmStatic
    fun e(tag: String?, message: String?, e: Exception?, recordException: Boolean) {
        if (BuildConfig.DEBUG || recordException) e(tag, message, e) else Log.e(tag, message, e)
    }

    /**
     * Reports the error to Firebase Crashlytics; it is also logged locally in DEBUG builds.
     */
    @JvmStatic
    fun e(tag: String?, message: String?, e: String?) {
        e(tag, message, Exception(e))
    }

    /**
     * Reports the error to Firebase Crashlytics; it is also logged locally in DEBUG builds.
     */
    @JvmStatic
    fun e(tag: String?, message: String?, e: Exception?) {
        if (BuildConfig.DEBUG) Log.e(tag, message, e)
        val customKey = tag
        val customValue = message
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Both values are stringified, so a null tag or message is stored as "null". Later calls
        // with the same tag overwrite the key.
        crashlytics.setCustomKey(customKey.toString(), customValue.toString())
        // A null exception is replaced by one carrying the message, so something is always
        // recorded.
        crashlytics.recordException(e ?: Exception(message))
    }

    /**
     * Sport logs are reported to Firebase Crashlytics as log entries, not as errors.
     */
    @JvmStatic
    fun log(tag: String, sport: String, method: String, message: String?) {
        if (BuildConfig.DEBUG) Log.d(tag, "$method : $message")
        // This is written in every build. The local DEBUG line omits the sport.
        FirebaseCrashlytics.getInstance().log("$tag # $sport # $method # $message")
    }
}
