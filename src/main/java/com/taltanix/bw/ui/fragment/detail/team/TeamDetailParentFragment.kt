/*
 * Hosts the team detail screen: a header built from the team id, name and country arguments, a
 * favourite toggle in the toolbar, and a tab pager of child fragments. callEndpointInMainInterval
 * asks TeamDetailViewModel for the team detail. Each emission of its live data stores the result,
 * then either builds the tabs or shows a network error. Which tabs exist depends on SportWrapper
 * flags and on whether the loaded TeamDetail has a squad or player stats. The tabs are built once
 * per view, because fragments is cleared in onDestroyView.
 */
package com.taltanix.bw.ui.fragment.detail.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.detail.TeamDetail
import com.taltanix.bw.databinding.FragmentDetailTeamBinding
import com.taltanix.bw.io.viewmodel.TeamDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.fragment.base.BaseParentFragment
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.FavouritesWrapper

class TeamDetailParentFragment : BaseParentFragment<FragmentDetailTeamBinding>() {

    private var data = null as TeamDetail?

    private var isTracked = false

    private var viewModel = null as TeamDetailViewModel?

    private var teamId = "" as String?
    private var teamName = "" as String?
    private var mTeamCountry ="" as String?

    private var playerStatsPosition = -1

    override fun getScreen(): Screen {
        return Screen.DETAIL_TEAM
    }

    override fun initArguments() {

        super.initArguments()

        // A missing argument leaves these null here rather than throwing. teamId is later forced
        // non-null when the tabs and header are built.
        this.teamId = requireArguments().getString("ARG_TEAM_ID")
        this.teamName = requireArguments().getString("ARG_TEAM_NAME")
        this.mTeamCountry = requireArguments().getString("ARG_TEAM_COUNTRY")

        LogUtils.log("TeamDetail", getActiveSport().name, "teamId", teamId)
    }

    override fun initViewModels() {

        super.initViewModels()

        this.viewModel = ViewModelProvider(this).get(TeamDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentDetailTeamBinding.inflate(inflater, container, false)

        return binding?.root!!
    }

    override fun initViews() {

        // Active fragment
        initActiveFragment(ActiveFragmentEnum.DETAIL_TEAM)

        initToolbar(binding?.compToolbar, MenuStateEnum.DETAIL_TEAM)

        setFavourite()
        // The header is filled from arguments, so it shows before any detail has loaded.
        setHeader()

        showAdsBanner(false)
    }

    override fun initFragments() {

        // The empty check stops later emissions, such as those after a swipe refresh, from adding
        // duplicate tabs.
        if (this.data != null && fragments.isEmpty()) {

            if (SportWrapper.isDetailUpcomingAvailable()) fragments.add(TeamDetailChildUpcomingFragment())
            if (SportWrapper.isDetailResultsAvailable()) fragments.add(TeamDetailChildResultFragment.getInstance(teamId!!))
            fragments.add(TeamDetailChildVideosFragment.getInstance(teamId!!))
            fragments.add(TeamDetailChildMediaFragment.getInstance(teamId!!))
            if (data!!.hasSquad()) {
                if (SportWrapper.isDetailSquadAvailable()) fragments.add(TeamDetailChildSquadFragment())
            }
            if (data!!.hasPlayerStats()) {
                // Read before the add, so it is the new tab's index. With upcoming, results,
                // videos, media and squad present, size is 5 and the stats tab sits at index 5.
                this.playerStatsPosition = fragments.size
                fragments.add(TeamDetailChildStatsPlayerFragment.getInstance(teamId))
            }

            initViewPager()
        }
    }

    private fun initViewPager() {

        // For example, only videos, media and player stats gives 3 tabs, so the flag is true.
        val hasFewFragments = fragments.size < 5

        initViewpager2(binding?.viewPager, binding?.compTabs?.tabLayout, hasFewFragments)

        setTabCustomView(binding?.compTabs?.tabLayout, playerStatsPosition)

        binding?.compTabs?.tabLayout?.let { ViewUtils.visible(it) }
    }

    override fun subscribeViewModels() {

        this.viewModel!!.liveData.observe(viewLifecycleOwner) {

            // A null value keeps data null and leads to the network-error branch.
            this.data = it

            setViewsOnDataChange()

            trackDetail()
        }
    }

    override fun setViewsOnDataChange() {

        if (data != null) {
            initFragments()
        }
        else {
            showNetworkError()
        }
    }

    override fun callEndpointInMainInterval() {

        super.callEndpointInMainInterval()

        this.viewModel!!.getTeamDetail(teamId)
    }

    /**
     * Ignores which child posted the event and reloads the whole team detail. The reload feeds
     * initFragments again, and the existing tabs stay because fragments is not empty.
     */
    override fun onSwipeRefresh(onSwipeRefresh: BusOnSwipeRefresh) {

        callEndpointInMainInterval()
    }

    private fun isTeamFavourite(): Boolean {

        return FavouritesWrapper.isTeamFavourite(getActiveSport(), this.teamId)
    }

    private fun setFavourite() {

        binding?.compToolbar?.iconFavourite?.let {ImageViewUtils.setCustomImageDrawable(it, if (isTeamFavourite()) R.drawable.ic_favourite_team_selected else R.drawable.ic_favourite_team_unselected_detail) }
    }

    private fun switchFavourite() {

        // The new state is the inverse of what isTeamFavourite reports now. The icon is redrawn
        // right after so that it matches.
        FavouritesWrapper.setTeamFavourite(getActiveSport(), data?.teamId, !isTeamFavourite())

        setFavourite()
    }

    override fun onFavouriteClick() {

        super.onFavouriteClick()

        switchFavourite()
    }

    private fun setHeader() {

        binding!!.apply {

            ImageUtils.setTeamImageWithPlaceholder(teamImage, teamId!!)

            teamName.setText(this@TeamDetailParentFragment.teamName)
            teamCountry.setText(this@TeamDetailParentFragment.mTeamCountry)
        }
    }

    private fun trackDetail() {

        // Flips isTracked on the first non-null detail only; later emissions leave it as is.
        if (!isTracked && data != null) {

            isTracked = true
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Emptying the list lets initFragments rebuild the tabs when the view is created again.
        fragments.clear()
    }
}
