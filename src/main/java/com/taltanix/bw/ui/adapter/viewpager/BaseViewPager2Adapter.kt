/*
 * Pages through a fixed list of already-built child fragments. The page count, the fragment at
 * each position and its tab title all come from that same list by index.
 */
package com.taltanix.bw.ui.adapter.viewpager

import androidx.fragment.app.Fragment
import com.taltanix.bw.ui.fragment.base.BaseChildFragment

class BaseViewPager2Adapter(fragment: Fragment, private val fragments: List<BaseChildFragment<*>>) :
    AbstractViewPager2Adapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): String {
        return fragments[position].getTabTitle()
    }
}
