/*
 * Shows the signed-in user's alias and avatar in a dialog with buttons to close it, change the
 * photo or start removing the public profile. Between onStart and onStop the dialog listens on
 * EventBus, and a BusEventOnUserChanged with upload set sends the stored alias and the photo as
 * Base64 through UserGraphQlViewModel. A successful response saves the returned avatar path, posts
 * a non-upload user-changed event and redraws the views; an error shows a red toast. Choosing
 * removal only records the choice in nextDialog, and onDestroy opens the confirmation after this
 * dialog is gone.
 */
package com.taltanix.bw.ui.fragment.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.data.models.user.graphql.profile.UserEditPublicProfile
import com.taltanix.bw.databinding.DialogUserProfileDetailsBinding
import com.taltanix.bw.helper.UserAvatarHelper
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.root.utils.ToastUtils
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserProfileDetailsDialog : BaseDialogFragment() {


    /**
     * Selects which dialog onDestroy opens; NONE opens nothing.
     */
    enum class NextDialog {
        NONE, REMOVE_NOW
    }

    // region VARIABLES
    private var binding: DialogUserProfileDetailsBinding? = null
    private var viewModel: UserGraphQlViewModel? = null
    /**
     * Set only by removeProfile and read only in onDestroy, so a plain close leaves it NONE.
     */
    private var nextDialog = NextDialog.NONE
    // endregion


    override fun getScreen(): Screen {
        return Screen.USER_PROFILE_DETAIL
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUserProfileDetailsBinding.inflate(inflater, container, false)

        // The !! cannot fail here because binding was assigned on the line above.
        return binding?.root!!
    }


    override fun onStart() {

        super.onStart()

        // Registering here and unregistering in onStop means eventBus receives events only while
        // the dialog is started.
        EventBus.getDefault().register(this)

    }

    override fun onStop() {

        EventBus.getDefault().unregister(this)

        super.onStop()

    }

    override fun onDestroy() {

        binding = null

        super.onDestroy()

        // Show next dialog
        when (nextDialog) {
            NextDialog.NONE -> {
            }
            NextDialog.REMOVE_NOW -> {

                // Opened after super.onDestroy, so the confirmation appears once this dialog has
                // been torn down.
                NavigationWrapper.showUserDeletePublicProfileConfirmDialog()


            }
        }

    }

    override fun initViewModels() {

        viewModel = ViewModelProvider(this)[UserGraphQlViewModel::class.java]

    }

    override fun initViews() {

        binding?.buttonClose?.setOnClickListener { closeDialog() }
        binding?.accountRemove?.setOnClickListener { removeProfile() }
        // The upload itself is started later, by eventBus, when a user-changed event flagged for
        // upload arrives.
        binding?.userPhoto?.setOnClickListener { NavigationWrapper.showUserCropPhoto() }
        binding?.userAliasText?.text = UserAccountWrapper.alias
        UserAvatarHelper.setAvatarToImageView(binding?.userPhoto, UserAccountWrapper.photoUrl)

    }

    override fun subscribeViewModels() {

        viewModel?.editProfileResponse?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent("user_profile_network", "${this.getScreen().name}_profile_update_success")
            // Any null level in this chain passes null to saveProfilePhotoUrl.
            UserAccountWrapper.saveProfilePhotoUrl(it.data?.profileEditMyProfile?.result?.profile?.data?.avatarPath)
            // upload = false keeps this dialog's own eventBus handler, which is still registered,
            // from starting another upload.
            EventBus.getDefault().post(BusEventOnUserChanged(javaClass, openDrawer = false, upload = false))
            // Redraws the alias and avatar from UserAccountWrapper; it also sets the click
            // listeners again, replacing the earlier ones.
            initViews()
        }

        viewModel?.errorResponse?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent("user_profile_network", "${this.getScreen().name}_profile_update_error")
            ToastUtils.showCustomToast(requireContext(), ToastUtils.ToastColor.RED, it)
        }

    }

    private fun removeProfile() {
        AnalyticsWrapper.trackEvent("user_profile_network", "${this.getScreen().name}_confirm_remove_profile")
        // The confirmation itself is opened later, from onDestroy.
        nextDialog = NextDialog.REMOVE_NOW
        closeDialog()
    }

    private fun uploadProfile() {
        val profile = UserEditPublicProfile()
        profile.variables.name = UserAccountWrapper.alias
        profile.variables.imageBase64 = UserAvatarHelper.getPhotoAsBase64()
        viewModel?.editPublicProfile(profile)
    }

    override fun isCancelable(): Boolean {

        return true
    }

    override fun isFullWidthDialog(): Boolean {

        return true
    }

    override fun isFullScreenDialog(): Boolean {

        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusEventOnUserChanged) {
        // Events without the upload flag, such as the one posted after a successful update, are
        // ignored.
        if (event.upload) {
            uploadProfile()
        }
    }


}
