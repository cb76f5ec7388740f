/*
 * A deprecated login dialog that takes a phone-based user name and a password, keeps one validity
 * flag per field, and colors the login button from those flags. A login tap goes ahead only when
 * both flags are true and sends the credentials through the account view model. Its success
 * response stores the access and refresh tokens, then asks the second view model for the public
 * profile. A successful profile result stores the alias and photo URL and closes the dialog; an
 * unsuccessful one marks profile creation as the follow-up. Forgot-password and sign-up also set a
 * follow-up, and onDestroy opens whichever follow-up was recorded.
 */
package com.taltanix.bw.ui.fragment.user.deprecated.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldPasswordComponent
import com.taltanix.bw.component.ui.field.FieldPhoneNumberTwoComponent
import com.taltanix.bw.data.models.user.account.deprecated.UserApiLogin
import com.taltanix.bw.data.models.user.graphql.profile.UserLoadPublicProfile
import com.taltanix.bw.databinding.DialogUserOnlyLoginBinding
import com.taltanix.bw.io.viewmodel.UserAccountViewModelOld
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.root.utils.ToastUtils
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapperOld
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

@Deprecated(message = "Use middleware version instead")
class UserLoginDialog : BaseDialogFragment() {

    private var binding: DialogUserOnlyLoginBinding? = null
    override fun getScreen(): Screen {
        return Screen.USER_LOGIN
    }

    private var accountViewModel: UserAccountViewModelOld? = null
    private var commentsViewModel: UserGraphQlViewModel? = null

    private var fieldPhoneNumberTwoComponent: FieldPhoneNumberTwoComponent? = null
    private var fieldPasswordComponent: FieldPasswordComponent? = null


    /**
     * Index 0 is the phone field and index 1 the password field. Both start false, so the button
     * shows the invalid color and login taps do nothing until both components report valid.
     */
    private val validations = booleanArrayOf(false, false)

    /**
     * Read only in onDestroy. The default NONE opens nothing, as after a successful profile load
     * or a plain cancel.
     */
    private var nextDialog: NextDialog = NextDialog.NONE

    enum class NextDialog {
        NONE,
        FORGOT_PASSWORD,
        CREATE_PUBLIC_PROFILE,
        SIGN_UP
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        binding = DialogUserOnlyLoginBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // The callbacks read this field with a safe call, so any late password callback after this
        // point records false for index 1.
        fieldPasswordComponent = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The binding is kept until onDestroy, so updateUI calls before this still find the
        // button; after this they do nothing.
        binding = null
        super.onDestroy()
        // Open the follow-up dialog chosen before this one was dismissed
        when (nextDialog) {
            NextDialog.FORGOT_PASSWORD -> NavigationWrapper.showUserResetPassword()
            NextDialog.CREATE_PUBLIC_PROFILE -> NavigationWrapper.showUserCreatePublicProfile()
            NextDialog.SIGN_UP -> NavigationWrapper.showUserSignUp()
            else -> {}
        }
    }

    override fun initViewModels() {
        // Both view models are scoped to this dialog, while the observers in subscribeViewModels
        // are tied to the view lifecycle.
        accountViewModel = ViewModelProvider(this).get(UserAccountViewModelOld::class.java)
        commentsViewModel = ViewModelProvider(this).get(UserGraphQlViewModel::class.java)
    }

    override fun isCancelable(): Boolean = true
    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isFullWidthDialog(): Boolean {
        return true
    }

