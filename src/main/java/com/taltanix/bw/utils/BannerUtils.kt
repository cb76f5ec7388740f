/*
 * Shows and hides an ad banner in a WebView, enabled and addressed through RemoteConfigWrapper. As
 * a singleton, the object keeps the cached banner URL and the isLoaded flag across all calls and
 * screens. The first show configures the WebView, loads the URL and makes the root visible only
 * once the page finishes; later shows only make it visible. A hide hides the root, can blank the
 * page so the next show reloads it, and swaps in an inert WebViewClient.
 */
package com.taltanix.bw.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Event
import com.mivenix.favourites.wrapper.AnalyticsWrapper

object BannerUtils {

    private fun showAds(): Boolean {
        return RemoteConfigWrapper.showAds()
    }

    /**
     * Read once and never cleared, so a later change to adsUrl is not seen while the process
     * lives.
     */
    private var adsBannerUrl: String? = null
    private fun getAdsBannerUrl(): String {

        if (adsBannerUrl == null) {
            adsBannerUrl = RemoteConfigWrapper.adsUrl
        }

        // Throws if adsUrl was null.
        return adsBannerUrl!!
    }

    /**
     * Set true only in onPageFinished and back to false only by hideAdsBanner with destroy, so a
     * show made before the page finishes repeats the full setup.
     */
    private var isLoaded = false


    /**
     * SHOW ADS BANNER
     */
    fun showAdsBanner(rootView: View, bannerWebView: WebView, context: Context, displayMetrics: DisplayMetrics) {

        // PROCEED ONLY IF ENABLED FROM REMOTE CONFIG
        if (showAds()) {

            // CASE OF FIRST RUN
            if (!isLoaded) {

                AnalyticsWrapper.trackEvent(Event.ADS_ALLOWED)

                // GET RIGHT SCALING
                val wvScale = getWebViewScale(displayMetrics)

                bannerWebView.settings.javaScriptEnabled = true
                bannerWebView.settings.loadWithOverviewMode = true
                bannerWebView.settings.useWideViewPort = true
                bannerWebView.setBackgroundColor(0)
                bannerWebView.setInitialScale(wvScale)
                bannerWebView.loadUrl(getAdsBannerUrl())
                bannerWebView.webViewClient = object : WebViewClient() {

                    override fun onPageFinished(view: WebView?, url: String?) {

                        AnalyticsWrapper.trackEvent(Event.ADS_PRESENTED)
                        rootView.visibility = View.VISIBLE
                        isLoaded = true

                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                        AnalyticsWrapper.trackAdsOpened()
                        UrlUtils.openUrl(context, request?.url.toString())

                        // Returning true keeps tapped links out of the banner WebView; UrlUtils
                        // opens them instead.
                        return true
                    }

                }

            } else {

                // CASE OF SECOND OR LATER RUN
                rootView.visibility = View.VISIBLE
            }

        } else {

            AnalyticsWrapper.trackEvent(Event.ADS_BLOCKED)

        }

    }

    /**
     * HIDE ADS BANNER
     */
    fun hideAdsBanner(rootView: View, bannerWebView: WebView, destroy: Boolean) {

        // With ads disabled and the root not visible, nothing is changed.
        if (showAds() || rootView.visibility == View.VISIBLE) {

            if (destroy) {
                isLoaded = false
                // Blanks the page and clears isLoaded so the next show loads the banner again from
                // scratch.
                bannerWebView.loadData("", "text/html", null)
            }

            rootView.visibility = View.GONE

            // The empty client stops the earlier onPageFinished from making the root visible or
            // setting isLoaded, for example when the blank page finishes.
            bannerWebView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                }

            }

        }

    }

    /**
     * Fits 320 dp of banner content into the screen width minus 29 dp of padding, as a percent
     * scale: at 1080 px and density 3.0, 1080 − 87 = 993, 993 / 320 × 100 = 310.3, so 310.
     */
    private fun getWebViewScale(displayMetrics: DisplayMetrics): Int {

        val fixesDp = 320.0
        val wvSidesPadding = 29

        val width = displayMetrics.widthPixels

        val scaledSidesPadding = wvSidesPadding * displayMetrics.density
        val widthWithoutPaddings = width - scaledSidesPadding

        val result = (widthWithoutPaddings / fixesDp) * 100
        return result.toInt()
    }

}
