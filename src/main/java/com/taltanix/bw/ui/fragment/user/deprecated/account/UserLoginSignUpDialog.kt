/*
 * Shows a small full-width dialog with close, log in and sign up buttons, where each tap logs an
 * analytics event and dismisses the dialog. The choice is stored in nextDialog and acted on only
 * in onDestroy, which opens the login or sign-up screen through NavigationWrapper once this dialog
 * is torn down. Closing, or cancelling by other means, leaves the choice at NONE, so nothing
 * follows.
 */
package com.taltanix.bw.ui.fragment.user.deprecated.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogUserLoginSignupBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

@Deprecated("Use middleware version instead")
class UserLoginSignUpDialog : BaseDialogFragment() {

    private var binding: DialogUserLoginSignupBinding? = null

    /**
     * Stays NONE unless the log in or sign up button was tapped; onDestroy reads it to decide
     * which screen, if any, to open next.
     */
    private var nextDialog = NextDialog.NONE

    override fun getScreen(): Screen {
        return Screen.USER_JOIN
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogUserLoginSignupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        // The binding is released before the base teardown so the view hierarchy is not kept alive
        // past destroy.
        binding = null
        super.onDestroy()
        // Navigation runs after super.onDestroy, so the next dialog is requested only after this
        // one has finished its own teardown.
        when (nextDialog) {
            NextDialog.LOGIN -> {
                NavigationWrapper.showUserLogin()
            }
            NextDialog.SIGNUP -> {
                NavigationWrapper.showUserSignUp()
            }
            NextDialog.NONE -> {}
        }
    }

    override fun initViews() {
        binding?.buttonClose?.setOnClickListener {
            // The event label joins the screen enum name and an action, for example USER_JOIN plus
            // _close gives "USER_JOIN_close".
            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_close")
            dialog?.dismiss()
        }

        binding?.buttonLogIn?.setOnClickListener {
            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_login")
            nextDialog = NextDialog.LOGIN
            dialog?.dismiss()
        }

        binding?.buttonSignUp?.setOnClickListener {
            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_signup")
            nextDialog = NextDialog.SIGNUP
            dialog?.dismiss()
        }
    }

    override fun isCancelable(): Boolean = true

    override fun isFullScreenDialog(): Boolean = false

    override fun isFullWidthDialog(): Boolean = true

    enum class NextDialog {
        NONE,
        LOGIN,
        SIGNUP
    }

}
