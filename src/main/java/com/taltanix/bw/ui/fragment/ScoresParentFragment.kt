/*
 * Shows scores as a horizontal pager of 60 day pages, one ScoresChildFragment per day, centred on
 * the stored day. The outer pages run 30 days back and 29 days forward. The fragment list is built
 * once, then bound to the pager, and the centre page and its two neighbours are loaded after a
 * post. Swipes later preload one more page in the swipe's direction. Whenever the day changes, the
 * list is thrown away and rebuilt around the new day. This happens on start if the saved calendar
 * day differs from today, or when a BusOnScoresDateChanged event arrives.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentTypeViewpager2SelectorBinding
import com.taltanix.bw.root.data.models.bus.BusOnFeatureChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateChanged
import com.taltanix.bw.ui.fragment.base.BaseParentFragment
import com.taltanix.bw.utils.DateUtils
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.PreferenceWrapper

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class ScoresParentFragment : BaseParentFragment<FragmentTypeViewpager2SelectorBinding>() {

    /**
     * Atributes
     */
    private var day: Long = DateUtils.getBeginningOfDay(System.currentTimeMillis())
    /**
     * Number of pages; index max / 2 = 30 is the centre page for `day`.
     */
    private val max = 5 * 12

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setup rules
        viewPagerOffscreenPageLimit = 1
        // Set here so the pager can open on the centre page; initFragments sets it again.
        viewPagerPosition = max / 2
    }

    override fun getScreen(): Screen {
        return Screen.MAIN_SCORES
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeViewpager2SelectorBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        startDuration()
        checkNewDay()
        EventBus.getDefault().post(BusOnFeatureChanged(javaClass))
    }

    override fun onStop() {
        super.onStop()
        stopDuration()
        reportDuration()
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.SCORES)

        // init toolbar
        initToolbar(binding?.compToolbar, MenuStateEnum.SCORES)

        // init sports
        val sports = arrayListOf<Sport>()
        initSportSelector(binding?.compSport?.recyclerView, sports)

        // init fragments
        initFragments()

        // init viewpager
        initViewPager()

        // init ads
        showAdsBanner(true)
    }

    override fun initFragments() {
        if (fragments.isEmpty()) {
            // Only runs while the list is empty; changeViewPager clears it first so a rebuild is
            // not skipped.
            for (index in 0 until max) {
                fragments.add(
                    ScoresChildFragment.newInstance(getDay(index), 500)
                )
            }
            viewPagerPosition = fragments.size / 2
        }
    }

    private fun initViewPager() {
        // init viewpager
        initViewpager2(binding?.compViewPager?.viewPager, binding?.compTabs?.tabLayout, 0)
        binding?.compViewPager?.viewPager?.setCurrentItem(viewPagerPosition)
        // Posted so the preload runs on a later pass of the main thread, after the current item
        // has been set.
        binding?.compViewPager?.viewPager?.post {
            initPreload()
        }
    }

    private fun initPreload() {
        // preload
        onTabSelected(viewPagerPosition)
        getChildFragment(viewPagerPosition - 1)?.callEndpointCall()
        getChildFragment(viewPagerPosition + 1)?.callEndpointCall()
    }

    override fun onTabPreload(positionBefore: Int, positionNow: Int) {
        // After 250 ms, loads the page beyond the new one in the direction of the swipe. Moving
        // from 31 to 30 loads 29; moving from 30 to 31 loads 32.
        Handler(Looper.myLooper()!!).postDelayed({
            if (fragments.isNotEmpty()) {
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

        // Day offset of the page from the centre. With 60 pages, position 28 gives (30 - 28) * -1
        // = -2, position 33 gives 3, and position 30 gives 0.
        val offSet = if (position < (fragments.size / 2)) {
            (fragments.size / 2 - position) * -1
        } else {
            if (position > (fragments.size / 2)) {
                position - fragments.size / 2
            } else {
                0
            }
        }

        setToolbarDay(binding?.compToolbar, day, offSet)
    }

    private fun getChildFragment(position: Int): ScoresChildFragment? {
        // Bounds check so the neighbour lookups at index -1 or size return null instead of
        // throwing.
        return if (fragments.size > position && position >= 0) {
            fragments[position] as ScoresChildFragment
        } else {
            null
        }
    }

    /**
     * Resets the pages so the centre page shows newDay, then reattaches the pager at the centre.
     */
    private fun changeViewPager(newDay: Long) {
        day = newDay
        fragments = arrayListOf()
        initFragments()
        initViewPager()
    }

    /**
     * Calendar
     */
    private fun checkNewDay() {
        // On first use no time is saved, so loadTime falls back to today and nothing is rebuilt;
        // today is then saved for later starts.
        val newDay = DateUtils.getBeginningOfDay(System.currentTimeMillis())
        if (loadTime() != newDay) {
            changeViewPager(newDay)
        }
        saveTime(newDay)
    }

    private fun getDay(position: Int): Long {
        // Adds whole days to `day` relative to the centre. getDay(29) is one day before `day`, and
        // getDay(0) is 30 days before it.
        return day + ((position - (max / 2)) * TimeUnit.DAYS.toMillis(1))
    }

    private fun loadTime(): Long {
        return PreferenceWrapper.getLong("SCORES_CALENDAR_TIME", DateUtils.getBeginningOfDay(System.currentTimeMillis()))
    }

    private fun saveTime(calendarTime: Long) {
        PreferenceWrapper.saveLong("SCORES_CALENDAR_TIME", calendarTime)
    }

    /**
     * Bus Events
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnScoresDateChanged?) {
        // A null event is ignored; otherwise the pager is rebuilt around the event's day.
        event?.let {
            changeViewPager(event.day)
        }
    }
}
