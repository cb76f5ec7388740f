package com.mivenix.favourites.ui.utils

import android.webkit.WebView
import androidx.databinding.BindingAdapter
import com.mivenix.favourites.ui.utils.ViewUtils.visible

object WebViewUtils {

    @BindingAdapter("customLoadUrl")
    fun WebView.loadCustomUrl(url: String?) {
        url?.let { urlNN ->
            this.loadUrl(urlNN)
            this.settings.domStorageEnabled = true
            this.settings.javaScriptEnabled = true
            this.visible()
        }
    }
}
