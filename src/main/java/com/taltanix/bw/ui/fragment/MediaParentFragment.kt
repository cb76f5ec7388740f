/*
 * Sets up the media screen: it inflates a layout with toolbar, sport selector, tabs and pager,
 * then fills a list of child pages and binds them to the pager. initViews runs the helpers in
 * order, so the page list is built before the pager setup call.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentTypeViewpagerScrollableBinding
import com.taltanix.bw.ui.fragment.base.BaseParentFragment
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class MediaParentFragment : BaseParentFragment<FragmentTypeViewpagerScrollableBinding>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // The view is inflated unattached, and the non-null binding is kept for the init helpers,
        // which read it through safe calls.
        binding = FragmentTypeViewpagerScrollableBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.MEDIA)
        initToolbar(binding?.compToolbar, MenuStateEnum.MEDIA)
        initSportSelector(binding?.compSport?.recyclerView, arrayListOf())

        initFragments()
        initViewPager()

        showAdsBanner(false)
    }

    override fun initFragments() {
        // Pages are added only while the list is empty, so running this again keeps the same pages
        // without duplicates.
        if (fragments.isEmpty()) {
            val shouldShowFilters =
                RemoteConfigWrapper.newsBetwayFansUrl.isNotEmpty()
            val shouldShowBetwayFans =
                RemoteConfigWrapper.isNewsShowFansFirst

            // If the fans URL is non-empty and fans-first is true, the order is Fans, News,
            // Social, Videos; if the URL is empty, the order is News, Social, Videos and the flag
            // is ignored.
            if (shouldShowFilters) {
                if (shouldShowBetwayFans) {
                    fragments.add(MediaChildBetwayFansFragment())
                    fragments.add(MediaChildNewsFragment())
                } else {
                    fragments.add(MediaChildNewsFragment())
                    fragments.add(MediaChildBetwayFansFragment())
                }

                fragments.add(MediaChildSocialFragment())
                fragments.add((MediaChildVideosFragment()))
            } else {
                fragments.add(MediaChildNewsFragment())
                fragments.add(MediaChildSocialFragment())
                fragments.add((MediaChildVideosFragment()))
            }
        }
    }

    private fun initViewPager() {
        initViewpager2(
            binding?.compViewPager?.viewPager,
            binding?.compTabs?.tabLayout,
            1
        )
    }
}
