/*
 * Configures RecyclerViews: it attaches linear layout managers with adapters, converts dp padding,
 * margins and spacing to pixels, adds dividers and checks whether a list sits at its top. Scroll
 * position survives an adapter swap by saving the layout manager's state into a Bundle before the
 * swap and restoring it afterwards. saveState must therefore run before restoreState, with the
 * same Bundle.
 */
package com.mivenix.favourites.ui.utils

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivenix.favourites.ui.recycler.decoration.HorizontalSpaceItemDecoration
import com.mivenix.favourites.utils.UnitUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

/**
 * Set of extension functions for RecyclerView
 */
object RecyclerViewUtils {
    /**
     * Key under which saveState stores, and restoreState reads, the layout manager state.
     */
    private const val RECYCLER_VIEW_STATE = "RECYCLER_VIEW_STATE"

    @JvmStatic
    fun setVerticalAdapter(
        recyclerView: RecyclerView, recycleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    ) {
        val layoutManager = LinearLayoutManager(recyclerView.context)
        // Tells the list that its own size doesn't depend on adapter contents, so item changes
        // don't re-measure it.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = recycleAdapter
    }

    @JvmStatic
    fun setVerticalAdapter(
        recyclerView: RecyclerView,
        recycleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        recycledViewPool: RecyclerView.RecycledViewPool
    ) {
        val layoutManager = LinearLayoutManager(recyclerView.context)
        // Keeps 20 off-screen item views ready for rebinding instead of the default 2. Lists
        // sharing the pool reuse each other's holders, and unlike the overload above, this one
        // doesn't set fixed size.
        recyclerView.setItemViewCacheSize(20)
        recyclerView.layoutManager = layoutManager
        recyclerView.setRecycledViewPool(recycledViewPool)
        recyclerView.adapter = recycleAdapter
    }

    fun RecyclerView.setCustomPaddingLeftRight(dp: Float) {
        val convertPadding = UnitUtils.convertDpToPixel(context, dp)
        setPadding(convertPadding, 0, convertPadding, 0)
    }

    fun RecyclerView.setCustomPadding(dp: Float) {
        val value = UnitUtils.convertDpToPixel(context, dp)
        setPadding(value, value, value, value)
    }

    fun RecyclerView.setCustomMarginBottom(dp: Float) {
        val margin = UnitUtils.convertDpToPixel(context, dp)
        // The cast needs this RecyclerView to be an item inside another RecyclerView. The other
        // three margins are reset to 0.
        val params = layoutParams as RecyclerView.LayoutParams
        params.setMargins(0, 0, 0, margin)
        layoutParams = params
    }

    fun setAdaptersAndKeepState(
        recyclerView: RecyclerView?,
        adapters: List<RecyclerView.Adapter<out RecyclerView.ViewHolder>>
    ) {
        // The order matters, because saving after the new adapter is set would capture the reset
        // position. Adapters display in list order, and with a null recyclerView nothing is
        // attached and a null state is stored.
        val savedState = saveState(Bundle(), recyclerView)
        recyclerView?.adapter = ConcatAdapter(adapters)
        restoreState(savedState, recyclerView)
    }

    fun saveState(bundle: Bundle, recyclerView: RecyclerView?): Bundle {
        CrashlyticsWrapper.log("RecyclerViewUtils.saveState()")
        bundle.putParcelable(RECYCLER_VIEW_STATE, recyclerView?.layoutManager?.onSaveInstanceState())
        return bundle
    }

    fun restoreState(bundle: Bundle, recyclerView: RecyclerView?) {
        CrashlyticsWrapper.log("RecyclerViewUtils.restoreState()")
        val savedState = bundle.getParcelable<Parcelable>(RECYCLER_VIEW_STATE)
        recyclerView?.layoutManager?.onRestoreInstanceState(savedState)
    }

    fun RecyclerView.setHorizontalAdapter(recycleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        // A null adapter leaves the layout manager and adapter untouched.
        if (recycleAdapter != null) {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = recycleAdapter
        }
    }

    fun RecyclerView.setHorizontalSpacing(spacingInDp: Float) {
        // Spacing is added only when the list has no decorations, so repeated calls don't stack
        // it. An existing divider also blocks it.
        if (itemDecorationCount <= 0) {
            val context = context
            val spacing = UnitUtils.convertDpToPixel(context!!, spacingInDp)
            addItemDecoration(HorizontalSpaceItemDecoration(context, spacing))
        }
    }

    fun RecyclerView.setCustomDivider(@ColorRes color: Int) {
        // A LinearLayoutManager must already be set, because the divider takes its orientation
        // from it. Each call adds another divider.
        val dividerItemDecoration = DividerItemDecoration(
            context,
            (layoutManager as LinearLayoutManager).orientation
        ).apply {
            setDrawable(ColorDrawable(ContextCompat.getColor(context, color)))
        }
        addItemDecoration(dividerItemDecoration)
    }

    fun RecyclerView.isRecyclerViewScrolledToTop(): Boolean {
        val layoutManager = layoutManager ?: return false
        return if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                val view = layoutManager.findViewByPosition(firstVisibleItemPosition)
                // True only when item 0 is visible with its top flush at 0. Scrolling 10px into
                // item 0 gives a top of -10 and false, and an empty list or a non-linear manager
                // also gives false.
                firstVisibleItemPosition == 0 && view != null && view.top == 0
            } else {
                false
            }
        } else {
            false
        }
    }

    // The same setters in the form callers use as utility functions, e.g. ViewUtils.gone(view)

    @JvmName("setCustomDividerOf")
    fun setCustomDivider(recyclerView: RecyclerView, @ColorRes color: Int) = recyclerView.setCustomDivider(color)

    /**
     * The separate JVM name stops this function from clashing with the extension, which compiles
     * to the same signature.
     */
    @JvmName("isRecyclerViewScrolledToTopOf")
    fun isRecyclerViewScrolledToTop(recyclerView: RecyclerView): Boolean = recyclerView.isRecyclerViewScrolledToTop()
}
