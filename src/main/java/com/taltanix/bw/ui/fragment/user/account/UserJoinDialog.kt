/*
 * Shows a cancelable, full-width join prompt with three buttons: close, log in and sign up. Every
 * click sends an analytics event named after the screen. Log in does not open the login screen
 * itself. It records the choice in nextDialog and dismisses, and onDestroy then acts on that
 * choice. Sign up opens an external URL from the user config and leaves the dialog open.
 */
package com.taltanix.bw.ui.fragment.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogUserMiddlewareJoinBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.utils.UrlUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserJoinDialog : BaseDialogFragment() {
    override fun getScreen(): Screen = Screen.USER_JOIN
    override fun isFullScreenDialog(): Boolean = false
    override fun isCancelable(): Boolean = true
    override fun isFullWidthDialog(): Boolean = true

    private var binding: DialogUserMiddlewareJoinBinding? = null
    /**
     * Stays NONE unless the log-in button is tapped, so closing or cancelling the dialog opens
     * nothing afterwards.
     */
    private var nextDialog: NextDialog = NextDialog.NONE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserMiddlewareJoinBinding.inflate(inflater, container, false)
        // The binding was assigned just above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
        // Open the follow-up dialog chosen before this one was dismissed
        when (nextDialog) {
            // This branch runs after super.onDestroy, so the login screen is requested only once
            // this dialog has been torn down.
            NextDialog.LOGIN -> {
                NavigationWrapper.showUserLogin()
            }

            else -> {
                //Do nothing
            }
        }
    }

    override fun initViews() {
        binding?.buttonClose?.setOnClickListener {
            // Event names join the screen enum name and the action, for example USER_JOIN_close.
            AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_close")
            dialog?.dismiss()

        }
        binding?.buttonLogIn?.setOnClickListener {
            AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_login")
            nextDialog = NextDialog.LOGIN
            dialog?.dismiss()
        }
        binding?.buttonSignUp?.setOnClickListener {
            AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_signup")
            // The dialog stays open here, and signUpUrl is passed on even when the config has no
            // url and it is null.
            UrlUtils.openUrl(
                requireContext(),
                UserAccountWrapper.userConfig.url?.signUpUrl
            )
        }
    }

    enum class NextDialog {
        NONE,
        LOGIN
    }
}
