/*
 * Shows the feature match video in a full-screen dialog. initViews hides the drawer and highlight
 * controls of the embedded toolbar and makes a tap on the view bound as dialog close it. It then
 * calls FeatureMatchVideo.saveState each time initViews runs.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltanix.bw.component.function.FeatureMatchVideo
import com.taltanix.bw.databinding.FragmentFeaturePlayBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils

class FeatureVideoDialogFragment : BaseDialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroy. Every access in initViews goes
     * through safe calls.
     */
    var binding: FragmentFeaturePlayBinding? = null

    override fun getScreen(): Screen {
        return Screen.FEATURE_VIDEO
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isFullScreenDialog(): Boolean {
        return true
    }

    override fun isFullWidthDialog(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeaturePlayBinding.inflate(inflater, container, false)
        // The !! cannot throw here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun initViews() {
        binding?.compToolbar?.toolbarDrawer?.let { ViewUtils.invisible(it) }
        binding?.compToolbar?.toolbarHighlight?.let { ViewUtils.invisible(it) }

        binding?.dialog?.setOnClickListener {
            // Uses the fragment's own dismiss, while the bet slip dialog calls dismiss on the
            // wrapped Dialog instead.
            dismiss()
        }

        FeatureMatchVideo.saveState()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
