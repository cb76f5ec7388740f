/*
 * Hosts a list of child fragments in a ViewPager2 with a TabLayout and keeps tab styling, child
 * callbacks and duration tracking in step with the selected page. Subclasses fill fragments in
 * initFragments, then call initViewpager2, which builds the adapter over that list, opens on
 * viewPagerPosition, sets tab titles and installs a selection listener. Each selection unselects
 * the old child, stores the new index, selects the new child, calls the preload hook and bolds the
 * tab. The initial bold or regular styling covers only the children present when initViewpager2
 * runs.
 */
package com.taltanix.bw.ui.fragment.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taltanix.bw.R
import com.taltanix.bw.ui.adapter.viewpager.BaseViewPager2Adapter
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseParentFragment<VB : ViewBinding> : ExtendedCoreFragment<VB>() {
    /**
     * Index of the current page, read at setup to pick the starting page and bold tab, and updated
     * by the listener before onTabSelected so trackDuration sees the new index.
     */
    var viewPagerPosition = 0
    var fragments: MutableList<BaseChildFragment<*>> = ArrayList()

    /**
     * Applied one second after setup, not when the adapter is set.
     */
    var viewPagerOffscreenPageLimit = 10

    /**
     * A position past the end of fragments skips the child callback, but trackDuration still runs.
     */
    open fun onTabSelected(position: Int) {
        if (fragments.size > position) {
            fragments[position].onTabSelected()
        }
        trackDuration()
    }

    open fun onTabUnselected(position: Int) {
        if (fragments.size > position) {
            fragments[position].onTabUnselected()
        }
    }

    open fun onTabPreload(positionBefore: Int, positionNow: Int) {}

    abstract fun initFragments()

    override fun subscribeViewModels() {

    }

    override fun setViewsOnDataChange() {

    }

    override fun getScreen(): Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation of the fragment, including recreation from saved state.
        AnalyticsWrapper.trackSport(SportWrapper.getActiveSport())
    }

    /**
     * Inflates the custom tab layout on first use. The non-null assertions throw if that layout
     * has no android.R.id.text1 view.
     */
    fun setTabTypeFace(tab: TabLayout.Tab, bold: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.custom_tab_detail_layout)
        }
        tab.customView!!.apply {
            findViewById<TextView>(android.R.id.text1)!!.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.palette_white_ff))
                typeface = if (bold) typefaceBold else typefaceRegular
                setTabWidthAsWrapContent(this)
            }
        }
    }

    /**
     * Returns early when tabLayout or position is null, and otherwise styles the tab found at that
     * index.
     */
    fun setTabTypeFace(tabLayout: TabLayout?, position: Int?, bold: Boolean) {
        if (tabLayout == null || position == null) return
        val tab = tabLayout.getTabAt(position)
        if (tab?.customView == null && tab != null) {
            tab.setCustomView(R.layout.custom_tab_detail_layout)
        }
        val textView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
        textView?.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.palette_white_ff))
            typeface = if (bold) typefaceBold else typefaceRegular
        }
        setTabWidthAsWrapContent(textView)
    }

    /**
     * Passes isNew to ViewUtils.setCustomVisibilityGone for newImageView. A null tab or missing
     * custom view throws at the assertions.
     */
    fun setTabCustomView(tab: TabLayout.Tab?, isNew: Boolean) {
        var tab = tab
        if ((null == tab?.customView) && null != tab) tab.setCustomView(R.layout.custom_tab_detail_layout)

        tab!!.customView!!.apply {
            val ib = findViewById<View>(R.id.newImageView)
            ViewUtils.setCustomVisibilityGone(ib!!, isNew)
        }

    }

    /**
     * Returns quietly when the layout, position or tab is missing, and always passes true for
     * newImageView.
     */
    fun setTabCustomView(tabLayout: TabLayout?, position: Int?) {
        var tab = tabLayout?.getTabAt(position ?: return) ?: return
        if ((null == tab.customView) && null != tab) tab.setCustomView(R.layout.custom_tab_detail_layout)

        tab?.customView?.apply {
            val ib = findViewById<ImageView>(R.id.newImageView)
            if (ib != null){
                ViewUtils.setCustomVisibilityGone(ib, true)
            }
        }
    }

    /**
     * Makes the text wrap its content with weight 1. The cast throws if its layout params are not
     * LinearLayout.LayoutParams.
     */
    private fun setTabWidthAsWrapContent(textView: TextView?) {
        val layoutParams = textView?.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 1f
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        textView.layoutParams = layoutParams
    }

    /**
     * Assumes the TabLayout's first child is a LinearLayout strip holding one LinearLayout per
     * tab, in tab order.
     */
    private fun setTabWidthAsWrapContent(tabPosition: Int, tabLayout: TabLayout) {
        val layout = (tabLayout.getChildAt(0) as LinearLayout).getChildAt(tabPosition) as LinearLayout
        val layoutParams: LinearLayout.LayoutParams = layout.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 1f
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        layout.layoutParams = layoutParams
    }

    fun initViewpager2(viewPager2: ViewPager2?, tabLayout: TabLayout?, tabMode: Int) {
        if (viewPager2 == null || tabLayout == null) return

        val viewPagerAdapter = BaseViewPager2Adapter(this, fragments)
        viewPager2.adapter = viewPagerAdapter
        // Jumps to the stored page without animation, before the mediator creates the tabs.
        viewPager2.setCurrentItem(viewPagerPosition, false)

        // Tab titles come from the adapter's getPageTitle for each position.
        TabLayoutMediator(tabLayout, viewPager2, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = viewPagerAdapter.getPageTitle(position)
        }).attach()

        tabLayout.tabMode = tabMode
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // The old index is captured before it is overwritten. For example, moving from 0
                // to 2 calls onTabUnselected(0), stores 2, calls onTabSelected(2), which starts
                // child 2's duration and stops child 0's, and then calls onTabPreload(0, 2).
                val previousPosition = viewPagerPosition
                onTabUnselected(previousPosition)
                viewPagerPosition = position
                onTabSelected(position)
                onTabPreload(previousPosition, position)
                setTabTypeFace(tab, true)
            }

            // Only resets the typeface. The child's unselect callback is sent from onTabSelected
            // instead.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTypeFace(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // With three fragments and viewPagerPosition 1, tab 1 is bold and tabs 0 and 2 are
        // regular.
        for (i in 0 until fragments.size) {
            setTabTypeFace(tabLayout, i, i == viewPagerPosition)
        }

        // Tied to the view lifecycle scope, so it is cancelled if the view is destroyed within the
        // second.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            viewPager2.offscreenPageLimit = viewPagerOffscreenPageLimit
        }
    }

    /**
     * [fixedTabs]: the tabs share the width (few fragments), otherwise they scroll.
     */
    fun initViewpager2(viewPager2: ViewPager2?, tabLayout: TabLayout?, fixedTabs: Boolean) {
        initViewpager2(viewPager2, tabLayout, if (fixedTabs) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE)
    }

    @Deprecated(message = "")
    fun addFragment(tab: TabLayout?, fragment: BaseChildFragment<*>?) {
        if (tab != null && fragment != null) {
            tab.addTab(tab.newTab())
            fragments.add(fragment)
        }
    }

    fun setTabText(tab: TabLayout.Tab?, text: String) {
        if (tab != null) {
            tab.text = text
        }
    }

    /**
     * Starts the current child's duration and stops every other child's, checking
     * isDurationStarted so that repeated selections do not restart a running one.
     */
    private fun trackDuration() {
        if (fragments.isNotEmpty()) {
            for (i in 0 until fragments.size) {
                if (i == viewPagerPosition) {
                    if (!fragments[i].isDurationStarted) {
                        fragments[i].startDuration()
                    }
                } else {
                    if (fragments[i].isDurationStarted) {
                        fragments[i].stopDuration()
                    }
                }
            }
        }
    }
}
