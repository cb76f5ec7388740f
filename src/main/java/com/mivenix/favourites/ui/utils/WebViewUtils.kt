package com.mivenix.favourites.ui.utils

import android.util.DisplayMetrics
import android.webkit.WebView
import androidx.databinding.BindingAdapter
import com.mivenix.favourites.ui.utils.ViewUtils.visible

object WebViewUtils {

    @BindingAdapter("customLoadUrl")
    fun WebView.loadCustomUrl(url: String?) {
        // A null URL does nothing, so the view's visibility and settings stay as they were.
        url?.let { urlNN ->
            this.loadUrl(urlNN)
            this.settings.domStorageEnabled = true
            this.settings.javaScriptEnabled = true
            this.visible()
        }
    }

    // The same loader in the form callers use as a utility function: WebViewUtils.loadCustomUrl(webView, url)
    @JvmName("loadCustomUrlOf")
    fun loadCustomUrl(webView: WebView, url: String?) = webView.loadCustomUrl(url)

    /**
     * Loads the url into the web view (as [loadCustomUrl]), zoomed to the initial scale (in percent) when one is given
     */
    fun setWebViewUrl(webView: WebView?, url: String?, scale: Int? = null) {
        webView?.let { view ->
            scale?.let { view.setInitialScale(it) }
            view.loadCustomUrl(url)
        }
    }

    /**
     * @return the initial scale (in percent) that fits a page of [ratio] * 100 pixels to the width of the screen
     */
    fun getWebViewScale(displayMetrics: DisplayMetrics, ratio: Float): Int =
        (displayMetrics.widthPixels / ratio).toInt()
}
