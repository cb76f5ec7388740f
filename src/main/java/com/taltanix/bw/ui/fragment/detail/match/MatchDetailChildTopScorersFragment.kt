/*
 * Shows the top scorers tab of the match detail screen, building on the shared top-scorers base
 * class and adding only the stage id argument, the analytics screen value and a user property set
 * on tab selection.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import com.taltanix.bw.ui.fragment.base.BaseChildTopScorersFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class MatchDetailChildTopScorersFragment : BaseChildTopScorersFragment() {

    companion object {

        fun getInstance(stageId: String): MatchDetailChildTopScorersFragment {
            val fragment = MatchDetailChildTopScorersFragment()
            val bundle = Bundle()
            bundle.putString("ARG_STAGE", stageId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getScreen(): Screen = Screen.DETAIL_MATCH_TOP_SCORERS

    override fun onTabSelected() {
        super.onTabSelected()

        // Runs after the base tab handling, every time this tab is selected.
        AnalyticsWrapper.setUserProperty("feature_dm_top_scorers", "visited")
    }
}
