package com.mivenix.favourites.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens and shares urls through the apps of the device
 */
object IntentUtils {
    /**
     * Opens the url in the app that views it (the browser)
     */
    fun openUrl(context: Context?, url: String?) {
        if (context == null || url == null) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Shares the url as text through the app the user picks
     */
    fun shareUrl(context: Context?, url: String?) {
        if (context == null || url == null) return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url)
        try {
            context.startActivity(Intent.createChooser(intent, null))
        } catch (e: Exception) {
            // ignored
        }
    }
}
