/*
 * Base for bottom sheet dialogs that records an analytics screen view on creation. It uses the
 * active sport and the subclass's screen for this. Helpers resize the sheet container, which is
 * the parent of the given view, either to fill the screen below the toolbar or back to its content
 * height.
 */
package com.taltanix.bw.ui.fragment.base

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.dialog.CoreBottomSheetDialogFragment
import com.mivenix.favourites.wrapper.AnalyticsWrapper

abstract class BaseBottomSheetDialogFragment : CoreBottomSheetDialogFragment() {

    fun getActiveSport(): Sport = SportWrapper.getActiveSport()

    /**
     * May return null; the value goes straight to the tracking call in onCreate.
     */
    abstract fun getScreen(): Screen?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent once per creation of the fragment.
        AnalyticsWrapper.trackScreen(getActiveSport(), getScreen())
    }

    fun initActiveFragment(activeFragmentEnum: ActiveFragmentEnum?) {
        // Expects the host activity to be MainActivity; a null enum or null activity does nothing.
        activeFragmentEnum?.let { (activity as MainActivity?)?.onFragmentChange(it) }
    }

    /**
     * Lets the rounded background of [view] show: the sheet around it gets no background of its own.
     */
    fun setTransparentBackground(view: View?) {
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Opens the sheet of [view] expanded, from the bottom of the screen up to the toolbar.
     */
    fun setFullScreenBellowToolbar(view: View?) {
        // Returns quietly when the view has no View parent.
        val bottomSheet = view?.parent as? View ?: return
        // Height is the screen height minus the action bar size. On a 2400 px screen with a 168 px
        // action bar, the sheet is 2232 px tall.
        bottomSheet.layoutParams.height = resources.displayMetrics.heightPixels - getToolbarHeight()
        bottomSheet.requestLayout()
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Gives the sheet of [view] back the height of its content.
     */
    fun setDefaultScreen(view: View?) {
        val bottomSheet = view?.parent as? View ?: return
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet.requestLayout()
    }

    private fun getToolbarHeight(): Int {
        val typedValue = TypedValue()
        // Reads the theme's actionBarSize; if the theme does not define it, 0 is used and the
        // sheet fills the screen height.
        return if (requireContext().theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        } else {
            0
        }
    }
}
