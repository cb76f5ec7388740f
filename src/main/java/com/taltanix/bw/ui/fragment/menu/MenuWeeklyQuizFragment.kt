/*
 * Shows the weekly quiz page, whose URL comes from remote config, in a WebView as a menu screen
 * with a back toolbar and no ad banner. A JavaScript bridge lets the page open the system share
 * sheet. The lifecycle matches the poll screen: onCreate records the visit in analytics and has
 * the drawer's quiz component save its URL, and onStop posts BusOnFeatureChanged naming this
 * class.
 */
package com.taltanix.bw.ui.fragment.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taltanix.bw.component.ui.drawer.features.DrawerWeeklyQuizComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentComponentWebviewBinding
import com.taltanix.bw.root.data.models.bus.BusOnFeatureChanged
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.WebViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus

class MenuWeeklyQuizFragment: ExtendedCoreFragment<FragmentComponentWebviewBinding>()
{
    override fun getScreen(): Screen = Screen.MENU_QUIZ

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here the key resolves to "feature_menu_quiz".
        AnalyticsWrapper.setUserProperty("feature_${getScreen().name.lowercase()}", "visited")
        DrawerWeeklyQuizComponent.component.saveUrl()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComponentWebviewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStop() {
        EventBus.getDefault().post(BusOnFeatureChanged(this::class.java))
        super.onStop()
    }

    override fun subscribeViewModels() {}

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.MENU)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)
        showAdsBanner(false)
        // Added before the page is loaded because a JavaScript interface is only visible to pages
        // loaded after it is registered; the page reaches it as window.Android.
        binding?.webView?.addJavascriptInterface(WebAppInterface(requireContext()), "Android")
        binding?.webView?.let { WebViewUtils.loadCustomUrl(it, RemoteConfigWrapper.weeklyQuizUrl) }
        // Keep every navigation inside the WebView
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }
    }

    override fun setViewsOnDataChange() {}

    // Exposed to the quiz page as the "Android" JavaScript object
    class WebAppInterface(private val mContext: Context) {
        /**
         * The annotation is what makes this method callable from the page's script; WebView runs
         * such calls on a background thread, not the main thread.
         */
        @JavascriptInterface
        fun shareData(title: String, text : String, url: String) {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND;
            // The three parts are joined by newlines, so title "Quiz", text "Score 7" and url "u"
            // are shared as three lines.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "${title}\n${text}\n${url}")
            sharingIntent.type = "text/plain"
            // A null chooser title leaves the system default heading.
            val shareIntent = Intent.createChooser(sharingIntent, null)
            mContext.startActivity(shareIntent)
        }
    }
}
