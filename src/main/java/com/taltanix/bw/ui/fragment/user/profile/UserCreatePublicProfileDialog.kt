/*
 * Runs a dialog that collects a photo, an alias and an age/terms consent, and creates a public
 * profile from them. The photo loader and the two field components each write one slot of a shared
 * three-slot validity array, and `updateUI` recolours the save button from that array. Save does
 * nothing unless every slot is true; otherwise it sends the base64 photo, and the alias as both
 * handle and name, through the view model. The success observer stores the results, posts a
 * user-changed event and closes the dialog, and the confirmation dialog is opened later from
 * `onDestroy`.
 */
package com.taltanix.bw.ui.fragment.user.profile

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.taltanix.bw.R
import com.taltanix.bw.component.ui.checkbox.CheckBoxComponent
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldAliasComponent
import com.taltanix.bw.data.models.user.graphql.profile.UserCreatePublicProfile
import com.taltanix.bw.databinding.DialogUserCreatePublicProfileBinding
import com.taltanix.bw.helper.UserAvatarHelper
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.root.utils.ToastUtils
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.ui.fragment.user.deprecated.UserConfirmationDialog
import com.taltanix.bw.utils.UrlUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserCreatePublicProfileDialog : BaseDialogFragment() {

    /**
     * Every use after `onCreateView` goes through safe calls, so once this is cleared in
     * `onDestroy` those calls quietly do nothing.
     */
    private var binding: DialogUserCreatePublicProfileBinding? = null
    private var viewModel: UserGraphQlViewModel? = null

    // Indices: 0 = photo, 1 = alias, 2 = age checkbox
    private val validations = BooleanArray(3)
    /**
     * Cleared in `onDestroyView`, which is why the text-change callback checks it for null before
     * asking whether it is valid.
     */
    private var fieldAliasComponent: FieldAliasComponent? = null
    private var checkBoxAgeComponent: CheckBoxComponent? = null

    /**
     * Only the success observer sets this, and only `onDestroy` reads it, so the follow-up dialog
     * depends on the profile having been created.
     */
    private var nextDialog = NextDialog.NONE

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isFullWidthDialog(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun getScreen(): Screen {
        return Screen.USER_CREATE_PROFILE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUserCreatePublicProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        fieldAliasComponent = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
        // This runs after `super.onDestroy()`, so the confirmation opens as this dialog is torn
        // down. `NONE`, the default, opens nothing.
        when (nextDialog) {
            NextDialog.SAVE_PROFILE -> NavigationWrapper.showUserConfirmationDialog(UserConfirmationDialog.Companion.CONFIRM.CREATE_PUBLIC_PROFILE)
            else -> {
            }
        }
    }

    override fun initViewModels() {
        viewModel = ViewModelProvider(this)[UserGraphQlViewModel::class.java]
    }

    override fun initViews() {
        binding?.userPhoto?.setOnClickListener {
            // The photo slot is not updated here; it is re-read when a `BusEventOnUserChanged`
            // reaches `eventBus` while the dialog is started.
            NavigationWrapper.showUserCropPhoto()
        }

        fieldAliasComponent = FieldAliasComponent(
                requireContext(),
                binding?.componentAlias,
                object : BaseFieldComponent.ResultInterface {
                    override fun setValid(isValid: Boolean) {
                        // Takes the validity the alias component reports about itself.
                        validations[1] = isValid
                        updateUI()
                    }
                },
                object : BaseFieldComponent.TextChangeInterface {
                    override fun textChanged(text: String) {
                        // Asks the component again on each text change, so slot 1 follows the
                        // current text rather than the last reported result.
                        validations[1] = fieldAliasComponent != null && fieldAliasComponent!!.isValid()
                        updateUI()
                    }
                })

        checkBoxAgeComponent = CheckBoxComponent(
                requireContext(),
                binding?.checkboxAge,
                object : BaseFieldComponent.ResultInterface {
                    override fun setValid(isValid: Boolean) {
                        // Ticking the box takes focus away from the alias field before slot 2 is
                        // recorded.
                        fieldAliasComponent?.clearFocus()
                        validations[2] = isValid
                        updateUI()
                    }
                })

        // Without this movement method the `ClickableSpan` in the age text would never get taps.
        binding?.textViewAge?.movementMethod = LinkMovementMethod.getInstance()
        binding?.textViewAge?.text = getSpannableAgeText()

        binding?.buttonSave?.setOnClickListener {
            // If any slot is false the click is ignored with no message; the button colour is the
            // only hint. For example, with no avatar, slot 0 stays false and nothing is sent.
            for (validation in validations) {
                if (!validation) {
                    return@setOnClickListener
                }
            }
            createUserProfile()
        }

        loadUserPhoto()
        // `BooleanArray` starts all false, so the first colour depends only on whether a photo
        // already exists.
        updateUI()
    }

    private fun loadUserPhoto() {
        // The photo slot is true exactly when an avatar exists; the pick icon switches between an
        // edit and a camera image to match.
        if (UserAvatarHelper.isAvatarExists()) {
            UserAvatarHelper.setAvatarToImageView(binding?.userPhoto)
            binding?.pickUserPhoto?.let {
                ImageViewUtils.setCustomImageDrawable(it, R.drawable.ic_user_edit)
            }
            validations[0] = true
        } else {
            binding?.pickUserPhoto?.let {
                ImageViewUtils.setCustomImageDrawable(it, R.drawable.ic_user_camera)
            }
            validations[0] = false
        }
    }

    fun updateUI() {
        binding?.buttonSave?.let { button ->
            ViewUtils.setCustomBackgroundTintWithContext(button, when {
                // One false slot is enough for the invalid colour; all three must be true for the
                // valid one.
                validations.any { !it } -> getInvalidButtonColor()
                else -> getValidButtonColor()
            })
        }
    }

    override fun subscribeViewModels() {
        viewModel?.createProfileResponse?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent("user_profile_network",
                    "${getScreen().name}_profile_created")
            // The alias is read from the field, not from the response, so it is whatever is typed
            // when the response arrives.
            UserAccountWrapper.saveProfileAlias(fieldAliasComponent?.getAliasString(), true)
            // The safe-call chain saves null if any level of the response is missing.
            UserAccountWrapper.saveProfilePhotoUrl(it.data?.profileCreateProfile?.result?.profile?.data?.avatarPath)
            // This dialog is registered too while started, so it also gets this event and reloads
            // its photo state before closing.
            EventBus.getDefault().post(BusEventOnUserChanged(this::class.java, false, false))
            nextDialog = NextDialog.SAVE_PROFILE
            closeDialog()
        }
        viewModel?.errorResponse?.observe(viewLifecycleOwner) {
            // The raw error string becomes part of the analytics event name, before it is
            // translated for the toast.
            AnalyticsWrapper.trackEvent("user_profile_network",
                    "${getScreen().name}_profile_error_$it")
            ToastUtils.showCustomToast(requireContext(), ToastUtils.ToastColor.RED, getTranslatedErrorMessage(it))
        }
    }

    private fun getTranslatedErrorMessage(errorMessage: String): String {
        // Matches whole strings exactly. For example, "ProfileCreateFailure DUPLICATE_HANDLE" maps
        // to the duplicate-handle text, while any message that differs by even one character is
        // shown as it is.
        return when (errorMessage) {
            "Error: Internal Error" -> getString(R.string.user_account_profile_error_internal_error)
            "ProfileCreateFailure INVALID HANDLE" -> getString(R.string.user_account_profile_error_invalid_handle)
            "ProfileCreateFailure INVALID NAME" -> getString(R.string.user_account_profile_error_invalid_name)
            "ProfileCreateFailure DUPLICATE_HANDLE" -> getString(R.string.user_account_profile_error_duplicate_handle)
            else -> errorMessage
        }
    }

    private fun createUserProfile() {
        AnalyticsWrapper.trackEvent("user_profile_network",
                "${getScreen().name}_profile_create")
        val profile = UserCreatePublicProfile()
        // The avatar is sent as a base64 string of the stored photo.
        profile.variables.avatar = UserAvatarHelper.getPhotoAsBase64()
        profile.variables.handle = fieldAliasComponent?.getAliasString()
        // The same alias fills both the handle and the name.
        profile.variables.name = fieldAliasComponent?.getAliasString()
        viewModel?.createPublicProfile(profile)
    }

    private fun getSpannableAgeText(): SpannableString {
        val fullText = getString(R.string.user_account_profile_checkbox_terms_and_conditions)
        val spannableString = SpannableString(fullText)

        val termsString = getString(R.string.user_account_signup_checkbox_age_terms_and_contitions)
        // The full sentence must contain the link phrase. The spans then cover from its first
        // index up to, but not including, `endIndex`; for a phrase starting at 20 with length 18,
        // that is 20 to 38.
        val startIndex = fullText.indexOf(termsString)
        val endIndex = startIndex + termsString.length

        val linkColor = ContextCompat.getColor(requireContext(), R.color.selected_color_green)
        val foregroundColorSpan = ForegroundColorSpan(linkColor)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UrlUtils.openUrl(requireContext(), UserAccountWrapper.userConfig.url?.getProfileTermsAndConditions())
            }

            // Replaces the default link look: the text keeps the green colour and loses its
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = linkColor
                ds.isUnderlineText = false
            }
        }

        // Both spans cover the same range. One colours the phrase and the other makes it open the
        // terms URL from the user config.
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * Delivered on the main thread because the handler touches views; it only arrives between
     * `onStart` and `onStop`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusEventOnUserChanged) {
        loadUserPhoto()
        updateUI()
    }

    /**
     * Chooses which dialog, if any, `onDestroy` opens after this one closes.
     */
    enum class NextDialog {
        NONE, SAVE_PROFILE
    }
}
