/*
 * Confirms the removal of the public profile. "Yes" sends the remove request through
 * UserGraphQlViewModel. Only a successful response clears the local alias, photo URL and avatar,
 * posts a user-changed event, marks the follow-up dialog and closes. An error response shows a red
 * toast and leaves the dialog open for another try. The confirmation dialog opens from onDestroy,
 * not from the response handler, so it appears only once this dialog is gone.
 */
package com.taltanix.bw.ui.fragment.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.data.models.user.graphql.profile.UserRemovePublicProfile
import com.taltanix.bw.databinding.DialogUserDeletePublicProfileConfirmBinding
import com.taltanix.bw.helper.UserAvatarHelper
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.root.utils.ToastUtils
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.ui.fragment.user.deprecated.UserConfirmationDialog
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus

/**
 * Asks before the user's public profile is removed (opened by [UserProfileDetailsDialog]); "yes" removes it
 * on the backend, forgets the local alias and photo and confirms with [UserConfirmationDialog].
 */
class UserDeletePublicProfileConfirmDialog : BaseDialogFragment() {

    enum class NextDialog {
        NONE, PROFILE_DELETED
    }

    private var binding: DialogUserDeletePublicProfileConfirmBinding? = null
    private var viewModel: UserGraphQlViewModel? = null
    /**
     * onDestroy reads this to decide whether the confirmation follows. It stays NONE when the user
     * answers no or cancels.
     */
    private var nextDialog = NextDialog.NONE

    override fun getScreen(): Screen {
        return Screen.USER_DELETE_PROFILE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUserDeletePublicProfileConfirmBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
        // Checked after super.onDestroy, so the confirmation opens only after this dialog has been
        // torn down.
        if (nextDialog == NextDialog.PROFILE_DELETED) {
            NavigationWrapper.showUserConfirmationDialog(UserConfirmationDialog.Companion.CONFIRM.DELETE_PUBLIC_PROFILE)
        }
    }

    override fun initViewModels() {
        viewModel = ViewModelProvider(this)[UserGraphQlViewModel::class.java]
    }

    override fun initViews() {
        binding?.buttonNo?.setOnClickListener {
            AnalyticsWrapper.trackEvent("user_profile_ui", "${getScreen().name}_no")
            closeDialog()
        }
        binding?.buttonYes?.setOnClickListener {
            AnalyticsWrapper.trackEvent("user_profile_network", "${getScreen().name}_profile_remove")
            viewModel?.removePublicProfile(UserRemovePublicProfile())
        }
    }

    override fun subscribeViewModels() {
        viewModel?.removeProfileResponse?.observe(viewLifecycleOwner) {
            // Passing false skips the alias_saved analytics event that a normal save sends.
            UserAccountWrapper.saveProfileAlias(null, false)
            UserAccountWrapper.saveProfilePhotoUrl(null)
            UserAvatarHelper.deleteAvatar()
            EventBus.getDefault().post(BusEventOnUserChanged(javaClass, false, false))
            // Must be set before closeDialog, because the dismissal ends in onDestroy, where the
            // flag is read.
            nextDialog = NextDialog.PROFILE_DELETED
            closeDialog()
        }
        viewModel?.errorResponse?.observe(viewLifecycleOwner) {
            // The error payload goes straight to the toast, and the dialog stays open.
            ToastUtils.showCustomToast(requireContext(), ToastUtils.ToastColor.RED, it)
        }
    }

    override fun isCancelable(): Boolean = true

    override fun isFullWidthDialog(): Boolean = true

    override fun isFullScreenDialog(): Boolean = false
}
