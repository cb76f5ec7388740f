/*
 * Renders the info tab of a match detail screen as one RecyclerView whose sections are stacked in
 * a fixed order through a ConcatAdapter. It reads view models shared with its parent fragment.
 * Once both the match detail data and the first predictions result have arrived, it asks the info
 * view model to convert the match, and the converted lists that view model emits trigger the
 * render. The detaReady, predReady and enforce flags let that render run at most once per detail
 * emission, plus once after each prediction vote. Pull-to-refresh is passed on as an event bus
 * post, and bet slip changes rebind only the odds section.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltanix.bw.R
import com.taltanix.bw.component.function.BetwayAppLinkComponent
import com.taltanix.bw.component.function.odds.OddsVisibilityComponent
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewTopBinding
import com.taltanix.bw.io.viewmodel.MatchDetailInfoViewModel
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.io.viewmodel.MatchStatsViewModel
import com.taltanix.bw.root.data.models.BaseTeam
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.MatchGameLeadersAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsParentRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsContentParentRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetBettingToolsMarketsAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetBetwayAppAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetFormAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetH2HAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetInsightsAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetPlayByPlayAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetSeasonStatsAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetStandingsAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetTopScorersAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetTvChannelsAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.odds.data.enums.OddsScreen
import com.mivenix.odds.data.models.ApiOddsRowGroup
import com.mivenix.odds.data.models.ApiOddsValue
import com.mivenix.odds.utils.OddsLinkUtils
import com.mivenix.predictions.data.models.PredictionItem
import com.mivenix.predictions.interfaces.VotePredictionInterface
import com.mivenix.predictions.io.viewmodel.PredictionsViewModel
import com.mivenix.predictions.recycler.adapter.PredictionsAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Detail Match - [MatchDetailInfoViewModel] -> Info
 *
 * @property predViewModel initialize in [initViewModels]
 * @property infoViewModel initialize in [initViewModels]
 * @property detaViewModel initialize in [initViewModels]
 * @property statViewModel initialize in [initViewModels]
 * @property baseHomeTeam initialize in [initArguments]
 * @property baseAwayTeam initialize in [initArguments]
 * @property matchId initialize in [initArguments]
 */
class MatchDetailChildInfoFragment : BaseChildFragment<FragmentTypeRecyclerviewTopBinding>(), SwipeRefreshLayout.OnRefreshListener {
    private var predViewModel: PredictionsViewModel? = null
    private var infoViewModel: MatchDetailInfoViewModel? = null
    private var detaViewModel: MatchDetailViewModel? = null
    private var statViewModel: MatchStatsViewModel? = null
    /**
     * Team snapshots from the arguments; their names and ids feed vote labels and analytics
     * strings built as "home,away".
     */
    private var baseHomeTeam: BaseTeam? = null
    private var baseAwayTeam: BaseTeam? = null
    private var matchId: String? = null
    /**
     * Replaced wholesale by each predictions emission; the adapter only sees a new list when
     * presentData passes it through setItems.
     */
    private var predItems: ArrayList<PredictionItem> = ArrayList()

    /**
     * Created eagerly and always part of the concatenated list, but given items only when the
     * active sport is basketball.
     */
    private val pointsGameLeadersAdapter = MatchGameLeadersAdapter(MatchGameLeadersAdapter.HeaderType.BASKETBALL_POINTS)
    private val reboundsGameLeadersAdapter = MatchGameLeadersAdapter(MatchGameLeadersAdapter.HeaderType.BASKETBALL_REBOUNDS)
    private val assistsGameLeadersAdapter = MatchGameLeadersAdapter(MatchGameLeadersAdapter.HeaderType.BASKETBALL_ASSISTS)

