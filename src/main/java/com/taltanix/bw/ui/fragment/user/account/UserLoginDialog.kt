/*
 * A login dialog takes a user name from a phone-number field and a password, sends them to
 * UserAccountViewModel, and on success loads the user's public profile through
 * UserGraphQlViewModel. The two field components write their validity into a two-slot array, which
 * both tints the login button and blocks the click until every slot is true. After a successful
 * login the account is stored in UserAccountWrapper and a profile request follows. A complete
 * profile is saved and announced on EventBus. A failed or incomplete one marks nextDialog so that
 * onDestroy opens the create-profile screen. Errors from either view model appear as red toasts.
 */
package com.taltanix.bw.ui.fragment.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldPasswordComponent
import com.taltanix.bw.component.ui.field.FieldPhoneNumberTwoComponent
import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.data.models.user.graphql.profile.UserLoadPublicProfile
import com.taltanix.bw.databinding.DialogUserMiddlewareLoginBinding
import com.taltanix.bw.io.viewmodel.UserAccountViewModel
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.root.utils.ToastUtils
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.utils.UrlUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus

/**
 * Observers in subscribeViewModels use the view models created in initViewModels, and initViews
 * needs binding to hold the inflated layout.
 */
class UserLoginDialog : BaseDialogFragment() {

    /* Interface */

    override fun getScreen(): Screen {
        return Screen.USER_LOGIN
    }

    /* Variables */

    // Binding
    private var binding: DialogUserMiddlewareLoginBinding? = null

    // Components
    private var fieldPhoneNumberTwoComponent: FieldPhoneNumberTwoComponent? = null
    private var fieldPasswordComponent: FieldPasswordComponent? = null

    // View Models
    private var commentsViewModel: UserGraphQlViewModel? = null
    private var userAccountViewModel: UserAccountViewModel? = null

    // Variables
    private var nextDialog = NextDialog.NONE
    /**
     * Slot 0 is the phone field and slot 1 is the password field; both start false, so the button
     * starts with the invalid tint and login is blocked.
     */
    private val validations = booleanArrayOf(false, false)

    /* Lifecycle */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserMiddlewareLoginBinding.inflate(inflater, container, false)
        // The double-bang cannot fail here because binding was assigned on the previous line.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        fieldPasswordComponent = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Navigation runs after super.onDestroy, once the dialog is already being destroyed
        // following closeDialog(); with NONE nothing further opens.
        binding = null
        super.onDestroy()

