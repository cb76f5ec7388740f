/*
 * Asks the user to confirm clearing the bet slip. Tapping No only closes the dialog. Tapping Yes
 * posts a BusOnBetSlipRemoveConfirmed event to the default EventBus, records the
 * "bet_slip_removed_all" analytics event and then closes the dialog. Any removal has to be done by
 * whatever subscribes to that event.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltanix.bw.databinding.DialogBetSlipConfimationBinding
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipRemoveConfirmed
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

import org.greenrobot.eventbus.EventBus

class BetSlipConfirmationDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView and set back to null in onDestroy, so initViews reaches the buttons
     * through safe calls.
     */
    var binding: DialogBetSlipConfimationBinding? = null

    override fun getScreen(): Screen {
        return Screen.CONFIRMATION_DIALOG
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isFullWidthDialog(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBetSlipConfimationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.buttonNo?.setOnClickListener {
            dialog?.dismiss()
        }

        binding?.buttonYes?.setOnClickListener {
            // The event carries this dialog's class as its sender.
            EventBus.getDefault().post(BusOnBetSlipRemoveConfirmed(javaClass))
            AnalyticsWrapper.trackEvent("bet_slip_removed_all")
            dialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // Dropping the binding releases the inflated view hierarchy before the base class runs its
        // own teardown.
        binding = null
        super.onDestroy()
    }
}
