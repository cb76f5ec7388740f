/*
 * Shows the feedback page from remote config in a web view, under a BACK toolbar with the banner
 * turned off. initViews first asks WebViewUtils to load the feedback URL and then installs its own
 * WebViewClient. The screen has no view model or data-change work.
 */
package com.taltanix.bw.ui.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentComponentWebviewBinding
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.WebViewUtils

class MenuFeedbackFragment : ExtendedCoreFragment<FragmentComponentWebviewBinding>() {

    override fun getScreen(): Screen = Screen.MENU_FEEDBACK

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComponentWebviewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun subscribeViewModels() {}

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.MENU)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)
        showAdsBanner(false)
        // let skips the load when the binding or its web view is null.
        binding?.webView?.let {
            WebViewUtils.loadCustomUrl(it, RemoteConfigWrapper.feedbackUrl)
        }
        // Keep all navigation inside this WebView
        binding?.webView?.webViewClient = object : WebViewClient() {
            // The request is not inspected: returning false for every URL lets the WebView load it
            // itself, whatever its scheme or host.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }
    }

    override fun setViewsOnDataChange() {}
}
