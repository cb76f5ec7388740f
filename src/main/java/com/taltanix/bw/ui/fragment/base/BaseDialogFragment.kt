package com.taltanix.bw.ui.fragment.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.fragment.app.DialogFragment

import com.taltanix.bw.R
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

/**
 * Base of the app's dialogs: tracks the screen, sizes the window after [isFullScreenDialog] / [isFullWidthDialog],
 * applies [isCancelable] and calls [initArguments], [initViewModels], [initViews] and [subscribeViewModels]
 * in the order of [com.mivenix.favourites.ui.fragment.core.CoreFragment].
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getScreen(): Screen?

    /**
     * True: the dialog fills the screen.
     */
    abstract fun isFullScreenDialog(): Boolean

    /**
     * True: the dialog takes the screen's width and wraps its content's height.
     */
    abstract fun isFullWidthDialog(): Boolean

    abstract override fun isCancelable(): Boolean

    /**
     * A default call to init general values.
     */
    open fun initArguments() {}

    /**
     * Initializes the dialog's view models.
     */
    open fun initViewModels() {}

    /**
     * Called in [onViewCreated] when the dialog's UI is loaded.
     */
    protected abstract fun initViews()

    /**
     * Called in [onViewCreated] after [initViews] to observe the view models.
     */
    open fun subscribeViewModels() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsWrapper.trackScreen(SportWrapper.getActiveSport(), getScreen())

        setCancelable(isCancelable())

        initArguments()
        initViewModels()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        subscribeViewModels()
    }

    override fun onStart() {
        super.onStart()

        when {
            isFullScreenDialog() -> dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            isFullWidthDialog() -> dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Stretches the window over the whole screen with a transparent background (overlays).
     */
    fun setFullScreenOverlayDialog() {
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Gives the window the rounded card background.
     */
    fun setRoundedCorners() {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.background_cardview_10)
    }

    fun closeDialog() {
        dismissAllowingStateLoss()
    }

    @ColorRes
    fun getValidButtonColor(): Int = R.color.selected_color_green

    @ColorRes
    fun getInvalidButtonColor(): Int = R.color.color_gray_80
}
