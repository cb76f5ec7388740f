/*
 * Shows a cancelable, full-width notice that the user's location changed, with an OK button and a
 * log-out button. OK only dismisses the dialog. Log out signs the user out through both the view
 * model and UserAccountWrapper before dismissing. Each click sends an analytics event named after
 * the screen.
 */
package com.taltanix.bw.ui.fragment.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.databinding.DialogUserMiddlewareLocationChangedBinding
import com.taltanix.bw.io.viewmodel.UserAccountViewModel
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserLocationChangedDialog : BaseDialogFragment() {
    override fun getScreen(): Screen = Screen.USER_LOCATION_CHANGED
    override fun isFullScreenDialog(): Boolean = false
    override fun isCancelable(): Boolean = true
    override fun isFullWidthDialog(): Boolean = true

    private var binding: DialogUserMiddlewareLocationChangedBinding? = null
    /**
     * This is set in initViewModels. If it is still null when log out is tapped, the view-model
     * logout is skipped but the wrapper logout still runs.
     */
    private var userAccountViewModel: UserAccountViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogUserMiddlewareLocationChangedBinding.inflate(inflater, container, false)
        // The binding was assigned just above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onDestroy() {
        // Cleared so that the fragment no longer holds the inflated views after destruction.
        binding = null
        super.onDestroy()
    }

    override fun initViewModels() {
        // Passing this scopes the view model to this dialog fragment rather than to its activity.
        userAccountViewModel =
            ViewModelProvider(this)[UserAccountViewModel::class.java]
    }

    override fun initViews() {
        binding?.buttonOk?.setOnClickListener {
            AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_ok")
            dialog?.dismiss()

        }
        binding?.buttonLogOut?.setOnClickListener {
            AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_logout")
            // The view-model logout runs first, then the wrapper logout, and only then is the
            // dialog dismissed.
            userAccountViewModel?.logout()
            UserAccountWrapper.accountLogout()
            dialog?.dismiss()
        }
    }
}
