/*
 * Settings screen with two independent switches. One is for match notifications, backed by
 * NotificationComponent. The other is for the ticker, backed by TickerWrapper. Each switch is set
 * from its stored value before its listener is attached, so only user toggles write back. Each
 * toggle writes its new value straight to its backing store.
 */
package com.taltanix.bw.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentSettingsNotificationsBinding
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.taltanix.bw.wrapper.TickerWrapper
import com.mivenix.favourites.component.NotificationComponent
import com.mivenix.favourites.data.enums.Screen

class NotificationsSettingsFragment : ExtendedCoreFragment<FragmentSettingsNotificationsBinding>() {

    override fun getScreen(): Screen {
        return Screen.SETTINGS
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsNotificationsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.SETTINGS)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)
        showAdsBanner(false)

        // Non-null assertions assume onCreateView has already set the binding before initViews
        // runs.
        binding!!.switchNotification.isChecked = NotificationComponent.isNotificationMatchEnabled()
        binding!!.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            NotificationComponent.setNotificationMatchEnabled(isChecked)
        }

        // The ticker row is made visible in code every time this screen is set up, whatever its
        // default visibility in the layout.
        binding!!.layoutTicker.visibility = View.VISIBLE
        binding!!.switchTicker.isChecked = TickerWrapper.isEnabled()
        binding!!.switchTicker.setOnCheckedChangeListener { _, isChecked ->
            TickerWrapper.setEnabled(isChecked)
        }
    }

    override fun setViewsOnDataChange() {

    }

    override fun subscribeViewModels() {

    }

}
