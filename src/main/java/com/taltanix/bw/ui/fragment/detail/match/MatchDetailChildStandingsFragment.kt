/*
 * Shows the league standings for one match and bolds the match's two teams. getInstance packs the
 * match, stage, home and away ids into the arguments, and initArguments reads them back into
 * fields. callEndpointInMainInterval asks MatchDetailStandingsViewModel for the standings by stage
 * and match. Each emission of its liveData replaces the inherited data, flags the two teams bold,
 * and then redraws the views.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.io.viewmodel.MatchDetailStandingsViewModel
import com.taltanix.bw.ui.fragment.base.BaseChildStandingsFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class MatchDetailChildStandingsFragment : BaseChildStandingsFragment() {

    //region statics
    companion object {
        private const val ARG_MATCH = "ARG_MATCH"
        private const val ARG_STAGE = "ARG_STAGE"
        private const val ARG_TEAM_HOME = "ARG_TEAM_HOME"
        private const val ARG_TEAM_AWAY = "ARG_TEAM_AWAY"

        fun getInstance(
            matchId: String?,
            stageId: String?,
            teamHomeId: String?,
            teamAwayId: String?
        ): MatchDetailChildStandingsFragment {
            val fragment = MatchDetailChildStandingsFragment()
            val args = Bundle()
            args.putString(ARG_MATCH, matchId)
            args.putString(ARG_STAGE, stageId)
            args.putString(ARG_TEAM_HOME, teamHomeId)
            args.putString(ARG_TEAM_AWAY, teamAwayId)
            fragment.arguments = args
            return fragment
        }
    }
    //endregion

    //region properties
    private var viewModel: MatchDetailStandingsViewModel? = null
    private var matchId: String? = null
    private var teamHomeId: String? = null
    private var teamAwayId: String? = null
    //endregion

    //region lifecycle
    override fun initArguments() {
        super.initArguments()
        matchId = requireArguments().getString(ARG_MATCH)
        // stageId is not declared in this class, so this sets the inherited property that
        // callEndpointInMainInterval later sends to the view model.
        stageId = requireArguments().getString(ARG_STAGE)
        teamHomeId = requireArguments().getString(ARG_TEAM_HOME)
        teamAwayId = requireArguments().getString(ARG_TEAM_AWAY)
    }

    override fun initViewModels() {
        super.initViewModels()
        // The view model is scoped to this fragment, so it is not shared with the parent or
        // sibling tabs.
        viewModel = ViewModelProvider(this).get(MatchDetailStandingsViewModel::class.java)
    }

    override fun subscribeViewModels() {
        super.subscribeViewModels()
        viewModel?.liveData?.observe(viewLifecycleOwner) {
            // Each emission ends any pull-to-refresh spinner, whether or not the result has
            // tables.
            binding?.refresh?.isRefreshing = false
            data = it
            setInitialLevel1()

            // setBold changes flags on the new data, so it must run after the assignment above and
            // before setViewsOnDataChange draws the rows.
            setBold()

            setViewsOnDataChange()
        }
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_STANDINGS
    }

    //    endregion
    // Marks the home and away teams of this match in bold in every table
    private fun setBold() {
        // The method returns early when there is no league or the table list is empty. A null home
        // or away id matches any team whose teamId is also null.
        if (data?.league == null || data?.league?.tables?.isEmpty() == true) return
        for (i in 0 until data!!.league!!.tables.size)
            for (y in 0 until data!!.league!!.tables[i].teams.size) {
                if (data!!.league!!.tables[i].teams[y].teamId == teamHomeId ||
                    data!!.league!!.tables[i].teams[y].teamId == teamAwayId
                ) {
                    // The flag is only ever set to 1 here, never cleared; fresh data from the next
                    // emission starts without it.
                    data!!.league!!.tables[i].teams[y].isTextBold = 1
                }
            }

    }

    //region callbacks
    override fun callEndpointInMainInterval() {
        // Either id may be null if the argument was missing, and it is passed on as null.
        viewModel?.getStandingsDetail(stageId, matchId)
    }

    //endregion
    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsWrapper.setUserProperty("feature_dm_standings", "visited")
    }
}
