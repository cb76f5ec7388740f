/*
 * Hosts the betting tools tabs in a ViewPager2, with a back toolbar, a sport selector, and the ad
 * banner hidden. initViews does the setup in a fixed order. It marks the menu as the active
 * fragment, makes soccer the active sport and lists seven selectable sports. It then fills the
 * child fragments and binds the pager to the tab layout. The child list is built once, so the tab
 * order is value bets, then trends when available, then streaks and daily acca.
 */
package com.taltanix.bw.ui.fragment.menu.bettingtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.R
import com.taltanix.bw.component.function.BettingToolsComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentTypeViewpagerScrollableBinding
import com.taltanix.bw.ui.fragment.base.BaseParentFragment
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport

open class BettingToolsParentFragment : BaseParentFragment<FragmentTypeViewpagerScrollableBinding>() {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // LIFECYCLE
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeViewpagerScrollableBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.MENU)
        initSport()
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK, getString(R.string.betting_tools_drawer_title))
        initSportSelector(
            binding?.compSport?.recyclerView, arrayListOf(
                Sport.TENNIS,
                Sport.ICE_HOCKEY,
                Sport.BASKETBALL,
                Sport.CRICKET,
                Sport.AMERICAN_FOOTBALL,
                Sport.RUGBY_UNION,
                Sport.BASEBALL
            )
        )
        // Must run before initViewPager, which builds the pager from the fragments list.
        initFragments()
        initViewPager()
        showAdsBanner(false)
    }

    override fun initFragments() {
        // The guard keeps an already filled list, so recreating the views does not add the
        // children a second time.
        if (fragments.isEmpty()) {
            fragments.add(BettingToolsChildValueBetsFragment())
            // Trends is optional, so there are three or four tabs and the positions of streaks and
            // daily acca shift by one.
            if (BettingToolsComponent.isTrendsAvailable()) {
                fragments.add(BettingToolsChildTrendsFragment())
            }
            fragments.add(BettingToolsChildStreaksFragment())
            fragments.add(BettingToolsChildDailyAccaFragment())
        }
    }

    private fun initViewPager() {
        initViewpager2(binding?.compViewPager?.viewPager, binding?.compTabs?.tabLayout, 1)
        // Restores the page held in viewPagerPosition instead of always opening the first tab.
        binding?.compViewPager?.viewPager?.currentItem = viewPagerPosition
    }

    override fun changeSport(sport: Sport) {
        super.changeSport(sport)
    }

    private fun initSport() {
        // changeSport is called only when another sport is active, so an existing soccer selection
        // is left untouched.
        if (SportWrapper.getActiveSport() != Sport.SOCCER) {
            changeSport(Sport.SOCCER)
        }
    }

    override fun getScreen(): Screen? {
        // Null means this parent reports no screen of its own.
        return null
    }
}
