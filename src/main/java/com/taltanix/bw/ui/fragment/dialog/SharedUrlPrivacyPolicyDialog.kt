/*
 * Shows a full-screen dialog that loads the URL passed under "ARG_URL" in a JavaScript-enabled
 * WebView, with a close button that dismisses it. initArguments reads the URL and logs an
 * "agree_privacy_policy" analytics event with it. initViews then does nothing if the URL is null.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogComponentWebviewBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class SharedUrlPrivacyPolicyDialog : BaseDialogFragment() {

    private var binding: DialogComponentWebviewBinding? = null

    private var argUrl: String? = null

    override fun getScreen() = Screen.PRIVACY_POLICY

    override fun initArguments() {
        super.initArguments()
        argUrl = requireArguments().getString("ARG_URL")
        // The event is tracked as soon as the arguments are read, before any page loads, and it is
        // tracked even when the URL is null.
        AnalyticsWrapper.trackEvent("agree_privacy_policy", argUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogComponentWebviewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun initViews() {
        // With no URL, the close button gets no listener either.
        if (argUrl == null) {
            return
        }
        binding?.closeButton?.setOnClickListener { dismiss() }
        binding?.webView?.loadUrl(argUrl!!)
        binding?.webView?.settings?.javaScriptEnabled = true
    }

    override fun isFullScreenDialog() = true

    override fun isFullWidthDialog() = false

    override fun isCancelable() = true
}
