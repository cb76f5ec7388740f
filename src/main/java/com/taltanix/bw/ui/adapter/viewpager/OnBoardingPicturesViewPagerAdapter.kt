/*
 * Feeds a fixed fragment list to a classic ViewPager through FragmentStatePagerAdapter, with every
 * page titled empty. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
 */
package com.taltanix.bw.ui.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The manager is typed nullable but force-unwrapped, so passing null throws when the adapter is
 * constructed.
 */
class OnBoardingPicturesViewPagerAdapter(
    fm: FragmentManager?,
    private val mFragments: List<Fragment>,
) : FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }
}
