/*
 * Shows a dialog that asks for a phone number and requests a password-reset verification code for
 * it. `initViews` builds the phone field, whose callbacks write its validity into `validations`
 * and recolour the button. A click goes ahead only when every flag is true, then `callBackend`
 * sends the request through the view model. The success observer sets `nextDialog` before
 * dismissing, and `onDestroy` reads that value to open the follow-up dialog.
 */
package com.taltanix.bw.ui.fragment.user.deprecated.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldPhoneNumberTwoComponent
import com.taltanix.bw.data.models.user.account.deprecated.UserApiForgottenPassword
import com.taltanix.bw.databinding.DialogUserResetPasswordPhonenumberBinding
import com.taltanix.bw.helper.UserAccountHelper
import com.taltanix.bw.io.viewmodel.UserAccountViewModelOld
import com.taltanix.bw.root.utils.ToastUtils
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapperOld
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

@Deprecated("Use middleware version instead")
class UserResetPasswordPhoneNumberDialog : BaseDialogFragment() {

    private var binding: DialogUserResetPasswordPhonenumberBinding? = null
    private var viewModel: UserAccountViewModelOld? = null

    private var fieldPhoneNumberTwoComponent: FieldPhoneNumberTwoComponent? = null

    /**
     * Only the success observer changes this, so only a successful request leads to the next
     * dialog when this one is destroyed.
     */
    private var nextDialog = NextDialog.NONE

    enum class NextDialog {
        NONE,
        RESET_PASSWORD
    }

    /**
     * Holds one flag per checked field, here just the phone number. Both `updateUI` and the click
     * handler require every entry to be true.
     */
    private val validations = booleanArrayOf(
        false
    )

    override fun getScreen() = Screen.USER_RESET_PASSWORD

    override fun isFullScreenDialog() = false

    override fun isCancelable() = true

    override fun isFullWidthDialog() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DialogUserResetPasswordPhonenumberBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()

        // This runs after `super.onDestroy()`, so whatever way the dialog closes ends here. It
        // navigates only when `nextDialog` was set to RESET_PASSWORD.
        when (nextDialog) {
            NextDialog.RESET_PASSWORD -> NavigationWrapper.showUserResetPasswordPasswordDialog()
            NextDialog.NONE -> {}
        }
    }

    override fun initViewModels() {

        viewModel = ViewModelProvider(this).get(UserAccountViewModelOld::class.java)
    }

    override fun subscribeViewModels() {

        viewModel?.passwordReset1Response?.observe(viewLifecycleOwner) {

            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_send_verification_code_success")
            // This must be set before `dismiss()`, because dismissing ends in `onDestroy`, which
            // reads this value.
            nextDialog = NextDialog.RESET_PASSWORD
            dialog?.dismiss()
        }

        viewModel?.errorResponse?.observe(viewLifecycleOwner) {

            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_send_verification_code_error")
            // The error text is shown as a red toast, and the dialog stays open so the user can
            // try again.
            ToastUtils.showCustomToast(requireContext(), ToastUtils.ToastColor.RED, it)
        }
    }

    override fun initViews() {

        fieldPhoneNumberTwoComponent = FieldPhoneNumberTwoComponent(
            requireContext(),
            binding?.componentPhoneNumber,
            object: BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[0] = isValid
                    updateUI()
                }
            },
            object: BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    // Reads the component's validity on each text change. While the component is
                    // still being built, the field is null, so the flag becomes false.
                    validations[0] = fieldPhoneNumberTwoComponent != null && fieldPhoneNumberTwoComponent!!.isValid()
                    updateUI()
                }
            }
        )

        binding?.buttonSendVerificationCode?.setOnClickListener {

            // Any false flag ends the click handler early, so no event is tracked and no request
            // is sent.
            validations.forEach {
                if (!it) return@setOnClickListener
            }

            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_send_verification_code")
            callBackend()
        }

        // Draws the button once at start. The flag begins as false, so the button shows the
        // invalid colour.
        updateUI()
    }

    fun updateUI() {

        binding?.buttonSendVerificationCode?.also { view ->

            var validButton = true

            validations.forEach {
                // For example, `validations = [false]` leaves `validButton` false and selects
                // `getInvalidButtonColor()`.
                if (!it) validButton = false
            }

            ViewUtils.setCustomBackgroundTintWithContext(
                view,
                if (validButton) { getValidButtonColor() } else { getInvalidButtonColor() }
            )
        }
    }

    private fun callBackend() {

        // This is null if the component was never created, and the null goes unchanged to both the
        // request and `UserAccountHelper`.
        val phoneNumber = fieldPhoneNumberTwoComponent?.getUserName()

        // FOR FORGOTTEN PASSWORD
        UserApiForgottenPassword().also { apiRequest ->

            apiRequest.userName = phoneNumber
            // The country code comes from the shared user config and is null when no country is
            // set.
            apiRequest.countryCode = UserAccountWrapperOld.userConfig.country?.code
            viewModel?.passwordReset1(apiRequest)
        }

        // STORE THE USER NAME IN THE UserAccountHelper
        UserAccountHelper.userName = phoneNumber
    }
}
