/*
 * A sign-up dialog that collects a phone number, a password and its repeat, a date of birth, a
 * language and an age-consent checkbox. Each field component reports its validity into one slot of
 * the shared validations array and then calls updateUI, which recomputes the password-match slot
 * and tints the continue button. Continue sends a register request through the view model only
 * when all seven slots are true. A register response triggers a login with the same phone and
 * password, and the login response saves both tokens. The follow-up dialog is stored in nextDialog
 * and opened only from onDestroy, once this dialog has gone.
 */
package com.taltanix.bw.ui.fragment.user.deprecated.account

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.taltanix.bw.R
import com.taltanix.bw.component.ui.checkbox.CheckBoxComponent
import com.taltanix.bw.component.ui.field.BaseFieldComponent.ResultInterface
import com.taltanix.bw.component.ui.field.BaseFieldComponent.TextChangeInterface
import com.taltanix.bw.component.ui.field.FieldDateOfBirthComponent
import com.taltanix.bw.component.ui.field.FieldLanguageComponent
import com.taltanix.bw.component.ui.field.FieldPasswordComponent
import com.taltanix.bw.component.ui.field.FieldPhoneNumberTwoComponent
import com.taltanix.bw.data.models.user.account.deprecated.UserApiLogin
import com.taltanix.bw.data.models.user.account.deprecated.UserApiRegister
import com.taltanix.bw.databinding.DialogUserOnlySignupBinding
import com.taltanix.bw.io.viewmodel.UserAccountViewModelOld
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.taltanix.bw.wrapper.UserAccountWrapperOld
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

@Deprecated("Use middleware version instead")
class UserSignUpDialog : BaseDialogFragment() {

    override fun getScreen(): Screen {
        return Screen.USER_ONLY_SIGNUP
    }

    /**
     * Chooses which dialog onDestroy opens after this one closes; NONE, the default, opens
     * nothing, as when the user simply cancels.
     */
    enum class NextDialog {
        NONE, CREATE_PUBLIC_PROFILE, LOGIN
    }

    private var binding: DialogUserOnlySignupBinding? = null
    private var viewModel: UserAccountViewModelOld? = null

    /**
     * Written just before dismiss by the login button or the login response, and read once in
     * onDestroy.
     */
    private var nextDialog = NextDialog.NONE

    private var fieldPhoneNumberTwoComponent: FieldPhoneNumberTwoComponent? = null
    private var fieldPasswordComponent: FieldPasswordComponent? = null
    private var fieldPasswordConfirmationComponent: FieldPasswordComponent? = null
    private var fieldDateOfBirthComponent: FieldDateOfBirthComponent? = null
    private var fieldLanguagesComponent: FieldLanguageComponent? = null
    private var checkBoxAgeComponent: CheckBoxComponent? = null
    // Phone, password, password repeat, date of birth, language, age checkbox, passwords match.
    private val validations = booleanArrayOf(false, false, false, false, false, false, false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is held until onDestroy, and every view access elsewhere goes through
        // binding?. so it is skipped while null.
        binding = DialogUserOnlySignupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        fieldPasswordComponent = null
        super.onDestroyView()
    }

