/*
 * Serves a fixed list of fragments, supplied by the caller, to ViewPager2 by position, with blank
 * page titles. getFragment returns the same instances that the pager receives from createFragment.
 */
package com.taltanix.bw.ui.adapter.viewpager

import androidx.fragment.app.Fragment

class OnBoardingFavouritesViewPager2Adapter(fragment: Fragment, private val fragments: List<Fragment>) :
    AbstractViewPager2Adapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): String {
        return ""
    }
}
