/*
 * Hosts the TV channels layout in a full-width dialog. Its close button first asks
 * DrawerTvChannelsComponent to save its URL and then closes the dialog. No arguments are read, and
 * the binding is held from onCreateView until onDestroy.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.component.ui.drawer.features.DrawerTvChannelsComponent
import com.taltanix.bw.databinding.DialogTvChannelsBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen

class TvChannelsDialogFragment : BaseDialogFragment() {

    var binding: DialogTvChannelsBinding? = null

    override fun getScreen(): Screen? = Screen.MENU_TV_CHANNELS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTvChannelsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun initViews() {
        binding?.closeButton?.setOnClickListener {
            // Saving runs before closing, while the dialog is still shown. Only the button
            // triggers this call, so dismissing by cancel does not save.
            DrawerTvChannelsComponent.component.saveUrl()

            closeDialog()
        }
    }

    override fun onDestroy() {
        binding = null

        super.onDestroy()
    }

    override fun isFullScreenDialog(): Boolean = false
    override fun isFullWidthDialog(): Boolean = true
    override fun isCancelable(): Boolean = true
}