    /**
     * The list fields below are reassigned by observers rather than mutated, so the adapters built
     * in initViews keep their old lists until presentData hands them the new ones.
     */
    private var oddsItems: ArrayList<ApiOddsRowGroup> = ArrayList()
    private var tvChAdapter: WidgetTvChannelsAdapter? = null
    private var pitcAdapter: MatchInfoAdapter? = null
    private var scorAdapter: MatchInfoAdapter? = null
    private var toScAdapter: WidgetTopScorersAdapter? = null
    private var insiAdapter: WidgetInsightsAdapter? = null
    private var pitcItems: ArrayList<MatchInfoAdapter.AdapterItem> = ArrayList()
    private var inciAdapter: MatchInfoAdapter? = null
    private var statAdapter: MatchStatsParentRecyclerAdapter? = null
    private var markAdapter: WidgetBettingToolsMarketsAdapter? = null
    private var betwAdapter: WidgetBetwayAppAdapter? = null
    private var formAdapter: WidgetFormAdapter? = null
    private var wh2hAdapter: WidgetH2HAdapter? = null
    private var seasAdapter: WidgetSeasonStatsAdapter? = null
    private var infoAdapter: MatchInfoAdapter? = null
    private var oddsAdapter: OddsContentParentRecyclerAdapter? = null
    private var predAdapter: PredictionsAdapter? = null
    private var playAdapter: WidgetPlayByPlayAdapter? = null
    private var stanAdapter: WidgetStandingsAdapter? = null
    private var scorItems: ArrayList<MatchInfoAdapter.AdapterItem> = ArrayList()
    private var inciItems: ArrayList<MatchInfoAdapter.AdapterItem> = ArrayList()
    private var infoItems: ArrayList<MatchInfoAdapter.AdapterItem> = ArrayList()
    private var statItems: ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> = ArrayList()
    /**
     * Latest match from the detail view model; null until its first emission.
     */
    private var data: Match? = null
    /**
     * Set by each detail emission and cleared after a render, so another render needs fresh detail
     * data or a vote.
     */
    private var detaReady = false
    /**
     * Set on the first predictions emission and never cleared; later emissions skip conversion and
     * go straight to setViewsOnDataChange.
     */
    private var predReady = false
    /**
     * Limits the predictions-presented analytics event to one per fragment instance.
     */
    private var isTracked = false
    /**
     * Set by a vote so that the next predictions emission renders even though detaReady was
     * already cleared.
     */
    private var enforce = false
    /**
     * Read once when the fragment is constructed, then reused for every odds link opened from this
     * tab.
     */
    private val oddsRemoteConfig = OddsVisibilityComponent.getOddsRemoteConfig()

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_INFO
    }

    override fun initArguments() {
        super.initArguments()
        // These keys must match the ones written in getInstance; a missing team argument makes the
        // non-null cast throw.
        this.matchId = requireArguments().getString("ARG_MATCH")
        this.baseHomeTeam = requireArguments().getSerializable("ARG_TEAM_HOME") as BaseTeam
        this.baseAwayTeam = requireArguments().getSerializable("ARG_TEAM_AWAY") as BaseTeam
    }

    override fun initViewModels() {
        super.initViewModels()

        // Scoping to the parent fragment gives this tab the same view model instances as its
        // parent and any sibling scoped to that parent.
        this.detaViewModel = ViewModelProvider(requireParentFragment()).get(MatchDetailViewModel::class.java)
        this.infoViewModel = ViewModelProvider(requireParentFragment()).get(MatchDetailInfoViewModel::class.java)
        this.predViewModel = ViewModelProvider(requireParentFragment()).get(PredictionsViewModel::class.java)
        this.statViewModel = ViewModelProvider(requireParentFragment()).get(MatchStatsViewModel::class.java)
    }

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.info)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTypeRecyclerviewTopBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Hides the list before the base class tears the view down.
        binding?.compSwipe?.refresh?.visibility = View.GONE
        super.onDestroyView()
    }

    override fun initViews() {
        val vpi: VotePredictionInterface = object : VotePredictionInterface {
            override fun voted(forMatchId: String, forVoteId: String) {
                // Maps the raw vote code to a label for analytics: "X" or "x" becomes "DRAW", "1"
                // becomes the home team name, "2" becomes the away team name, and any other code
                // passes through unchanged.
                var voteId: String? = forVoteId
                when (voteId) {
                    "X", "x" -> {
                        voteId = "DRAW"
                    }
                    "1" -> {
                        voteId = baseHomeTeam?.name
                    }
                    "2" -> {
                        voteId = baseAwayTeam?.name
                    }
                }

                AnalyticsWrapper.trackPredictionsVoted(getActiveSport(), data?.countryName, data?.stageName, "${baseHomeTeam?.name},${baseAwayTeam?.name}", voteId, forMatchId,
                    "${baseHomeTeam?.id},${baseAwayTeam?.id}", data?.stageId)
                AnalyticsWrapper.setUserProperty("feature_prediction", "voted")
                // Setting enforce before requesting fresh predictions lets the resulting emission
                // re-render the tab, because detaReady was cleared by the last render.
                enforce = true
                predViewModel?.callEndpoint(forMatchId!!, getActiveSport())
            }
        }
        // Needs both teams from initArguments; the team order depends on the active sport.
        val config = PredictionsAdapter.Config(SportWrapper.getActiveSport(), HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport()), baseHomeTeam!!, baseAwayTeam!!)
        predAdapter = PredictionsAdapter(predItems, config, vpi)

        val oci = object : OddsContentParentRecyclerAdapter.OnClickInterface {
            override fun onClick(item: ApiOddsValue?, position: Int) {
                // With the bet slip enabled, a tap changes the slip entry for this match at that
                // position; otherwise the tap opens the odds link, which needs the match already
                // loaded.
                if (BetSlipWrapper.isEnabled()) {
                    BetSlipWrapper.changeId(data, position, false)
                } else {
                    OddsLinkUtils.openOddsLink(requireContext(), getActiveSport(), OddsScreen.DETAIL_MATCH_INFO, data!!.id, oddsRemoteConfig, item!!)
                }
            }
        }
        oddsAdapter = OddsContentParentRecyclerAdapter(oci, baseHomeTeam, baseAwayTeam, true)

        betwAdapter = WidgetBetwayAppAdapter()
        insiAdapter = WidgetInsightsAdapter()
        formAdapter = WidgetFormAdapter()
        playAdapter = WidgetPlayByPlayAdapter()
        seasAdapter = WidgetSeasonStatsAdapter()
        stanAdapter = WidgetStandingsAdapter()
        pitcAdapter = MatchInfoAdapter(pitcItems, false)
        scorAdapter = MatchInfoAdapter(scorItems, false)
        inciAdapter = MatchInfoAdapter(inciItems, false)
        infoAdapter = MatchInfoAdapter(infoItems, false)
        statAdapter = MatchStatsParentRecyclerAdapter()
        toScAdapter = WidgetTopScorersAdapter()
        tvChAdapter = WidgetTvChannelsAdapter()
        markAdapter = WidgetBettingToolsMarketsAdapter()
        wh2hAdapter = WidgetH2HAdapter(true)
        // The argument order is the on-screen order of sections, from the app link banner at the
        // top to the footer at the bottom.
        binding?.compSwipe?.recyclerView?.adapter = ConcatAdapter(betwAdapter, insiAdapter, scorAdapter, playAdapter, pointsGameLeadersAdapter, reboundsGameLeadersAdapter, assistsGameLeadersAdapter,
            inciAdapter, statAdapter, predAdapter, oddsAdapter, tvChAdapter, markAdapter, pitcAdapter, seasAdapter, formAdapter, wh2hAdapter, stanAdapter, toScAdapter, infoAdapter, footerSpanishAdapter)
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)
        // The list stays hidden until presentData shows it, and the error text is prepared here
        // for presentEmpty.
        binding?.compSwipe?.refresh?.visibility = View.GONE
        binding?.compError?.error?.text = getString(R.string.there_are_no_data)
        binding?.compError?.error?.let { TextViewUtils.setCustomPaddingBottom(it, 180f) }
    }

    override fun subscribeViewModels() {
        // Each detail emission stores the match, marks detail as ready and rebuilds the stat rows
        // from its stats. It starts conversion if predictions are already in.
        detaViewModel?.mainLiveData?.observe(viewLifecycleOwner) { rs ->
            data = rs
            detaReady = true
            statItems = statViewModel!!.getWidgetInfoStats(rs?.stats)
            convertData()
        }
        // Converted lists arrive here, and this is where the tab actually renders, subject to the
        // ready flags.
        infoViewModel?.mutableLiveData?.observe(viewLifecycleOwner) { rs ->
            scorItems = rs.scorItemsList
            oddsItems = rs.oddsItemsList
            pitcItems = rs.pitcItemsList
            inciItems = rs.inciItemsList
            infoItems = rs.infoItemsList
            setViewsOnDataChange()
        }
        // The first predictions result only completes the pair that conversion needs. Later
        // results, such as the one after a vote, go directly to rendering.
        predViewModel?.mutableLiveData?.observe(viewLifecycleOwner) { r ->
            if (predReady) {
                predItems = r
                setViewsOnDataChange()
            } else {
                predItems = r
                predReady = true
                convertData()
            }
        }
    }

    private fun convertData() {
        // Whichever of detail or predictions arrives second starts conversion. For example, if
        // detail arrives first this returns, and the first predictions result then calls
        // convertItems(data).
        if (!detaReady || !predReady) {
            return
        }

        infoViewModel?.convertItems(data)
    }

    override fun setViewsOnDataChange() {
        if (!isUiReady()) {
            return
        }

        // && binds tighter than ||, so this reads (predReady && detaReady) || enforce.
        if (predReady && detaReady || enforce) {
            // Clearing both flags stops later info or predictions emissions from rendering again
            // until new detail data arrives or another vote sets enforce.
            detaReady = false
            enforce = false

            // Check if there are any data
            if ((predItems.isEmpty() || scorItems.isEmpty()) && oddsItems.isEmpty() && pitcItems.isEmpty() && inciItems.isEmpty() && infoItems.isEmpty() &&
                data?.hasNotes() != true && data?.forms == null && data?.lte == null && data?.playByPlay == null && data?.hasOdds() != true) {
                presentEmpty()
            } else {
                presentData()
            }
        }
        // Stop the refresh indicator
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun onRefresh() {
        // The spinner is stopped later in setViewsOnDataChange, not here.
        binding?.compSwipe?.refresh?.isRefreshing = true
        // Request a refresh through the event bus
        EventBus.getDefault().post(BusOnSwipeRefresh(this::class.java))
    }

    private fun presentData() {
        // The app link section gets an item only when the component reports itself available; its
        // config is then treated as non-null.
        if (BetwayAppLinkComponent.isAvailable()) {
            betwAdapter?.setItems(arrayListOf(BetwayAppLinkComponent.getBetwayAppLinkConfig()!!))
        }

        // Predictions are handed to their adapter and tracked only when the match has odds; the
        // vote block and the draw option come from the match.
        if (data!!.hasOdds()) {
            predAdapter?.setItems(predItems, data!!.blockPredictionVote(), data!!.hasDraw())
            trackPredictionsPresented()
        }

        // Game leaders are set only for basketball; for other sports these three adapters never
        // receive items here.
        when (getActiveSport()) {
            Sport.BASKETBALL -> {
                pointsGameLeadersAdapter.setItems(data?.gl?.points)
                reboundsGameLeadersAdapter.setItems(data?.gl?.rebounds)
                assistsGameLeadersAdapter.setItems(data?.gl?.assists)
            }
            else -> {
            }
        }
        insiAdapter?.setItems(data?.getNotes_2())
        playAdapter?.setItems(data?.playByPlay, data)
        seasAdapter?.setItems(data?.wSeasonStats)
        formAdapter?.setItems(data?.forms)
        markAdapter?.setItems(data?.markets)
        // Head-to-head takes the first two entries of the match's teams as its two sides.
        wh2hAdapter?.setItems(data?.wh2h, data?.teams?.get(0), data?.teams?.get(1))
        stanAdapter?.setItems(data?.lte)
        toScAdapter?.setItems(data?.wtops)
        tvChAdapter?.setItems(data)
        scorAdapter?.setItems(scorItems)
        oddsAdapter?.setItems(oddsItems, data?.isFixture())
        pitcAdapter?.setItems(pitcItems)

        // Incidents are not shown for cricket
        if (getActiveSport() != Sport.CRICKET) {
            inciAdapter?.setItems(inciItems)
        }

        statAdapter?.setItems(statItems)
        infoAdapter?.setItems(infoItems)
        // The footer is shown only once real data has been presented.
        footerSpanishAdapter.setVisible()

        // Shows the list and hides the error text, the reverse of presentEmpty.
        binding?.compSwipe?.refresh?.visibility = View.VISIBLE
        binding?.compError?.error?.visibility = View.GONE
    }

    private fun trackPredictionsPresented() {
        if (!isTracked) {
            // Needs at least two teams; once the event is sent, isTracked stays true for the rest
            // of this fragment instance's life.
            if (data?.teams != null && data!!.teams!!.size > 1) {
                isTracked = true
                AnalyticsWrapper.trackPredictionsPresented(getActiveSport(), data?.countryName, data?.stageName,
                    baseHomeTeam?.name + "," + baseAwayTeam?.name, matchId, "${baseHomeTeam?.id},${baseAwayTeam?.id}", data?.stageId)
            }
        }
    }

    private fun presentEmpty() {
        binding?.compSwipe?.refresh?.visibility = View.GONE
        binding?.compError?.error?.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(bus: BusOnBetSlipChanged) {
        // RecyclerView throws if its adapter changes while it is computing layout, so the odds
        // rows are rebound only when the list is idle. Changes that arrive during layout or
        // scrolling are dropped, not deferred.
        if (binding?.compSwipe?.recyclerView?.isComputingLayout == false && binding?.compSwipe?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            oddsAdapter?.setItems(oddsItems, data?.isFixture())
        }
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Recorded every time the tab is selected, not just the first time.
        AnalyticsWrapper.setUserProperty("feature_dm_info", "visited")
    }

    companion object {
        /**
         * teamId, teamName and countryId must be non-null, or the !! throws. countryName goes
         * through a string template, so a null name is stored as the text "null".
         */
        fun getInstance(matchId: String, homeTeam: Team, awayTeam: Team): MatchDetailChildInfoFragment {
            val f = MatchDetailChildInfoFragment()
            val b = Bundle()
            val baseHome = BaseTeam(homeTeam.teamId!!, homeTeam.teamName!!, homeTeam.countryId!!, "${homeTeam.countryName}", homeTeam.isMale)
            val baseAway = BaseTeam(awayTeam.teamId!!, awayTeam.teamName!!, awayTeam.countryId!!, "${awayTeam.countryName}", awayTeam.isMale)
            b.putString("ARG_MATCH", matchId)
            b.putSerializable("ARG_TEAM_HOME", baseHome)
            b.putSerializable("ARG_TEAM_AWAY", baseAway)
            f.arguments = b
            return f
        }
    }
}
