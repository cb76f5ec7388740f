/*
 * Shows the responsible gambling page in a WebView as a menu screen, with a back toolbar and no ad
 * banner. onCreateView inflates the layout into binding, and initViews then uses that binding to
 * set up the toolbar and load the URL held in the string resources.
 */
package com.taltanix.bw.ui.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentComponentWebviewBinding
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.WebViewUtils

class MenuResponsibleGamblingFragment: ExtendedCoreFragment<FragmentComponentWebviewBinding>()
{
    override fun getScreen(): Screen = Screen.MENU_RESPONSIBLE_GAMBLING

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComponentWebviewBinding.inflate(inflater, container, false)
        // The !! cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun subscribeViewModels() {}

    override fun initViews()
    {
        initActiveFragment(ActiveFragmentEnum.MENU)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)
        showAdsBanner(false)
        // Nothing loads if binding or its WebView is null.
        binding?.webView?.let { webView ->
            WebViewUtils.loadCustomUrl(webView, webView.context.getString(R.string.responsible_gambling_url))
        }
    }

    override fun setViewsOnDataChange() {}
}
