/*
 * Exposes a share action to JavaScript in a WebView. It joins a page's title, text and url with
 * newlines into a plain-text send intent and shows it through the system chooser.
 */
package com.taltanix.bw.interfaces

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface

class WebAppInterface(private val mContext: Context) {

    @JavascriptInterface
    fun shareData(title: String, text: String, url: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, "$title\n$text\n$url")
        shareIntent.type = "text/plain"
        val shareChooserIntent = Intent.createChooser(shareIntent, null)
        mContext.startActivity(shareChooserIntent)
    }
}
