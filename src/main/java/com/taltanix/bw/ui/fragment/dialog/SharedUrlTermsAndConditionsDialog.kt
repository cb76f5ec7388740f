/*
 * Shows a URL from the arguments in a full-screen web view dialog with a close button, and sends
 * an analytics event carrying that URL when the arguments are read. initArguments stores the URL
 * that initViews later loads, so the page appears only if argument reading has already run. The
 * view binding is held from onCreateView until onDestroy.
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

class SharedUrlTermsAndConditionsDialog : BaseDialogFragment() {

    private var binding: DialogComponentWebviewBinding? = null

    override fun getScreen(): Screen? = Screen.TERMS_AND_CONDITIONS

    private var argUrl: String? = null

    /**
     * Reads ARG_URL without asserting it, so a missing value leaves argUrl null; the analytics
     * event is still sent, with the possibly null URL as its parameter.
     */
    override fun initArguments() {
        super.initArguments()

        argUrl = requireArguments().getString("ARG_URL")

        AnalyticsWrapper.trackEvent(
            "agree_terms_and_conditions",
            argUrl
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogComponentWebviewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null

        super.onDestroy()
    }

    override fun initViews() {
        // With no URL the method returns before anything is wired, so the close button gets no
        // listener and the web view loads nothing.
        val url = argUrl ?: return
        binding?.closeButton?.setOnClickListener {
            dismiss()
        }
        binding?.webView?.loadUrl(url)
        // Enable JavaScript for the loaded view
        binding?.webView?.settings?.javaScriptEnabled = true
    }

    override fun isFullScreenDialog(): Boolean = true
    override fun isFullWidthDialog(): Boolean = false
    override fun isCancelable(): Boolean = true
}