        // Check Next Fragment
        if (nextDialog == NextDialog.CREATE_PUBLIC_PROFILE) {
            NavigationWrapper.showUserCreatePublicProfile()
        }

    }

    /* Init */

    override fun initViewModels() {

        // Comments
        commentsViewModel = ViewModelProvider(this)[UserGraphQlViewModel::class.java]

        // User account
        userAccountViewModel = ViewModelProvider(this)[UserAccountViewModel::class.java]

    }

    override fun initViews() {

        // Phone number
        fieldPhoneNumberTwoComponent = FieldPhoneNumberTwoComponent(
            requireContext(),
            binding?.componentPhoneNumberTwo,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {

                    // Check
                    validations[0] = fieldPhoneNumberTwoComponent?.isValid() ?: false

                    // Refresh
                    updateUI()

                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {

                    // Check
                    validations[0] = fieldPhoneNumberTwoComponent?.isValid() ?: false

                    // Refresh
                    updateUI()

                }
            }
        )

        // Password
        fieldPasswordComponent = FieldPasswordComponent(
            requireContext(),
            binding?.componentPassword,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {

                    // Check
                    validations[1] = fieldPasswordComponent?.isValid() ?: false

                    // Refresh
                    updateUI()

                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {

                    // Check
                    validations[1] = fieldPasswordComponent?.isValid() ?: false

                    // Refresh
                    updateUI()

                }
            }
        )

        // Buttons
        binding?.buttonForgotPassword?.setOnClickListener {
            AnalyticsWrapper.trackEvent(
                "user_account_ui",
                getScreen().name + "_forgot_password"
            )
            UrlUtils.openUrl(
                requireContext(),
                UserAccountWrapper.userConfig.url?.forgetPasswordUrl
            )
        }
        binding?.buttonLogin?.setOnClickListener {
            // Any false slot returns silently; for [true, false] no analytics event is sent and no
            // request is made.
            for (v in validations) if (!v) return@setOnClickListener
            AnalyticsWrapper.trackEvent(
                "user_account_ui",
                getScreen().name + "_login"
            )
            callLoginBackend()
        }
        binding?.buttonSignUp?.setOnClickListener {
            AnalyticsWrapper.trackEvent(
                "user_account_ui",
                getScreen().name + "_signup"
            )
            UrlUtils.openUrl(
                requireContext(),
                UserAccountWrapper.userConfig.url?.signUpUrl
            )
        }

        // Check fake account
        initFakeAccount()


        // Refresh
        updateUI()

    }

    /* UI */

    fun updateUI() {
        // After onDestroy clears binding, late field callbacks return here without touching the
        // view.
        val buttonLogin = binding?.buttonLogin ?: return
        ViewUtils.setCustomBackgroundTintWithContext(
            buttonLogin,
            if (validations.all { it }) getValidButtonColor() else getInvalidButtonColor()
        )
    }

    /* Subscribers */

    override fun subscribeViewModels() {

        // Load
        commentsViewModel?.loadProfileResponse?.observe(viewLifecycleOwner) {
            // The profile counts as usable only when profileId, avatarPath, name and handle are
            // all non-null; a successful response missing any one of them is routed to profile
            // creation like a failed response.
            if (!it.isSuccessful()
                || it.data?.profile?.myProfile?.profileId == null
                || it.data?.profile?.myProfile?.data?.avatarPath == null
                || it.data?.profile?.myProfile?.data?.name == null
                || it.data?.profile?.myProfile?.data?.handle == null
            ) {
                AnalyticsWrapper.trackEvent(
                    "user_account_ui",
                    getScreen().name + "_profile_not_available"
                )
                nextDialog = NextDialog.CREATE_PUBLIC_PROFILE
                closeDialog()
                return@observe
            }
            AnalyticsWrapper.trackEvent(
                "user_account_ui",
                getScreen().name + "_profile_success"
            )

            // Save
            UserAccountWrapper.saveProfileAlias(it.data?.profile?.myProfile?.data?.name!!, true)
            UserAccountWrapper.saveProfilePhotoUrl(it.data?.profile?.myProfile?.data?.avatarPath!!)
            // Listeners elsewhere learn of the new user through this event, with this dialog's
            // class as the sender.
            EventBus.getDefault().post(BusEventOnUserChanged(javaClass, false, false))
            closeDialog()
        }

        // Errors
        commentsViewModel?.errorResponse?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent(
                "user_account_ui",
                getScreen().name + "_profile_error"
            )
            // Profile errors only show a toast; the dialog stays open and nextDialog is unchanged.
            ToastUtils.showCustomToast(
                requireContext(),
                ToastUtils.ToastColor.RED,
                it
            )
        }

        // Login
        userAccountViewModel?.loginResponse?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent(
                "user_account_ui",
                getScreen().name + "_login_success"
            )

            // Save
            UserAccountWrapper.accountLogin(it)

            // Get profile
            callLoadProfileBackend()

        }

        // Errors
        userAccountViewModel?.errorData?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent(
                "user_account_ui",
                getScreen().name + "_login_error"
            )
            // Login errors are shown as a toast and leave the fields as they are, so the user can
            // retry at once.
            ToastUtils.showCustomToast(
                requireContext(),
                ToastUtils.ToastColor.RED,
                it
            )
        }

    }

    /* Backend */

    private fun callLoginBackend() {

        // Init
        val model = UserApiLogin()
        // Both values are taken at click time; they would be null if initViews had not created the
        // components.
        model.userName = fieldPhoneNumberTwoComponent?.getUserName()
        model.password = fieldPasswordComponent?.getPasswordString()

        // Load
        userAccountViewModel?.login(model)

    }

    /**
     * Sends an empty UserLoadPublicProfile model, and its result comes back through
     * loadProfileResponse in subscribeViewModels.
     */
    private fun callLoadProfileBackend() {

        // Init
        val model = UserLoadPublicProfile()

        // Load
        commentsViewModel?.loadPublicProfile(model)

    }

    /* Helpers */

    private fun initFakeAccount() {
    }

    /* Overrides */

    override fun isCancelable(): Boolean {
        // The user can dismiss the dialog, which then reaches onDestroy with nextDialog still
        // NONE.
        return true
    }

    /**
     * The dialog spans the full width but not the full screen, as the next override returns false.
     */
    override fun isFullWidthDialog(): Boolean {
        return true
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    /* Enums */

    enum class NextDialog { NONE, CREATE_PUBLIC_PROFILE }

}
