/*
 * Lets the user pick an image through the system content picker and shows it in the photo view,
 * hiding the empty-state hints. The isPhotoSelected flag decides what "choose" does: before a
 * photo has loaded, it opens the picker again instead of saving. The picker launcher is registered
 * as a field initializer, so registration happens while the fragment is being created, as the
 * activity result API requires.
 */
package com.taltanix.bw.ui.fragment.user.profile

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.taltanix.bw.databinding.DialogUserCropPhotoBinding
import com.taltanix.bw.helper.UserAvatarHelper
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus

/**
 * Lets the user pick a photo for the public profile (opened by [UserCreatePublicProfileDialog] and
 * [UserProfileDetailsDialog]). "Choose" keeps the photo cropped to a square in [UserAvatarHelper] and posts
 * [BusEventOnUserChanged] with upload = true, on which the profile dialogs show or upload it.
 */
class UserCropPhotoDialog : BaseDialogFragment() {

    private var binding: DialogUserCropPhotoBinding? = null
    /**
     * Set only after a picked image decodes into a bitmap. A cancelled pick or a file that cannot
     * be decoded leaves it false.
     */
    private var isPhotoSelected = false

    /**
     * The picker returns null when the user cancels, and that result is ignored.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { showPhoto(it) }
    }

    override fun getScreen(): Screen {
        return Screen.USER_CROP_PHOTO
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUserCropPhotoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun initViews() {
        binding?.buttonCancel?.setOnClickListener { closeDialog() }
        binding?.photo?.setOnClickListener { pickPhoto.launch("image/*") }
        binding?.stateImageView?.setOnClickListener { pickPhoto.launch("image/*") }
        binding?.buttonChoose?.setOnClickListener {
            if (isPhotoSelected) {
                AnalyticsWrapper.trackEvent("user_profile_ui", "${getScreen().name}_photo_chosen")
                // Saves whatever the photo view currently holds, so this must run before
                // closeDialog tears the view down.
                UserAvatarHelper.saveScaledAvatar(binding?.photo)
                EventBus.getDefault().post(BusEventOnUserChanged(javaClass, false, true))
                closeDialog()
            } else {
                pickPhoto.launch("image/*")
            }
        }
    }

    private fun showPhoto(uri: Uri) {
        // Decodes the whole stream at full size. A null stream or a failed decode returns before
        // any view or flag changes.
        val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return
        binding?.photo?.setImageBitmap(bitmap)
        isPhotoSelected = true
        binding?.stateImageView?.gone()
        binding?.stateTextView?.gone()
    }

    override fun isCancelable(): Boolean = true

    override fun isFullWidthDialog(): Boolean = false

    override fun isFullScreenDialog(): Boolean = true
}
