/*
 * Tells whether the caller runs on the Android main thread by comparing its looper with the main
 * looper, and can log that answer.
 */
package com.mivenix.favourites.utils

import android.os.Looper
import android.util.Log

object ThreadUtils
{
    private const val TAG = "ThreadUtils"

    fun logThread()
    {
        Log.d(TAG, "isMainThread: " + isMainThread)
    }

    val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()
}
