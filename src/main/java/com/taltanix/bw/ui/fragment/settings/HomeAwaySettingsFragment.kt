/*
 * Settings screen with one switch for the home/away preference. After the shared setup (active
 * fragment, back toolbar, no ad banner), the switch starts from HomeAwayComponent.isEnabled. Each
 * toggle then stores the new value in HomeAwayComponent and passes the same value to
 * HomeAwayWrapper.setTeamOrder.
 */
package com.taltanix.bw.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.component.function.HomeAwayComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentSettingsHomeAwayBinding
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.mivenix.favourites.data.enums.Screen

class HomeAwaySettingsFragment : ExtendedCoreFragment<FragmentSettingsHomeAwayBinding>() {

    override fun getScreen(): Screen {
        return Screen.SETTINGS
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is set here, so initViews and the listeners can reach the views later
        // through it.
        binding = FragmentSettingsHomeAwayBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.SETTINGS)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)
        showAdsBanner(false)

        // The checked state is set before the listener is attached, so this first assignment does
        // not trigger a store call.
        binding?.switchHomeAway?.isChecked = HomeAwayComponent.isEnabled
        binding?.switchHomeAway?.setOnCheckedChangeListener { _, isChecked ->
            HomeAwayComponent.set(isChecked)
            // Runs after the component update on every toggle, so both receive the same boolean in
            // this order.
            HomeAwayWrapper.setTeamOrder(isChecked)
        }
    }

    override fun setViewsOnDataChange() {

    }

    override fun subscribeViewModels() {

    }

}