    /**
     * The follow-up dialog is opened here, after super.onDestroy, so it only appears once this
     * fragment is torn down; a cancel leaves NONE and nothing opens.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
        when (nextDialog) {
            NextDialog.CREATE_PUBLIC_PROFILE -> NavigationWrapper.showUserCreatePublicProfile()
            NextDialog.LOGIN -> NavigationWrapper.showUserLogin()
            else -> {}
        }
    }

    override fun initViewModels() {
        // Scoped to this dialog through ViewModelProvider(this); until this runs viewModel is null
        // and every viewModel?. call is skipped.
        viewModel = ViewModelProvider(this)[UserAccountViewModelOld::class.java]
    }

    override fun initViews() {

        // Each component below has a ResultInterface that writes its own slot (phone 0, password
        // 1, repeat 2, date 3, language 4, checkbox 5) and then refreshes the UI; slot 6 is
        // written only by comparePasswords.
        fieldPhoneNumberTwoComponent = FieldPhoneNumberTwoComponent(
            requireContext(),
            binding?.componentPhoneNumber,
            object : ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[0] = isValid
                    updateUI()
                }
            },
            object : TextChangeInterface {
                override fun textChanged(text: String) {
                    // Phone text changes only ask the component to revalidate and do not call
                    // updateUI themselves, unlike the two password fields.
                    fieldPhoneNumberTwoComponent?.revalidate()
                }
            }
        )

        fieldPasswordComponent = FieldPasswordComponent(
            requireContext(),
            binding?.componentPassword,
            object : ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[1] = isValid
                    updateUI()
                }
            },
            object : TextChangeInterface {
                override fun textChanged(text: String) {
                    // Refreshing on every keystroke lets comparePasswords recompute the match slot
                    // even when this field's validity result has not changed.
                    updateUI()
                }
            }
        )

        fieldPasswordConfirmationComponent = FieldPasswordComponent(
            requireContext(),
            binding?.componentPasswordRepeat,
            object : ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[2] = isValid
                    updateUI()
                }
            },
            object : TextChangeInterface {
                override fun textChanged(text: String) {
                    updateUI()
                }
            }
        )

        // Date, language and checkbox have no text-change callback, so they affect the UI only
        // through setValid.
        fieldDateOfBirthComponent = FieldDateOfBirthComponent(
            requireContext(),
            binding?.componentDateOfBirth,
            object : ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[3] = isValid
                    updateUI()
                }
            }
        )

        fieldLanguagesComponent = FieldLanguageComponent(
            requireContext(),
            binding?.componentLanguage,
            object : ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[4] = isValid
                    updateUI()
                }
            }
        )

        checkBoxAgeComponent = CheckBoxComponent(
            requireContext(),
            binding?.checkboxAge,
            object : ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[5] = isValid
                    updateUI()
                }
            }
        )

        // Span. -------------------------------------------------------------
        binding?.textViewAge?.movementMethod = LinkMovementMethod.getInstance()
        // The LinkMovementMethod set above is what lets the ClickableSpans in this text receive
        // taps.
        binding?.textViewAge?.text = getSpannableAgeText()

        // Button.
        binding?.buttonContinue?.setOnClickListener {
            // The button stays clickable even when tinted as invalid, so this loop is the real
            // gate: the first false slot returns and no event or request is sent.
            for (validation in validations) {
                if (validation == false) {
                    return@setOnClickListener
                }
            }
            // Track.
            AnalyticsWrapper.trackEvent(
                "user_account_ui", "${getScreen().name}_register"
            )
            // Call register backend.
            callRegisterBackend()
        }

        binding?.buttonLogin?.setOnClickListener {
            // Track.
            AnalyticsWrapper.trackEvent(
                "user_account_ui", "${getScreen().name}_login"
            )
            // nextDialog must be set before dismiss so that onDestroy sees LOGIN and opens the
            // login dialog.
            nextDialog = NextDialog.LOGIN
            dialog?.dismiss()
        }

        // Hints.
        fieldPasswordComponent?.setHint(getString(R.string.user_account_password))
        fieldPasswordConfirmationComponent?.setHint(getString(R.string.user_account_password_repeat))

        // Initial pass: all slots start false, so the button starts with the invalid colour and
        // slot 6 is set false.
        updateUI()
    }

    /**
     * comparePasswords runs first so slot 6 is current before all() is checked. takeIf keeps the
     * valid colour only when all seven slots are true, and otherwise the elvis falls back to the
     * invalid colour. For example, six true slots with differing passwords give slot 6 false and
     * the invalid colour.
     */
    fun updateUI() {
        // Passwords.
        comparePasswords()
        // Button.
        binding?.buttonContinue?.let { button ->
            ViewUtils.setCustomBackgroundTintWithContext(button, getValidButtonColor().takeIf {
                validations.all { it }
            } ?: getInvalidButtonColor())
        }
    }

