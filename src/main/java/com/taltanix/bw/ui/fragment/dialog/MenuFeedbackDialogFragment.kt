/*
 * Asks the user whether to give feedback, with the title, body and button labels set from string
 * resources in initViews. Either button logs its own analytics event, calls
 * FeedbackComponent.saveState and then closeDialog. Continue also opens the feedback screen
 * through NavigationWrapper before those last two steps. The dialog takes no arguments, and a
 * cancel that bypasses the buttons runs neither saveState nor the events.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.R
import com.taltanix.bw.component.function.FeedbackComponent
import com.taltanix.bw.databinding.DialogMenuFeedbackBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Event
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class MenuFeedbackDialogFragment : BaseDialogFragment() {

    /**
     * Public, unlike the private bindings in the other dialogs. It is null after onDestroy.
     */
    var binding: DialogMenuFeedbackBinding? = null

    override fun getScreen() = Screen.MENU_FEEDBACK

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMenuFeedbackBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.dialogTitle?.text = getString(R.string.feedback_title)
        binding?.dialogBody?.text = getString(R.string.feedback_body)
        binding?.buttonSkip?.text = getString(R.string.feedback_skip)
        binding?.buttonSkip?.setOnClickListener {
            AnalyticsWrapper.trackEvent(Event.SURVEY_SKIP)
            // saveState runs the same way on both Skip and Continue, so this call does not record
            // which choice was made.
            FeedbackComponent.saveState()
            closeDialog()
        }
        binding?.buttonContinue?.text = getString(R.string.feedback_continue)
        binding?.buttonContinue?.setOnClickListener {
            AnalyticsWrapper.trackEvent(Event.SURVEY_CONTINUE)
            // Navigation is requested before the state is saved and this dialog is closed.
            NavigationWrapper.showMenuFeedbackFragment()
            FeedbackComponent.saveState()
            closeDialog()
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun isFullScreenDialog() = false

    override fun isFullWidthDialog() = false

    override fun isCancelable() = true
}
