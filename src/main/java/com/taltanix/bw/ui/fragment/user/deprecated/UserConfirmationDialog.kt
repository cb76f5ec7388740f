/*
 * Shows a one-button confirmation dialog whose text comes from a CONFIRM value passed as the
 * ARG_ENUM string argument. That value is parsed in onCreate, which the fragment lifecycle runs
 * before the view exists. Both buttons only close the dialog. Any follow-up navigation happens in
 * onDestroy, so it runs on a real dismissal however the dialog was closed, but is skipped when the
 * activity is only being recreated for a configuration change.
 */
package com.taltanix.bw.ui.fragment.user.deprecated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.R
import com.taltanix.bw.databinding.DialogUserConfirmationBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils

@Deprecated("Use middleware version instead")
class UserConfirmationDialog : BaseDialogFragment() {
    companion object {
        /**
         * Each value picks the dialog text and close-button visibility in initViews. The name is
         * also the exact string expected in ARG_ENUM, because onCreate parses it with valueOf.
         */
        enum class CONFIRM {
            CREATE_PUBLIC_PROFILE,
            DELETE_PUBLIC_PROFILE,
            RESET_PASSWORD,
            USER_IDENTITY
        }
    }

    /**
     * Set only in onCreate, and being lateinit, reading it before then throws.
     */
    private lateinit var confirm: CONFIRM
    private var binding: DialogUserConfirmationBinding? = null

    override fun isCancelable(): Boolean = true
    override fun isFullScreenDialog(): Boolean = false
    override fun isFullWidthDialog(): Boolean = true
    override fun getScreen(): Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument fails at the !!, and a string that matches no value name exactly,
        // case included, makes valueOf throw, so callers must pass one of the enum names verbatim.
        confirm = CONFIRM.valueOf(requireArguments().getString("ARG_ENUM")!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogUserConfirmationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
        // During a configuration change the dialog is recreated rather than closed, so returning
        // here keeps the navigation below from firing before the user actually closes the
        // recreated dialog.
        if (activity?.isChangingConfigurations == true) return

        // Only the two password flows navigate; the profile confirmations just close. Example:
        // RESET_PASSWORD closed by its log-in button leads to the login screen.
        when (confirm) {
            CONFIRM.RESET_PASSWORD -> {
                // Open User login screen
                NavigationWrapper.showUserLogin()
            }

            CONFIRM.USER_IDENTITY -> {
                // Open new password screen
                NavigationWrapper.showUserResetPasswordPasswordDialog()
            }

            else -> {
                // NA
            }
        }
    }

    /**
     * RESET_PASSWORD and USER_IDENTITY get identical text and buttons here and differ only in
     * where onDestroy navigates afterwards.
     */
    override fun initViews() {
        when (confirm) {
            CONFIRM.CREATE_PUBLIC_PROFILE -> {
                binding?.description?.text = getString(R.string.user_account_profile_created_description)
                binding?.button?.text = getString(R.string.user_account_profile_created_see)
                binding?.buttonClose?.let { ViewUtils.visible(it) }
            }

            CONFIRM.DELETE_PUBLIC_PROFILE -> {
                binding?.description?.text = getString(R.string.user_account_profile_deleted_description)
                binding?.button?.text = getString(R.string.user_account_ok)
                // A deleted profile offers just the OK button, so the separate close button is
                // hidden.
                binding?.buttonClose?.let { ViewUtils.gone(it) }
            }

            CONFIRM.RESET_PASSWORD -> {
                binding?.description?.text = getString(R.string.user_account_reset_password_button_confirmation)
                binding?.button?.text = getString(R.string.user_account_log_in)
                binding?.buttonClose?.let { ViewUtils.visible(it) }
            }

            CONFIRM.USER_IDENTITY -> {
                binding?.description?.text = getString(R.string.user_account_reset_password_button_confirmation)
                binding?.button?.text = getString(R.string.user_account_log_in)
                binding?.buttonClose?.let { ViewUtils.visible(it) }
            }
        }

        // Configure ui
        binding?.button?.apply {
            // The main button does no navigation of its own; closing leads to onDestroy, which
            // opens the next screen for the password cases.
            setOnClickListener {
                closeDialog()
            }
        }

        binding?.buttonClose?.apply {
            setOnClickListener {
                closeDialog()
            }
        }
    }
}