    override fun initViews() {
        fieldPhoneNumberTwoComponent = FieldPhoneNumberTwoComponent(
            requireContext(),
            binding?.componentPhoneNumberTwo,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(valid: Boolean) {
                    // The passed flag and text are ignored; validity is re-read from the component
                    // itself, so the stored flag always matches the component's own check.
                    validations[0] = fieldPhoneNumberTwoComponent?.isValid() == true
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    validations[0] = fieldPhoneNumberTwoComponent?.isValid() == true
                    updateUI()
                }
            })
        fieldPasswordComponent = FieldPasswordComponent(
            requireContext(),
            binding?.componentPassword,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(valid: Boolean) {
                    validations[1] = fieldPasswordComponent?.isValid() == true
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    validations[1] = fieldPasswordComponent?.isValid() == true
                    updateUI()
                }
            })
        binding?.buttonForgotPassword?.setOnClickListener {
            AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_forgot_password")
            nextDialog = NextDialog.FORGOT_PASSWORD
            // Dismissing leads to onDestroy, which reads nextDialog and opens the reset-password
            // dialog.
            this.dialog?.dismiss()
        }
        binding?.buttonLogin?.setOnClickListener {
            // Any false flag ends the listener before analytics or the request. For example, flags
            // [true, false] mean the tap does nothing, and only the button color signals why.
            validations.forEach {
                if (!it) {
                    return@setOnClickListener
                }
            }
            AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_login")
            callLoginBackend()
        }
        binding?.buttonSignUp?.setOnClickListener {
            AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_signup")
            nextDialog = NextDialog.SIGN_UP
            this.dialog?.dismiss()
        }
        // The first call paints the button with the invalid color, since both flags start false.
        updateUI()
    }

    fun updateUI() {
        binding?.buttonLogin?.let {
            // Only true when every flag is true: [true, true] gives the valid color, and [true,
            // false] gives the invalid one.
            val validUI = validations.none { !it }
            val color = if (validUI) getValidButtonColor() else getInvalidButtonColor()
            ViewUtils.setCustomBackgroundTintWithContext(it, color)
        }
    }

    override fun subscribeViewModels() {
        // Tokens are saved first, then the profile request is issued. The dialog stays open until
        // the profile result arrives.
        accountViewModel?.loginResponse?.observe(viewLifecycleOwner, { response ->
            AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_login_success")
            UserAccountWrapperOld.saveAccessToken(response.accessToken)
            UserAccountWrapperOld.saveRefreshToken(response.refreshToken)
            callLoadProfileBackend()
        })
        // A login error only shows a toast. The dialog and its field values stay, so the user can
        // try again.
        accountViewModel?.errorResponse?.observe(viewLifecycleOwner, { errorString ->
            AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_login_error")
            ToastUtils.showCustomToast(
                requireContext(),
                ToastUtils.ToastColor.RED,
                errorString
            )
        })
        // On success nextDialog stays NONE, so dismissing opens nothing further. Any unsuccessful
        // result routes to profile creation instead.
        commentsViewModel?.loadProfileResponse?.observe(viewLifecycleOwner, { result ->
            if (result.isSuccessful()) {
                AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_profile_success")
                // The nested data is read through null-safe calls, so a missing level passes null
                // to the wrapper rather than throwing.
                UserAccountWrapperOld.saveAlias(
                    result.data?.profile?.myProfile?.data?.name, true
                )
                UserAccountWrapperOld.savePhotoUrl(
                    result.data?.profile?.myProfile?.data?.avatarPath
                )
                this.dialog?.dismiss()
            } else {
                AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_profile_not_available")
                nextDialog = NextDialog.CREATE_PUBLIC_PROFILE
                this.dialog?.dismiss()
            }
        })
        // Unlike an unsuccessful result, an error only shows a toast. No follow-up is set and the
        // dialog stays open.
        commentsViewModel?.errorResponse?.observe(viewLifecycleOwner, {
            AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_profile_error")
            ToastUtils.showCustomToast(
                requireContext(),
                ToastUtils.ToastColor.RED,
                it
            )
        })
    }

    private fun callLoginBackend() {
        val userApiLogin = UserApiLogin()
        // Values are read from the components at tap time. The country code comes from the stored
        // user config and is null when no country is set.
        userApiLogin.userName = fieldPhoneNumberTwoComponent?.getUserName()
        userApiLogin.password = fieldPasswordComponent?.getPasswordString()
        userApiLogin.countryCode = UserAccountWrapperOld.userConfig.country?.code
        accountViewModel?.login(userApiLogin)
    }

    private fun callLoadProfileBackend() {
        // The request is sent with its default fields; nothing from the dialog's inputs is added.
        val profile = UserLoadPublicProfile()
        commentsViewModel?.loadPublicProfile(profile)
    }
}
