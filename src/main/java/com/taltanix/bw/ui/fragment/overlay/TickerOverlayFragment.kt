/*
 * Dialog that introduces the ticker feature. It stores a true flag under TICKET_DIALOG_KEY when
 * created, so the flag is saved even if the dialog is dismissed early. The overlay sizing is
 * applied on each start, and its single button closes it.
 */
package com.taltanix.bw.ui.fragment.overlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltanix.bw.databinding.FragmentOverlayTickerBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.PreferenceWrapper

class TickerOverlayFragment : BaseDialogFragment() {

    override fun getScreen(): Screen {
        return Screen.FEATURE_TICKER
    }

    private var binding: FragmentOverlayTickerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PreferenceWrapper.saveBoolean("TICKET_DIALOG_KEY", true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOverlayTickerBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        setFullScreenOverlayDialog()
    }

    override fun isCancelable(): Boolean = true

    override fun initViews() {
        // Pressing the button is one way to close the dialog; because it can be cancelled, it can
        // also be dismissed without the button.
        binding?.button?.setOnClickListener { closeDialog() }
    }

    override fun isFullScreenDialog(): Boolean = false

    override fun isFullWidthDialog(): Boolean = false
}
