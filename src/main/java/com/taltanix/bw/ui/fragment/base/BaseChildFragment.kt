/*
 * Base for pages shown inside a parent pager, marked as children through isChildFragment. It
 * declares the tab title and tab selection hooks that a parent may call. It also gives helpers to
 * style a TabLayout used without a pager, by hiding its indicator and colouring selected and
 * unselected tabs. It sets up recycler views with animations turned off.
 */
package com.taltanix.bw.ui.fragment.base

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.R
import com.taltanix.bw.ui.adapter.recyclerview.function.footer.FooterCountrySpainAdapter
import com.taltanix.bw.utils.TextViewUtils
import com.mivenix.favourites.utils.UnitUtils

abstract class BaseChildFragment<VB: ViewBinding> : ExtendedCoreFragment<VB>() {

    override fun isChildFragment() = true

    abstract fun getTabTitle(): String
    open fun onTabSelected() {}
    open fun onTabUnselected() {}

    // spanish only
    val footerSpanishAdapter = FooterCountrySpainAdapter()

    /**
     * Recycler views
     */
    protected fun scrollOnTop(recyclerView: RecyclerView?) {
        recyclerView?.scrollToPosition(0)
    }

    protected fun setTabsWithoutViewpager(tabLayout: TabLayout, mode: Int): TabLayout {
        tabLayout.tabMode = mode
        // The indicator is hidden by a transparent colour; setTabState marks the selected tab
        // through its text colour and background instead.
        tabLayout.isTabIndicatorFullWidth = false
        tabLayout.setSelectedTabIndicatorColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )

        return tabLayout
    }

    protected fun setTabState(
        tabs: TabLayout?,
        position: Int,
        active: Boolean,
        fullWidth: Boolean
    ) {
        tabs?.getTabAt(position)?.let { tab ->
            if (active) {
                // An inactive tab is not deselected here; only its look changes.
                tab.select()
            }
            getTextView(tabs, tab, tab.customView).apply {
                layoutParams.width = if (fullWidth) {
                    LinearLayout.LayoutParams.MATCH_PARENT
                } else {
                    // Tabs that are not full width get a fixed width of 100 dp, turned into pixels
                    // for the device.
                    UnitUtils.convertDpToPixel(context = tabs.context, dp = 100f).toInt()
                }
                TextViewUtils.setTextColor(
                    textView = this,
                    id = if (active) R.color.colorTabButtonSelected else R.color.colorTabButtonUnselected
                )
                TextViewUtils.setTextBackground(
                    textView = this,
                    drawable = if (active) R.drawable.background_rectangle_tab_selected else R.drawable.background_rectangle_tab_unselected
                )
            }
        }
    }

    private fun getTextView(tabs: TabLayout, tab: TabLayout.Tab, customView: View?): TextView {
        return if (customView != null) {
            // Custom tab views must contain a TextView with id textView1.
            customView.findViewById<View>(R.id.textView1)
        } else {
            ((tabs.getChildAt(0) as ViewGroup).getChildAt(tab.position) as LinearLayout).getChildAt(1)
        } as TextView
    }

    /**
     * Adapter
     */
    fun setRecyclerView(
        recyclerView: RecyclerView?,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    ): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        recyclerView?.adapter = adapter
        // Animations are turned off so data changes redraw items at once, and fixed size lets the
        // list skip relayout when only its items change.
        recyclerView?.setAnimation(null)
        recyclerView?.itemAnimator = null
        recyclerView?.setHasFixedSize(true)

        return adapter
    }
}
