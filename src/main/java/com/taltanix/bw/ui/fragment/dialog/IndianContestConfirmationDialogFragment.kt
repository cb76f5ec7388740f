/*
 * Shows a contest confirmation dialog with close and OK buttons; each button logs its own
 * analytics event before dismissing, and another event is logged in onCreate. The view binding is
 * inflated in onCreateView, wired up by initButtons and cleared in onDestroy.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogContestIndianConfirmationBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class IndianContestConfirmationDialogFragment : BaseDialogFragment() {

    private var binding: DialogContestIndianConfirmationBinding? = null

    override fun getScreen() = Screen.CONTEST_INDIA_DIALOG

    override fun isFullScreenDialog(): Boolean = false
    override fun isFullWidthDialog(): Boolean = false
    override fun isCancelable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsWrapper.trackEvent("india_contest", "screen_3_confirmation")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogContestIndianConfirmationBinding.inflate(inflater, container, false)
        // The !! holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps no longer close the dialog, so it leaves only through the
        // two buttons.
        dialog?.setCancelable(false)

        // Stretches the window to the screen width while its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    protected override fun initViews() {
        initButtons()
    }

    private fun initButtons() {
        binding?.buttonClose?.setOnClickListener {
            AnalyticsWrapper.trackEvent("india_contest", "screen_3_cancel")
            dismiss()
        }

        binding?.buttonOk?.setOnClickListener {
            AnalyticsWrapper.trackEvent("india_contest", "screen_3_ok")
            dismiss()
        }
    }

    override fun onDestroy() {
        // Dropped so the fragment keeps no reference to the inflated views; later calls through
        // binding? then do nothing.
        binding = null
        super.onDestroy()
    }
}
