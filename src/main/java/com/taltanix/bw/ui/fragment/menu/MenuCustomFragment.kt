/*
 * Shows a web page inside the menu whose address comes from the ARG_URL fragment argument.
 * initArguments stores that argument, and initViews then sets the toolbar title from a JSON item
 * in remote config and passes the stored URL to WebViewUtils.setWebViewUrl. The fragment reports
 * no Screen.
 */
package com.taltanix.bw.ui.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.config.BottomMenuItemUrlConfig
import com.taltanix.bw.databinding.FragmentMenuCustomBinding
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.WebViewUtils

class MenuCustomFragment : ExtendedCoreFragment<FragmentMenuCustomBinding>() {

    private var argUrl: String? = null

    override fun initArguments() {
        super.initArguments()
        // requireArguments throws if the fragment was created without arguments, and a missing
        // ARG_URL key leaves argUrl null.
        argUrl = requireArguments().getString("ARG_URL")
    }

    override fun getScreen(): Screen? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuCustomBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun subscribeViewModels() {}

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.MENU_CUSTOM)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK, getTitleFromObject())
        showAdsBanner(false)
        WebViewUtils.setWebViewUrl(binding?.webView, argUrl)
    }

    /**
     * The title does not come from the arguments: each call parses the remote config JSON into
     * BottomMenuItemUrlConfig and keeps only its title.
     */
    private fun getTitleFromObject(): String? {
        val gson = Gson()
        return gson.fromJson(
            RemoteConfigWrapper.menuBottomCustomUrlItem,
            BottomMenuItemUrlConfig::class.java
        ).title
    }

    override fun setViewsOnDataChange() {}
}