    override fun subscribeViewModels() {
        // The register response body is not read; any emission starts a login, which is where the
        // tokens come from.
        viewModel?.registerResponse?.observe(viewLifecycleOwner) { response ->
            AnalyticsWrapper.trackEvent(
                "user_account_ui", "${getScreen().name}_register_success"
            )
            // Login backend call will get tokens.
            callLoginBackend()
        }
        // Tokens are saved before nextDialog is set and the dialog dismissed, so the
        // public-profile dialog opened in onDestroy runs after the save.
        viewModel?.loginResponse?.observe(viewLifecycleOwner) { response ->
            // Track.
            AnalyticsWrapper.trackEvent(
                "user_account_ui", "${getScreen().name}_login_success"
            )
            // Save tokens.
            UserAccountWrapperOld.saveAccessToken(response.accessToken)
            UserAccountWrapperOld.saveRefreshToken(response.refreshToken)
            // Next dialog.
            nextDialog = NextDialog.CREATE_PUBLIC_PROFILE
            dialog?.dismiss()
        }
        // Failures are only shown as a toast; the dialog stays open and nextDialog is unchanged,
        // so the user can press continue again.
        viewModel?.errorResponse?.observe(viewLifecycleOwner) { errorMessage ->
            // Track.
            AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_error")
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The first password field's text is sent as both password and confirmPassword; the repeat
     * field is only checked locally through slot 6. The country code is null when the old user
     * config has no country.
     */
    private fun callRegisterBackend() {
        // Request body.
        val apiRegister = UserApiRegister()
        val password = fieldPasswordComponent?.getPasswordString()
        apiRegister.userName = fieldPhoneNumberTwoComponent?.getUserName()
        apiRegister.password = password
        apiRegister.confirmPassword = password
        apiRegister.countryCode = UserAccountWrapperOld.userConfig.country?.code
        apiRegister.dateOfBirth = fieldDateOfBirthComponent?.getDate()
        apiRegister.language = fieldLanguagesComponent?.selectedLanguageName
        // Call.
        viewModel?.register(apiRegister)
    }

    /**
     * Reads the phone and password fields again instead of reusing the register body, so it sends
     * whatever they hold when the register response arrives.
     */
    private fun callLoginBackend() {
        // Request body.
        val apiLogin = UserApiLogin()
        apiLogin.userName = fieldPhoneNumberTwoComponent?.getUserName()
        apiLogin.password = fieldPasswordComponent?.getPasswordString()
        apiLogin.countryCode = UserAccountWrapperOld.userConfig.country?.code
        // Call.
        viewModel?.login(apiLogin)
    }

    /**
     * Slot 6 is true only when both password slots are valid and the strings are equal. The
     * mismatch warning shows only for two valid but different passwords: "abc12345" against
     * "abc12346" sets slot 6 false and shows it, while an invalid repeat sets slot 6 false with no
     * warning.
     */
    private fun comparePasswords() {
        val password1 = fieldPasswordComponent?.getPasswordString()
        val password2 = fieldPasswordConfirmationComponent?.getPasswordString()
        val inputsValid = validations[1] && validations[2]
        val passwordsEqual = password1 == password2
        validations[6] = inputsValid && passwordsEqual
        fieldPasswordConfirmationComponent?.showPasswordDoNotMatch(inputsValid && passwordsEqual.not())
    }

    /**
     * Both link phrases must occur in the message text. indexOf returns -1 for a missing phrase,
     * which gives setSpan a negative start and makes it throw. Only the first occurrence of each
     * phrase is styled.
     */
    private fun getSpannableAgeText(): SpannableString {
        val messageText = getString(R.string.user_account_signup_checkbox_age)
        val spannableMessage = SpannableString(messageText)
        // --- Terms & Conditions ---
        run {
            val termsString = getString(R.string.user_account_signup_checkbox_age_terms_and_contitions)
            val start = messageText.indexOf(termsString)
            val end = start + termsString.length
            val highlightColor = ContextCompat.getColor(requireContext(), R.color.selected_color_green)
            val foregroundSpan = ForegroundColorSpan(highlightColor)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The link URL comes from UserAccountWrapper's config, not the old wrapper
                    // used for the country code, and is null when that config has no url.
                    NavigationWrapper.showWebViewDialog(UserAccountWrapper.userConfig.url?.getProfileTermsAndConditions())
                }

                // ClickableSpan's default drawing underlines the link; this keeps the green colour
                // and removes the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = highlightColor
                    ds.isUnderlineText = false
                }
            }
            // Both spans cover the same range, which gives the phrase the same colour and makes it
            // clickable; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spannableMessage.setSpan(foregroundSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableMessage.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // --- Privacy Policy ---
        run {
            // Same construction as the terms link above, opening the privacy policy URL instead.
            val privacyPolicyString = getString(R.string.user_account_signup_checkbox_age_privacy_policy)
            val start = messageText.indexOf(privacyPolicyString)
            val end = start + privacyPolicyString.length
            val highlightColor = ContextCompat.getColor(requireContext(), R.color.selected_color_green)
            val foregroundSpan = ForegroundColorSpan(highlightColor)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NavigationWrapper.showWebViewDialog(UserAccountWrapper.userConfig.url?.getProfilePrivacyPolicy())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = highlightColor
                    ds.isUnderlineText = false
                }
            }
            spannableMessage.setSpan(foregroundSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableMessage.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableMessage
    }

    /**
     * The dialog can be cancelled, and it is shown at full width but not full screen; a cancel
     * leaves nextDialog at NONE.
     */
    override fun isCancelable(): Boolean {
        return true
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isFullWidthDialog(): Boolean {
        return true
    }

}
