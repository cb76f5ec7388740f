/*
 * Logs a URL, then opens it with a view intent; a null context skips the launch and any thrown
 * exception ends the call silently.
 */
package com.mivenix.odds.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mivenix.favourites.utils.LogUtils

object OddsUrlUtils {
    private const val TAG = "#UrlUtils#"

    fun openUrl(context: Context?, url: String?) {
        try {
            LogUtils.d(TAG, "openUrl", url)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            context?.startActivity(intent)
        } catch (e: Exception) {
            // ignored
        }
    }
}
