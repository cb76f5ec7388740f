/*
 * Lets the user set a new password by entering it twice together with a verification code, then
 * sends the reset through the view model. Each field component reports its validity into the
 * shared validations array and calls updateUI. updateUI rechecks that the two passwords match and
 * tints the reset button. The reset tap does nothing until all three flags are true. A success
 * response stores RESET and dismisses, so onDestroy opens the reset-password confirmation dialog,
 * while an error response shows a red toast and leaves the dialog open.
 */
package com.taltanix.bw.ui.fragment.user.deprecated.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldPasswordComponent
import com.taltanix.bw.component.ui.field.FieldVerificationCodeComponent
import com.taltanix.bw.data.models.user.account.deprecated.UserApiResetPassword
import com.taltanix.bw.databinding.DialogUserResetPasswordPasswordBinding
import com.taltanix.bw.helper.UserAccountHelper
import com.taltanix.bw.io.viewmodel.UserAccountViewModelOld
import com.taltanix.bw.root.utils.ToastUtils
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.ui.fragment.user.deprecated.UserConfirmationDialog
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

@Deprecated("Use middleware version instead")
class UserResetPasswordPasswordDialog : BaseDialogFragment() {

    private var binding: DialogUserResetPasswordPasswordBinding? = null
    /**
     * Created in initViewModels with a provider scoped to this fragment; its LiveData is observed
     * in subscribeViewModels.
     */
    private var viewModel: UserAccountViewModelOld? = null

    private var fieldPasswordComponent: FieldPasswordComponent? = null
    private var fieldPasswordConfirmationComponent: FieldPasswordComponent? = null
    private var fieldVerificationCodeComponent: FieldVerificationCodeComponent? = null

    /**
     * All flags start false, so the button starts in the invalid colour and the reset tap is
     * refused until every field reports valid.
     */
    private val validations = booleanArrayOf(false, false, false) // 0-pass, 1-pass-con, 2-code

    private var nextDialog = NextDialog.NONE

    override fun getScreen(): Screen {
        return Screen.USER_RESET_PASSWORD
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogUserResetPasswordPasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
        when (nextDialog) {
            NextDialog.RESET -> {
                NavigationWrapper.showUserConfirmationDialog(UserConfirmationDialog.Companion.CONFIRM.RESET_PASSWORD)
            }
            NextDialog.NONE -> {}
        }
    }

    override fun initViewModels() {
        viewModel = ViewModelProvider(this)[UserAccountViewModelOld::class.java]
    }

    override fun initViews() {
        fieldPasswordComponent = FieldPasswordComponent(
            requireContext(),
            binding?.componentPassword,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[0] = isValid
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    // Re-reading validity on each text change keeps the button colour in step with
                    // typing instead of waiting for the next result callback.
                    validations[0] = fieldPasswordComponent?.isValid() == true
                    updateUI()
                }
            }
        )

        fieldPasswordConfirmationComponent = FieldPasswordComponent(
            requireContext(),
            binding?.componentPasswordRepeat,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[1] = isValid
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    validations[1] = fieldPasswordConfirmationComponent?.isValid() == true
                    updateUI()
                }
            }
        )

        // The code field gets no text-change callback, so its flag changes only through setValid.
        fieldVerificationCodeComponent = FieldVerificationCodeComponent(
            requireContext(),
            binding?.componentVerificationCode,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[2] = isValid
                    updateUI()
                }
            }
        )

        binding?.buttonReset?.setOnClickListener {
            // Any false flag returns early, so neither the analytics event nor the request is
            // sent.
            for (b in validations) {
                if (!b) return@setOnClickListener
            }
            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_reset")
            callBackend()
        }

        fieldPasswordComponent?.setHint(getString(R.string.user_account_change_hint_new))
        fieldPasswordConfirmationComponent?.setHint(getString(R.string.user_account_change_hint_confirm))

        // With every flag still false, this first call paints the button in the invalid colour.
        updateUI()
    }

    private fun comparePasswords() {
        val passwordOne = fieldPasswordComponent?.getPasswordString()
        val passwordTwo = fieldPasswordConfirmationComponent?.getPasswordString()

        // The confirmation only counts as valid when the first password is valid too. For example,
        // "abc123" against "abc124" gives valid true and match false, so flag 1 becomes false and
        // the mismatch warning shows. If the first password is invalid, the flag is false and no
        // warning shows.
        val valid = validations[0] && fieldPasswordConfirmationComponent?.isValid() == true
        val passwordsMatch = passwordOne == passwordTwo

        // This overwrites whatever the confirmation field's own callbacks stored at index 1, so
        // the match check decides that flag on every updateUI.
        validations[1] = valid && passwordsMatch
        fieldPasswordConfirmationComponent?.showPasswordDoNotMatch(valid && !passwordsMatch)
    }
    fun updateUI() {
        comparePasswords()
        binding?.buttonReset?.let { button ->
            val color = if (validations.all { it }) {
                getValidButtonColor()
            } else {
                getInvalidButtonColor()
            }
            ViewUtils.setCustomBackgroundTintWithContext(button, color)
        }
    }

    override fun subscribeViewModels() {
        // Any emission counts as success; the response content is not inspected before moving on.
        viewModel?.passwordReset2Response?.observe(viewLifecycleOwner) { response: UserApiResetPassword.Response? ->
            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_reset_success")
            // Setting RESET before dismissing makes onDestroy open the confirmation dialog.
            nextDialog = NextDialog.RESET
            dialog?.dismiss()
        }

        viewModel?.errorResponse?.observe(viewLifecycleOwner) { error: String? ->
            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_reset_error")
            ToastUtils.showCustomToast(requireContext(), ToastUtils.ToastColor.RED, error!!)
        }
    }

    private fun callBackend() {
        val userApiResetPassword = UserApiResetPassword()
        // The user name is not entered in this dialog; it comes from UserAccountHelper.
        userApiResetPassword.userName = UserAccountHelper.userName
        userApiResetPassword.password = fieldPasswordComponent?.getPasswordString()
        userApiResetPassword.confirmPassword = fieldPasswordConfirmationComponent?.getPasswordString()
        // The verification code is sent as the request's token.
        userApiResetPassword.token = fieldVerificationCodeComponent?.getCode()

        viewModel?.passwordReset2(userApiResetPassword)
    }

    override fun isCancelable(): Boolean = true

    override fun isFullScreenDialog(): Boolean = false

    override fun isFullWidthDialog(): Boolean = true

    enum class NextDialog {
        NONE,
        RESET
    }

}
