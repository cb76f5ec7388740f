/*
 * Shows a match's box score for one team at a time, split into per-sport stat groups that each
 * feed a left and a right table. Team names and the RecyclerView adapters are wired once the view
 * exists; the match comes from the parent fragment's MatchDetailViewModel and the chosen side from
 * a SharedActiveTeamModel held by this fragment. Whenever either the match or the side changes,
 * the buttons are restyled and every group of the active sport is re-read from boxScore.teams at
 * the side's index, with cards of missing groups passed false. A swipe posts a refresh request on
 * the EventBus, and the spinner stays on until the next redraw.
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
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.FragmentDetailBoxScoreBinding
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.io.viewmodel.SharedActiveTeamModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.MatchBoxScoreAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.TextViewUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own click and refresh listener, so onClick receives both team buttons and onRefresh
 * receives the SwipeRefreshLayout, all wired in initViews.
 */
class MatchDetailChildBoxScoreFragment : BaseChildFragment<FragmentDetailBoxScoreBinding>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled only from the arguments; used to label the two buttons and not read again when match
     * data changes.
     */
    private var homeTeam: Team? = null
    private var awayTeam: Team? = null

    /**
     * Holds the side whose stats are shown; its active.index picks the entry of boxScore.teams. It
     * stays null until initViewModels runs, and the renderer dereferences it with !!, so it must
     * be set before either observer fires.
     */
    private var homeAwayTeamModel: SharedActiveTeamModel? = null
    /**
     * Obtained with the parent fragment as owner, so this child reads the match the parent holds
     * instead of loading its own.
     */
    private var parentViewModel: MatchDetailViewModel? = null
    /**
     * Latest match pushed by the parent; while it is still null every group reads as null, so
     * every card is passed false and every adapter gets null.
     */
    private var parentData: Match? = null

    /**
     * Each stat group has a Left and a Right adapter of the same header type; both receive the
     * same group and differ only by the view type passed to setItems. As fields, the adapters
     * outlive the view, and initViews attaches them again to each new set of RecyclerViews.
     */
    private val defenseLeftBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_DEFENSE)
    private val defenseRightBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_DEFENSE)
    private val fumblesLeftBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_FUMBLES)
    private val fumblesRightBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_FUMBLES)
    private val kickReturnsLeftBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_KICK_RETURNS)
    private val kickReturnsRightBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_KICK_RETURNS)
    private val kickingLeftBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_KICKING)
    private val kickingRightBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_KICKING)
    private val passingLeftBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_PASSING)
    private val passingRightBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_PASSING)
    private val puntReturnsLeftBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_PUNT_RETURNS)
    private val puntReturnsRightBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_PUNT_RETURNS)
    private val puntingLeftBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_PUNTING)
    private val puntingRightBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_PUNTING)
    private val receivingLeftBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_RECEIVING)
    private val receivingRightBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_RECEIVING)
    private val rushingLeftBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_RUSHING)
    private val rushingRightBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.AMERICAN_FOOTBALL_RUSHING)

    /**
     * Baseball tables, attached only when the active sport is BASEBALL.
     */
    private val hittersLeftBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.BASEBALL_HITTERS)
    private val hittersRightBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.BASEBALL_HITTERS)
    private val pitchersLeftBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.BASEBALL_PITCHERS)
    private val pitchersRightBoxScoreAdapter =
        MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.BASEBALL_PITCHERS)

    /**
     * Starters and bench are not given separate lists: initViews joins each side's pair into one
     * ConcatAdapter, starters first.
     */
    private val benchLeftBoxScoreAdapter = MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.BASKETBALL_BENCH)
    private val benchRightBoxScoreAdapter = MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.BASKETBALL_BENCH)
    private val startersLeftBoxScoreAdapter = MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.BASKETBALL_STARTERS)
    private val startersRightBoxScoreAdapter = MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.BASKETBALL_STARTERS)

    /**
     * Forwards and defensemen share one list per side through a ConcatAdapter, forwards first;
     * goalies keep their own list.
     */
    private val defensemenLeftBoxScoreAdapter = MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.HOCKEY_DEFENSEMEN)
    private val defensemenRightBoxScoreAdapter = MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.HOCKEY_DEFENSEMEN)
    private val forwardsLeftBoxScoreAdapter = MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.HOCKEY_FORWARDS)
    private val forwardsRightBoxScoreAdapter = MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.HOCKEY_FORWARDS)
    private val goaliesLeftBoxScoreAdapter = MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.HOCKEY_GOALIES)
    private val goaliesRightBoxScoreAdapter = MatchBoxScoreAdapter(MatchBoxScoreAdapter.HeaderType.HOCKEY_GOALIES)

    companion object {

        // Puts both teams into the arguments as Serializable; either may be null. initArguments
        // reads them back under the same two keys, so the key strings must stay identical in both
        // places.
        fun getInstance(homeTeam: Team?, awayTeam: Team?): MatchDetailChildBoxScoreFragment {
            val fragment = MatchDetailChildBoxScoreFragment()
            val bundle = Bundle()

            bundle.putSerializable("ARG_TEAM1", homeTeam)
            bundle.putSerializable("ARG_TEAM2", awayTeam)

            fragment.arguments = bundle

            return fragment
        }

    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_BOX_SCORE
    }

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.box_score_tab_title)
    }

    override fun initArguments() {
        super.initArguments()

        // A missing key gives null; a value of another type under the key makes the as Team? cast
        // throw.
        homeTeam = requireArguments().getSerializable("ARG_TEAM1") as Team?
        awayTeam = requireArguments().getSerializable("ARG_TEAM2") as Team?
    }

    override fun initViewModels() {
        super.initViewModels()

        // The owner is this fragment, so the selected side belongs to this fragment's view model
        // store and is not shared with the parent.
        homeAwayTeamModel = ViewModelProvider(this).get(SharedActiveTeamModel::class.java)

        // requireParentFragment throws when this fragment is not nested, so it must be added as a
        // child of the fragment that owns MatchDetailViewModel.
        val fragment = requireParentFragment()
        parentViewModel = ViewModelProvider(fragment).get(MatchDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for the rest of the class; setViewsOnDataChange, setButtons, onClick
        // and onRefresh all dereference it with !!.
        binding = FragmentDetailBoxScoreBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * HomeAwayWrapper.isFirstHome decides which team's name goes on which button: when it returns
     * false for the active sport, homeButton shows the away team and awayButton the home team.
     * Only the active sport's adapters are attached below, so RecyclerViews of other sports get no
     * adapter, and other sports attach none at all.
     */
    override fun initViews() {
        binding?.homeButton?.text =
            if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) homeTeam?.teamName else awayTeam?.teamName
        binding?.awayButton?.text =
            if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) awayTeam?.teamName else homeTeam?.teamName
        binding?.homeButton?.setOnClickListener(this)
        binding?.awayButton?.setOnClickListener(this)
        binding?.refresh?.setOnRefreshListener(this)

        when(getActiveSport()) {
            Sport.AMERICAN_FOOTBALL -> {
                binding?.defenseLeft?.adapter = defenseLeftBoxScoreAdapter
                binding?.defenseRight?.adapter = defenseRightBoxScoreAdapter
                binding?.fumblesLeft?.adapter = fumblesLeftBoxScoreAdapter
                binding?.fumblesRight?.adapter = fumblesRightBoxScoreAdapter
                binding?.kickReturnsLeft?.adapter = kickReturnsLeftBoxScoreAdapter
                binding?.kickReturnsRight?.adapter = kickReturnsRightBoxScoreAdapter
                binding?.kickingLeft?.adapter = kickingLeftBoxScoreAdapter
                binding?.kickingRight?.adapter = kickingRightBoxScoreAdapter
                binding?.passingLeft?.adapter = passingLeftBoxScoreAdapter
                binding?.passingRight?.adapter = passingRightBoxScoreAdapter
                binding?.puntReturnsLeft?.adapter = puntReturnsLeftBoxScoreAdapter
                binding?.puntReturnsRight?.adapter = puntReturnsRightBoxScoreAdapter
                binding?.puntingLeft?.adapter = puntingLeftBoxScoreAdapter
                binding?.puntingRight?.adapter = puntingRightBoxScoreAdapter
                binding?.receivingLeft?.adapter = receivingLeftBoxScoreAdapter
                binding?.receivingRight?.adapter = receivingRightBoxScoreAdapter
                binding?.rushingLeft?.adapter = rushingLeftBoxScoreAdapter
                binding?.rushingRight?.adapter = rushingRightBoxScoreAdapter
            }
            Sport.BASEBALL -> {
                binding?.hittersLeft?.adapter = hittersLeftBoxScoreAdapter
                binding?.hittersRight?.adapter = hittersRightBoxScoreAdapter
                binding?.pitchersLeft?.adapter = pitchersLeftBoxScoreAdapter
                binding?.pitchersRight?.adapter = pitchersRightBoxScoreAdapter
            }
            Sport.BASKETBALL -> {
                // One RecyclerView per side lists every starter row and then every bench row.
                binding?.startersBenchMergedLeft?.adapter = ConcatAdapter(startersLeftBoxScoreAdapter, benchLeftBoxScoreAdapter)
                binding?.startersBenchMergedRight?.adapter = ConcatAdapter(startersRightBoxScoreAdapter, benchRightBoxScoreAdapter)
            }
            Sport.ICE_HOCKEY -> {
                binding?.forwardsDefensemenLeft?.adapter = ConcatAdapter(forwardsLeftBoxScoreAdapter, defensemenLeftBoxScoreAdapter)
                binding?.forwardsDefensemenRight?.adapter = ConcatAdapter(forwardsRightBoxScoreAdapter, defensemenRightBoxScoreAdapter)
                binding?.goaliesLeft?.adapter = goaliesLeftBoxScoreAdapter
                binding?.goaliesRight?.adapter = goaliesRightBoxScoreAdapter
            }
            else -> {}
        }

    }

    /**
     * Both sources end in the same redraw: a side switch re-reads the cached parentData, while a
     * new match replaces parentData first. Observing with viewLifecycleOwner removes the observers
     * when the view lifecycle is destroyed, so no redraw is delivered after the view is gone.
     */
    override fun subscribeViewModels() {
        homeAwayTeamModel?.activeLiveData?.observe(viewLifecycleOwner) {
            setButtons()
            setViewsOnDataChange()
        }

        parentViewModel?.mainLiveData?.observe(viewLifecycleOwner) {
            parentData = it
            setButtons()
            setViewsOnDataChange()
        }
    }

    /**
     * For each group of the active sport, the card gets whether the group is non-null and the same
     * group goes to the left and right adapters. The team entry is looked up by active.index on
     * every call, so switching side with an unchanged match shows the other team's groups. Sports
     * outside the four branches update nothing, yet the spinner is still cleared at the end.
     */
    override fun setViewsOnDataChange() {
        when(getActiveSport()) {
            Sport.AMERICAN_FOOTBALL -> {
                // Same order for every football group: card visibility first, then the left and
                // right tables, always with the last argument false.
                binding?.defenseCardView?.let { ViewUtils.setCustomVisibilityGone(it, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.defense != null) }
                defenseLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.defense, false)
                defenseRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.defense, false)

                binding?.fumblesCardView?.let { ViewUtils.setCustomVisibilityGone(it, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.fumbles != null) }
                fumblesLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.fumbles, false)
                fumblesRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.fumbles, false)

                binding?.kickReturnsCardView?.let { ViewUtils.setCustomVisibilityGone(it, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.kickReturns != null) }
                kickReturnsLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.kickReturns, false)
                kickReturnsRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.kickReturns, false)

                binding?.kickingCardView?.let { ViewUtils.setCustomVisibilityGone(it, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.kicking != null) }
                kickingLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.kicking, false)
                kickingRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.kicking, false)

                binding?.passingCardView?.let { ViewUtils.setCustomVisibilityGone(it, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.passing != null) }
                passingLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.passing, false)
                passingRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.passing, false)

                binding?.puntReturnsCardView?.let { ViewUtils.setCustomVisibilityGone(it, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.puntReturns != null) }
                puntReturnsLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.puntReturns, false)
                puntReturnsRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.puntReturns, false)

                binding?.puntingCardView?.let { ViewUtils.setCustomVisibilityGone(it, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.punting != null) }
                puntingLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.punting, false)
                puntingRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.punting, false)

                binding?.receivingCardView?.let { ViewUtils.setCustomVisibilityGone(it, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.receiving != null) }
                receivingLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.receiving, false)
                receivingRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.receiving, false)

                binding?.rushingCardView?.let { ViewUtils.setCustomVisibilityGone(it, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.rushing != null) }
                rushingLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.rushing, false)
                rushingRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.rushing, false)
            }
            Sport.BASEBALL -> {
                binding?.hittersCardView?.let { ViewUtils.setCustomVisibilityGone(it, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.hitters != null) }
                hittersLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.hitters, false)
                hittersRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.hitters, false)

                binding?.pitchersCardView?.let { ViewUtils.setCustomVisibilityGone(it, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.pitchers != null) }
                pitchersLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.pitchers, false)
                pitchersRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.pitchers, false)
            }
            // Starters and bench share one card, passed true when at least one exists; for
            // example, starters null and bench present still gives true.
            Sport.BASKETBALL -> {
                val starters = parentData?.boxScore?.teams?.get(homeAwayTeamModel!!.active.index)?.groups?.starters
                val bench = parentData?.boxScore?.teams?.get(homeAwayTeamModel!!.active.index)?.groups?.bench

                binding?.startersBenchCardView?.let { ViewUtils.setCustomVisibilityGone(it, starters != null || bench != null) }

                startersLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.starters, false)
                startersRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.starters, false)

                // This flag is true only when both groups exist: starters and bench both present
                // gives true, bench alone gives false. It is the only case in which both halves of
                // the concatenated list receive data.
                benchLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.bench, (starters != null && bench != null))
                benchRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.bench, (starters != null && bench != null))
            }
            Sport.ICE_HOCKEY -> {
                // Forwards and defensemen drive one shared card, passed true when either exists;
                // goalies below have their own card.
                val forwards = parentData?.boxScore?.teams?.get(homeAwayTeamModel!!.active.index)?.groups?.forwards
                val defensemen = parentData?.boxScore?.teams?.get(homeAwayTeamModel!!.active.index)?.groups?.defensemen

                binding?.forwardsDefensemenCardView?.let { ViewUtils.setCustomVisibilityGone(it, forwards != null || defensemen != null) }

                forwardsLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.forwards, false)
                forwardsRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.forwards, false)

                // Same rule as the bench: true only when forwards and defensemen are both
                // non-null.
                defensemenLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.defensemen, (forwards != null && defensemen != null))
                defensemenRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.defensemen, (forwards != null && defensemen != null))

                binding?.goaliesCardView?.let { ViewUtils.setCustomVisibilityGone(it, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.goalies != null) }
                goaliesLeftBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_LEFT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.goalies, false)
                goaliesRightBoxScoreAdapter.setItems(MatchBoxScoreAdapter.ViewType.VIEW_TYPE_RIGHT, parentData?.boxScore?.teams?.get(
                    homeAwayTeamModel!!.active.index)?.groups?.goalies, false)
            }

            else -> {}
        }

        // Turns off the spinner that onRefresh turned on; since this runs at the end of every
        // redraw, the spinner stops on the next emission of either observer, even if the match
        // itself is unchanged.
        binding!!.refresh.isRefreshing = false
    }

    /**
     * Styles each button by whether its side equals the active one; if the model is null, both
     * comparisons are false and both buttons get the false style.
     */
    private fun setButtons() {
        TextViewUtils.setButtonBackgroundAndStyle(binding!!.homeButton, SharedActiveTeamModel.Active.HOME == homeAwayTeamModel?.active)
        TextViewUtils.setButtonBackgroundAndStyle(binding!!.awayButton, SharedActiveTeamModel.Active.AWAY == homeAwayTeamModel?.active)
    }

    /**
     * Only writes the chosen side into the model; this method redraws nothing itself, so buttons
     * and tables change only through the observers in subscribeViewModels.
     */
    override fun onClick(view: View) {
        if (view == binding!!.homeButton) homeAwayTeamModel?.active = SharedActiveTeamModel.Active.HOME
        else if (view == binding!!.awayButton) homeAwayTeamModel?.active = SharedActiveTeamModel.Active.AWAY
    }

    /**
     * Shows the spinner at once and posts BusOnSwipeRefresh carrying this class; the spinner is
     * turned off only at the end of setViewsOnDataChange, so it stays on until some observer fires
     * again.
     */
    override fun onRefresh() {
        binding!!.refresh.isRefreshing = true
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }

    /**
     * Sets the same user property value on every selection of the tab, after the base class
     * handling has run.
     */
    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsWrapper.setUserProperty("feature_dm_boxscore", "visited")
    }

}
