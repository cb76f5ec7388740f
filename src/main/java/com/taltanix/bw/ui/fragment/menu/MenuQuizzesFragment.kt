/*
 * Hosts the quizzes web app and decides which pages may reach the native bridge. onCreate records
 * a feature visit and asks the weekly quiz component to save its URL, and onStop posts a
 * feature-changed event. initViews registers a WebAppInterface as Android and loads the quizzes
 * URL from remote config. Its client then adds or removes that bridge on each navigation, using
 * isSameOrigin against the quizzes URI.
 */
package com.taltanix.bw.ui.fragment.menu

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taltanix.bw.component.ui.drawer.features.DrawerWeeklyQuizComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentComponentWebviewBinding
import com.taltanix.bw.interfaces.WebAppInterface
import com.taltanix.bw.root.data.models.bus.BusOnFeatureChanged
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.WebViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus

class MenuQuizzesFragment : ExtendedCoreFragment<FragmentComponentWebviewBinding>() {

    override fun getScreen(): Screen = Screen.MENU_QUIZ

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComponentWebviewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is built from the screen name, so Screen.MENU_QUIZ gives feature_menu_quiz with
        // the value visited.
        AnalyticsWrapper.setUserProperty(
            "feature_${getScreen().name.lowercase()}",
            "visited"
        )

        DrawerWeeklyQuizComponent.component.saveUrl()
    }

    override fun onStop() {
        // The event carries javaClass, so subscribers can tell which feature screen was left.
        EventBus.getDefault().post(BusOnFeatureChanged(javaClass))
        super.onStop()
    }

    override fun subscribeViewModels() {}

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.QUIZZES)
        initToolbar(binding?.compToolbar, MenuStateEnum.NONE)
        showAdsBanner(false)
        val quizzesUrl = RemoteConfigWrapper.menuBottomQuizzesUrl
        // A null URL parses to a Uri with no host, so isSameOrigin then fails for every request
        // and the first navigation removes the bridge.
        val quizzesUri = Uri.parse(quizzesUrl ?: "")
        val webAppInterface = WebAppInterface(requireContext())
        // Registered before the load so the first page can already reach the bridge.
        binding?.webView?.addJavascriptInterface(webAppInterface, "Android")
        binding?.webView?.let {
            WebViewUtils.loadCustomUrl(it, quizzesUrl)
        }

        // Keep all navigation inside this WebView; the native interface is only
        // offered to pages from the quizzes origin
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (isSameOrigin(request?.url, quizzesUri)) {
                    view?.addJavascriptInterface(webAppInterface, "Android")
                } else {
                    view?.removeJavascriptInterface("Android")
                }
                return false
            }
        }
    }

    private fun isSameOrigin(target: Uri?, base: Uri): Boolean {
        if (target == null || target.host == null || base.host == null) return false
        return target.scheme.equals(base.scheme, ignoreCase = true) &&
            target.host.equals(base.host, ignoreCase = true) &&
            target.port == base.port
    }

    override fun setViewsOnDataChange() {}
}
