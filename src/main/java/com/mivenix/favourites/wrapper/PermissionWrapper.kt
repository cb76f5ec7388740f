/*
 * Decides whether the POST_NOTIFICATIONS runtime permission still has to be requested, and
 * requests it. Below Android 13 it is never required, so both the check and the request do nothing
 * there.
 */
package com.mivenix.favourites.wrapper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mivenix.favourites.utils.AndroidApiLevel

object PermissionWrapper  {

    /**
     * Request code the activity receives back in its permission-result callback.
     */
    const val POST_NOTIFICATION_PERMISSION_REQUEST_CODE = 10000


    @Suppress("DEPRECATION")
    @SuppressLint("InlinedApi")
    fun isRequiredPermission(activity: Activity): Boolean {
        // From Android 13 on, the answer is simply whether the permission is missing.
        if(AndroidApiLevel.isAndroid13OrAbove()) {
            return !isPermissionGranted(activity, Manifest.permission.POST_NOTIFICATIONS)
        }
        return false
    }

    fun checkAndRequestPostNotificationPermission(activity: Activity) {
        // Asks only while the permission is missing, so repeated calls after a grant show no
        // dialog.
        if(isRequiredPermission(activity)){
            requestPostNotificationPermission(activity)
        }
    }

    @SuppressLint("InlinedApi")
    fun requestPostNotificationPermission(activity: Activity) {
        if(AndroidApiLevel.isAndroid13OrAbove()) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                POST_NOTIFICATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun isPermissionGranted(activity: Activity, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }


}
