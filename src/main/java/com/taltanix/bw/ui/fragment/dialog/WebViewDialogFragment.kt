/*
 * Loads a URL from the arguments into a web view inside a full-width dialog with a close button.
 * onCreate reads the URL and onCreateView inflates the layout. initViews wires the button and
 * hands the web view and URL to WebViewUtils.setWebViewUrl.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogWebviewBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.WebViewUtils

class WebViewDialogFragment : BaseDialogFragment() {

    var binding: DialogWebviewBinding? = null
    var url: String? = null

    override fun getScreen(): Screen? = Screen.WEB_VIEW

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing ARG_URL throws here, so url is non-null from onCreate onward.
        url = requireArguments().getString("ARG_URL")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogWebviewBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun initViews() {
        binding?.closeButton?.setOnClickListener {
            closeDialog()
        }

        // The web view is passed as binding?.webView, so it is null whenever the binding is
        // absent, and setWebViewUrl receives it unchanged.
        WebViewUtils.setWebViewUrl(binding?.webView, url)
    }

    override fun onDestroy() {
        binding = null

        super.onDestroy()
    }

    override fun isFullScreenDialog(): Boolean = false
    override fun isFullWidthDialog(): Boolean = true
    override fun isCancelable(): Boolean = true
}
