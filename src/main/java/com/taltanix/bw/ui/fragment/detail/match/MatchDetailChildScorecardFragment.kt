/*
 * Shows the scorecard tab of a match detail screen, where up to four innings buttons choose which
 * innings' batsman, bowler and wicket rows appear below an odds section, all in one concatenated
 * list. Match data is read from the parent fragment's MatchDetailViewModel, while the selected
 * innings is kept in a SharedActiveInningModel scoped to this fragment. A change to either model's
 * LiveData re-runs setButtons and setViewsOnDataChange. Swipe refresh does not load data itself
 * but posts an event bus message. Bet slip change events rebuild only the odds rows.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.component.function.odds.OddsVisibilityComponent
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.FragmentDetailInningsBinding
import com.taltanix.bw.io.convert.MatchOddsConverter
import com.taltanix.bw.io.convert.MatchScorecardConverter
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.io.viewmodel.SharedActiveInningModel
import com.taltanix.bw.io.viewmodel.SharedActiveInningModel.Active
import com.taltanix.bw.root.data.models.BaseTeam
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.MatchScorecardBatsmanAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchScorecardBowlerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchScorecardWicketAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsContentParentRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.odds.data.enums.OddsScreen
import com.mivenix.odds.data.models.ApiOddsValue
import com.mivenix.odds.utils.OddsLinkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchDetailChildScorecardFragment : BaseChildFragment<FragmentDetailInningsBinding>(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Copies each team into a serializable BaseTeam for the argument bundle. The !! on teamId,
         * teamName, countryId and countryName means a Team missing any of them throws here. The
         * keys written here must match the ones read in initArguments.
         */
        fun getInstance(matchId: String, homeTeam: Team, awayTeam: Team): MatchDetailChildScorecardFragment {
            val fragment = MatchDetailChildScorecardFragment()
            val bundle = Bundle()

            val homeBaseTeam = BaseTeam(
                    homeTeam.teamId!!,
                    homeTeam.teamName!!,
                    homeTeam.countryId!!,
                    homeTeam.countryName!!,
                    homeTeam.isMale
            )

            val awayBaseTeam = BaseTeam(
                    awayTeam.teamId!!,
                    awayTeam.teamName!!,
                    awayTeam.countryId!!,
                    awayTeam.countryName!!,
                    awayTeam.isMale
            )

            bundle.putString("ARG_MATCH", matchId)
            bundle.putSerializable("ARG_TEAM_HOME", homeBaseTeam)
            bundle.putSerializable("ARG_TEAM_AWAY", awayBaseTeam)

            fragment.arguments = bundle
            return fragment
        }
    }

    private val batsmanAdapter = MatchScorecardBatsmanAdapter()
    private val bowlerAdapter = MatchScorecardBowlerAdapter()
    private val wicketAdapter = MatchScorecardWicketAdapter()
    private var oddsAdapter: OddsContentParentRecyclerAdapter? = null
    private var baseHomeTeam: BaseTeam? = null
    private var baseAwayTeam: BaseTeam? = null

    private var matchId: String? = null
    private var parentViewModel: MatchDetailViewModel? = null
    private var sharedMatchInningModel: SharedActiveInningModel? = null

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.scorecard)
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_SCORECARD
    }

    override fun initArguments() {
        super.initArguments()
        matchId = requireArguments().getString("ARG_MATCH")
        // These casts are non-null, so a bundle without the team keys throws instead of leaving
        // the team null.
        baseHomeTeam = requireArguments().getSerializable("ARG_TEAM_HOME") as BaseTeam
        baseAwayTeam = requireArguments().getSerializable("ARG_TEAM_AWAY") as BaseTeam
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to the parent fragment, so this tab reads the match data held by the parent;
        // requireParentFragment throws if this fragment is not nested.
        val fragment = requireParentFragment()
        parentViewModel = ViewModelProvider(fragment).get(MatchDetailViewModel::class.java)
        // Scoped to this fragment, so the selected innings and the isDefaultSet flag belong to
        // this tab and outlive configuration changes.
        sharedMatchInningModel = ViewModelProvider(this).get(SharedActiveInningModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentDetailInningsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.inning1?.setOnClickListener(this)
        binding?.inning2?.setOnClickListener(this)
        binding?.inning3?.setOnClickListener(this)
        binding?.inning4?.setOnClickListener(this)
        binding?.refresh?.setOnRefreshListener(this)

        oddsAdapter = OddsContentParentRecyclerAdapter(object : OddsContentParentRecyclerAdapter.OnClickInterface {
            // While the bet slip is enabled, a tapped odds value goes to the bet slip; otherwise
            // an odds link is opened, and the !! makes a null value throw only in that branch.
            override fun onClick(apiOddsValue: ApiOddsValue?, index: Int) {
                if (BetSlipWrapper.isEnabled()) {
                    BetSlipWrapper.changeId(parentViewModel?.matchData, apiOddsValue, false)
                } else {
                    OddsLinkUtils.openOddsLink(requireContext(), getActiveSport(), OddsScreen.DETAIL_MATCH_INFO, parentViewModel?.matchData?.id, OddsVisibilityComponent.getOddsRemoteConfig(), apiOddsValue!!)
                }
            }
        }, baseHomeTeam, baseAwayTeam, false)
        // The adapter order fixes the order of the sections: odds first, then batsmen, bowlers and
        // wickets, with the footer last.
        binding?.recyclerView?.adapter = ConcatAdapter(oddsAdapter!!, batsmanAdapter, bowlerAdapter, wicketAdapter, footerSpanishAdapter)

        //set error message
        binding?.compError?.error?.setText(getString(R.string.there_are_no_data))
        binding?.compError?.error?.let { TextViewUtils.setCustomPaddingBottom(it, 180f) }
    }

    override fun subscribeViewModels() {
        parentViewModel?.mainLiveData?.observe(viewLifecycleOwner, { match ->
            if (sharedMatchInningModel?.isDefaultSet == false) {
                setDefaultInning(match!!)
            }
            setButtons()
            setViewsOnDataChange()
            // Stops the swipe spinner started in onRefresh once new match data has arrived.
            binding!!.refresh.isRefreshing = false
        })
        sharedMatchInningModel?.activeLiveData?.observe(viewLifecycleOwner, {
            setButtons()
            setViewsOnDataChange()
        })
    }

    private fun setDefaultInning(match: Match) {
        // Picks the latest innings; for example, three innings give fromIndex(2). A null innings
        // list passes null and an empty one passes -1, and Active.fromIndex decides what those
        // produce.
        sharedMatchInningModel?.active = Active.fromIndex(match.innings?.size?.minus(1))
    }

    override fun setViewsOnDataChange() {
        // Odds are rebuilt only when isFinished returns false. For a finished match, or with no
        // match data (null compared to false is false), the odds rows keep their previous items.
        if (false == parentViewModel?.matchData?.isFinished()) {
            oddsAdapter?.setItems(MatchOddsConverter.convert(requireContext(), parentViewModel?.matchData))
        }

        val activeIndex = sharedMatchInningModel?.active?.index
        val size = parentViewModel?.matchData?.innings?.size
        if (activeIndex != null && size != null) {
            // If the active index is not below the innings count, for example index 3 with two
            // innings, the three scorecard adapters keep their previous items.
            if (activeIndex < size) {
                batsmanAdapter.setItems(MatchScorecardConverter.convertBatsman(parentViewModel?.matchData?.innings?.get(activeIndex)))
                bowlerAdapter.setItems(MatchScorecardConverter.convertBowler(parentViewModel?.matchData?.innings?.get(activeIndex)))
                wicketAdapter.setItems(MatchScorecardConverter.convertWicket(parentViewModel?.matchData?.innings?.get(activeIndex)))
            }
        }
        footerSpanishAdapter.setVisible()
        // Every adapter being empty hides the list and shows the "no data" message instead.
        binding?.recyclerView?.visibility = if (hasData()) View.VISIBLE else View.GONE
        binding?.compError?.error?.visibility = if (hasData() == false) View.VISIBLE else View.GONE
        // Also clears the spinner when only the selected innings changed.
        binding?.refresh?.isRefreshing = false
    }

    private fun setButtons() {
        // A missing innings list counts as zero, which hides the whole innings bar; otherwise one
        // button is shown per innings, up to four.
        val size = parentViewModel?.matchData?.innings?.size ?: 0
        binding?.innings?.visibility = if (size > 0) View.VISIBLE else View.GONE
        binding?.inning1?.visibility = if (size > 0) View.VISIBLE else View.GONE
        binding?.inning2?.visibility = if (size > 1) View.VISIBLE else View.GONE
        binding?.inning3?.visibility = if (size > 2) View.VISIBLE else View.GONE
        binding?.inning4?.visibility = if (size > 3) View.VISIBLE else View.GONE

        // For multi-day matches, buttons 1 and 2 get the first-innings suffix and buttons 3 and 4
        // the second-innings suffix. matchData!! throws if no match data is loaded when this runs.
        binding?.inning1?.text = parentViewModel?.matchData?.getActiveInningTeam(0) + if (parentViewModel?.matchData!!.isMultiDay()) " " + getString(R.string.number_1_st) else ""
        binding?.inning2?.text = parentViewModel?.matchData?.getActiveInningTeam(1) + if (parentViewModel?.matchData!!.isMultiDay()) " " + getString(R.string.number_1_st) else ""
        binding?.inning3?.text = parentViewModel?.matchData?.getActiveInningTeam(2) + if (parentViewModel?.matchData!!.isMultiDay()) " " + getString(R.string.number_2_nd) else ""
        binding?.inning4?.text = parentViewModel?.matchData?.getActiveInningTeam(3) + if (parentViewModel?.matchData!!.isMultiDay()) " " + getString(R.string.number_2_nd) else ""

        // Only the button matching the active innings gets the selected style.
        com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding!!.inning1, Active.Inning1 == sharedMatchInningModel?.active)
        com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding!!.inning2, Active.Inning2 == sharedMatchInningModel?.active)
        com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding!!.inning3, Active.Inning3 == sharedMatchInningModel?.active)
        com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding!!.inning4, Active.Inning4 == sharedMatchInningModel?.active)
    }

    private fun hasData(): Boolean {
        // Odds rows count as data, so the list stays visible for a match with odds but no
        // scorecard rows yet.
        if (oddsAdapter != null && oddsAdapter!!.itemCount > 0) return true
        return if (batsmanAdapter.itemCount > 0 || bowlerAdapter.itemCount > 0 || wicketAdapter.itemCount > 0) true else false
    }

    override fun onClick(view: View) {
        when (view) {
            // Selecting an innings only updates the shared model, which triggers the
            // activeLiveData observer that rebuilds the buttons and rows.
            binding!!.inning1 -> sharedMatchInningModel?.active = Active.Inning1
            binding!!.inning2 -> sharedMatchInningModel?.active = Active.Inning2
            binding!!.inning3 -> sharedMatchInningModel?.active = Active.Inning3
            binding!!.inning4 -> sharedMatchInningModel?.active = Active.Inning4
        }
        // Scrolls to the top so the newly chosen innings starts from its first row. This runs even
        // for a view that matches no innings button.
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onRefresh() {
        // The spinner is cleared by the match data observer and by setViewsOnDataChange. Posting
        // this class lets receivers tell which tab asked for the refresh.
        binding!!.refresh.isRefreshing = true
        EventBus.getDefault().post(BusOnSwipeRefresh(this.javaClass))
    }

    // ------------------------------------------------------------------------------------------
    // eventBus

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnBetSlipChanged) {
        // Uses the same unfinished-match check as setViewsOnDataChange, so bet slip changes never
        // add odds to a finished match.
        if (false == parentViewModel?.matchData?.isFinished()) {
            oddsAdapter?.setItems(MatchOddsConverter.convert(requireContext(), parentViewModel?.matchData))
        }
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Marks the scorecard feature as visited in analytics each time the tab is selected.
        AnalyticsWrapper.setUserProperty("feature_dm_scorecard", "visited")
    }
}
