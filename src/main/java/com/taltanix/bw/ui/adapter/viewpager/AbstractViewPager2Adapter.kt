/*
 * Base for ViewPager2 fragment adapters that must also supply a title string for each page
 * position.
 */
package com.taltanix.bw.ui.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class AbstractViewPager2Adapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    abstract fun getPageTitle(position: Int): String
}
