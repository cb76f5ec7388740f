/*
 * Dialog that introduces the bet slip feature. It records in preferences that it was shown as soon
 * as it is created. The overlay layout is applied each time it starts, and the close button and a
 * Brazil-dependent spacer are wired in initViews.
 */
package com.taltanix.bw.ui.fragment.overlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltanix.bw.component.function.country.CountryBrazilComponent
import com.taltanix.bw.databinding.FragmentOverlayBetSlipBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.PreferenceWrapper

class BetSlipOverlayFragment : BaseDialogFragment() {

    override fun getScreen(): Screen {
        return Screen.FEATURE_BET_SLIP
    }

    private var binding: FragmentOverlayBetSlipBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because the flag is written in onCreate, it is stored even if the user dismisses the
        // dialog without pressing the button.
        PreferenceWrapper.saveBoolean("BET_SLIP_DIALOG_KEY", true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOverlayBetSlipBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the overlay sizing is applied again whenever the dialog comes
        // back into view.
        setFullScreenOverlayDialog()
    }

    override fun isCancelable(): Boolean = true

    override fun initViews() {
        binding?.button?.setOnClickListener { closeDialog() }
        // Whether the spacer is shown depends on whether the country check reports Brazil.
        binding?.bolaoSpacer?.let {
            ViewUtils.setCustomVisibilityGone(it, CountryBrazilComponent.isCountryBrazil())
        }
    }

    override fun isFullScreenDialog(): Boolean = false

    override fun isFullWidthDialog(): Boolean = false
}
