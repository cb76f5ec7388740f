/*
 * Decides whether a drawer feature is shown and highlighted by comparing the URL its subclass
 * supplies with the one last saved under its preference key. Opening a feature tracks that URL,
 * launches it and saves it.
 */
package com.taltanix.bw.component.ui.drawer.features

import android.content.Context
import com.mivenix.favourites.utils.IntentUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper

abstract class BaseDrawerComponent {

    abstract fun getRemoteConfigUrl(): String

    abstract fun getPreferenceKey(): String

    abstract fun getAnalyticKey(): String

    open fun isAvailable(): Boolean = getRemoteConfigUrl().isNotEmpty()

    /**
     * A key that was never saved reads as null, and null differs from any URL, so an available
     * feature stays new until openUrl saves it.
     */
    fun isNew(): Boolean {
        val currentUrl = loadUrl()
        val newUrl = getRemoteConfigUrl()
        return isAvailable() && newUrl != currentUrl
    }

    private fun loadUrl(): String? {
        return PreferenceWrapper.getString(getPreferenceKey())
    }

    fun saveUrl() {
        PreferenceWrapper.saveString(getPreferenceKey(), getRemoteConfigUrl())
    }

    fun openUrl(context: Context) {
        val url = getRemoteConfigUrl()
        AnalyticsWrapper.trackEvent(getAnalyticKey(), url)
        IntentUtils.openUrl(context, url)
        // Saving happens after the launch, so isNew turns false and stays false until the remote
        // URL changes.
        saveUrl()
    }
}
