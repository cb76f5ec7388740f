/*
 * Shows a static about screen: onCreateView inflates the layout, and initViews passes the MENU
 * fragment marker, a BACK toolbar state and a false banner flag to the base class. It reports
 * Screen.MENU_ABOUT and has no view model or data-change work.
 */
package com.taltanix.bw.ui.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentMenuAboutUsBinding
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.mivenix.favourites.data.enums.Screen

class MenuAboutUsFragment : ExtendedCoreFragment<FragmentMenuAboutUsBinding>() {

    override fun getScreen(): Screen = Screen.MENU_ABOUT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuAboutUsBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! depends on that assignment.
        return binding!!.root
    }

    override fun subscribeViewModels() {}

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.MENU)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)
        showAdsBanner(false)
    }
    override fun setViewsOnDataChange() {}
}
