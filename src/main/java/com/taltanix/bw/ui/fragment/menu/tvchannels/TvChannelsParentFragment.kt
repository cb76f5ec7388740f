/*
 * Shows seven consecutive days of TV channel listings as ViewPager2 pages, starting at the
 * beginning of the current day. initViews builds one child fragment per day, attaches the pager
 * and tabs, and then loads the selected page and its neighbours once the pager has run its queued
 * work. On each swipe, onTabPreload waits briefly and then loads the next page in the swipe
 * direction. A date-change bus event replaces the start day and rebuilds both the pages and the
 * pager.
 */
package com.taltanix.bw.ui.fragment.menu.tvchannels

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltanix.bw.R
import com.taltanix.bw.component.ui.drawer.features.DrawerTvChannelsComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentTypeViewpager2SelectorBinding
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateChanged
import com.taltanix.bw.ui.fragment.base.BaseParentFragment
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TvChannelsParentFragment : BaseParentFragment<FragmentTypeViewpager2SelectorBinding>() {

    override fun getScreen(): Screen = Screen.MENU_TV_CHANNELS

    /**
     * Start of the first page's day; every page's date is this value plus whole days.
     */
    private var day: Long = DateUtils.getBeginningOfDay(System.currentTimeMillis())
    /**
     * Number of day pages built.
     */
    private val max: Int = 7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps one page on each side of the current one alive.
        viewPagerOffscreenPageLimit = 1
        viewPagerPosition = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTypeViewpager2SelectorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        startDuration()
    }

    override fun onStop() {
        super.onStop()
        // Duration is stopped before it is reported, so the report covers the whole visible
        // period.
        stopDuration()
        reportDuration()
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.MENU)
        initToolbar(
            binding?.compToolbar,
            MenuStateEnum.BACK,
            getString(R.string.tv_channel_drawer)
        )
        initSportSelector(binding?.compSport?.recyclerView, arrayListOf(), true)
        initFragments()
        initViewPager()
        showAdsBanner(false)
        showFeatureDialog()
    }

    override fun initFragments() {
        // The guard keeps existing day pages when views are recreated; changeViewPager empties the
        // list first, so a new start day does rebuild.
        if (fragments.isEmpty()) {
            for (i in 0 until max) {
                fragments.add(
                    TvChannelsChildFragment.newInstance(
                        getDay(i),
                        delay = 500
                    )
                )
            }
            viewPagerPosition = 0
        }
    }

    private fun initViewPager() {
        initViewpager2(
            binding?.compViewPager?.viewPager,
            binding?.compTabs?.tabLayout,
            0
        )
        binding?.compViewPager?.viewPager?.setCurrentItem(viewPagerPosition)
        // Posting defers the preload until the pager has handled the current item set above.
        binding?.compViewPager?.viewPager?.post {
            initPreload()
        }
    }

    private fun initPreload() {
        onTabSelected(viewPagerPosition)
        // At position 0 this asks for page -1, which getChildFragment turns into null, so only
        // page 1 is preloaded.
        getChildFragment(viewPagerPosition - 1)?.callEndpointCall()
        getChildFragment(viewPagerPosition + 1)?.callEndpointCall()
    }

    private fun showFeatureDialog() {
        val component = DrawerTvChannelsComponent.component
        if (component.isNew()) {
            NavigationWrapper.showTvChannelsFeature()
        }
    }

    override fun onTabPreload(positionBefore: Int, positionNow: Int) {
        // myLooper() must be non-null, so this runs only when called on a thread with a looper.
        Handler(Looper.myLooper()!!).postDelayed({
            if (fragments.isNotEmpty()) {
                // Swiping back from 4 to 3 loads page 2; swiping forward from 2 to 3 loads page 4
                // only while 4 is below the page count of 7.
                if (positionBefore > positionNow && positionNow > 1) {
                    getChildFragment(positionNow - 1)?.callEndpointCall()
                } else if (positionBefore < positionNow && positionNow + 1 < fragments.size) {
                    getChildFragment(positionNow + 1)?.callEndpointCall()
                }
            }
        }, 250)
    }

    override fun onTabSelected(position: Int) {
        super.onTabSelected(position)

        setToolbarDay(binding?.compToolbar, this.day, position)
    }

    private fun getChildFragment(position: Int): TvChannelsChildFragment? {
        // Out-of-range positions, negative or past the end, give null instead of throwing.
        if (fragments.size > position && position >= 0) {
            return fragments[position] as TvChannelsChildFragment
        }
        return null
    }

    private fun changeViewPager(day: Long) {
        this.day = day
        // A fresh empty list lets initFragments build pages for the new day.
        this.fragments = ArrayList()
        initFragments()
        initViewPager()
    }

    /**
     * Example: getDay(2) returns day + 2 × 86,400,000 ms.
     */
    private fun getDay(count: Int) = this.day + count * TimeUnit.DAYS.toMillis(1)

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun busEvent(event: BusOnScoresDateChanged?) {
        // Null events are ignored; the subscription is delivered on the main thread.
        if (event != null) {
            changeViewPager(event.day)
        }
    }
}
