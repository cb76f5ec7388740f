/*
 * Shows a match's lineups tab: it observes the match held by the parent's view model, hands each
 * new match to its own lineups view model, and turns that view model's per-section lists into
 * shown or hidden blocks backed by eight player adapters. For soccer it also draws the starting
 * elevens on a pitch. Each side's starters are sorted, split into rows by graphical position
 * divided by ten, and painted as keeper, outfield rows and a formation string. A pull to refresh
 * posts an event on the default EventBus, and the spinner stops when new match data or a UI signal
 * arrives. The header and pitch are redrawn only on every tenth UI signal, counted by uiSet.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.FragmentDetailLineupsBinding
import com.taltanix.bw.io.viewmodel.MatchDetailLineupsViewModel
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchLineupsPlayerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.detail.player.PlayerDetailParentFragment
import com.taltanix.bw.utils.AdapterUtils
import com.taltanix.bw.utils.BindingUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import java.util.Collections
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own refresh listener: initViews registers it on the swipe layout, and onRefresh is
 * the callback it implements here.
 */
class MatchDetailChildLineupsFragment: BaseChildFragment<FragmentDetailLineupsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Obtained through the parent fragment's ViewModelProvider in initViewModels, so it is the
     * instance scoped to that parent; its mainLiveData supplies the match. It stays null until
     * initViewModels runs, and every use is null-safe.
     */
    private var parentViewModel: MatchDetailViewModel? = null
    /**
     * Scoped to this fragment; it turns the stored match into the per-section lists and the
     * uiLiveData flag observed in subscribeViewModels.
     */
    private var localViewModel: MatchDetailLineupsViewModel? = null

    override fun getScreen(): Screen = Screen.DETAIL_MATCH_LINEUPS

    /**
     * Cricket uses the teams string as the tab title; every other sport uses the lineups string.
     */
    override fun getTabTitle(): String = if(getActiveSport() == Sport.CRICKET) AppWrapper.getString(R.string.teams) else AppWrapper.getString(R.string.lineups)

    /**
     * Latest match from the parent, set by the mainLiveData observer and read for team names, the
     * confirmed badges and the pitch. It lives on the fragment, so onDestroyView does not clear
     * it, and the processData call at the end of subscribeViewModels can pass a match received
     * earlier, or null before the first one.
     */
    private var data: Match? = null

    override fun initViewModels() {
        super.initViewModels()
        parentViewModel = ViewModelProvider(requireParentFragment()).get(MatchDetailViewModel::class.java)
        localViewModel = ViewModelProvider(this).get(MatchDetailLineupsViewModel::class.java)
    }

    /**
     * Gates the drawing in setViewsOnDataChange: it cycles through 0 to 9, and drawing happens
     * only at 0. onDestroyView resets it.
     */
    private var uiSet = 0

    /**
     * Both substitution adapters feed one shared section, partSubstitutions, which stays visible
     * while either side has entries.
     */
    private val substitutionsHomeAdapter = MatchInfoAdapter(ArrayList(), true)
    private val substitutionsAwayAdapter = MatchInfoAdapter(ArrayList(), true)
    private val startingAdapter = MatchLineupsPlayerAdapter()
    private val substituteAdapter = MatchLineupsPlayerAdapter()
    private val coachesAdapter = MatchLineupsPlayerAdapter()
    private val injuredAdapter = MatchLineupsPlayerAdapter()
    private val suspendedAdapter = MatchLineupsPlayerAdapter()
    private val squadsAdapter = MatchLineupsPlayerAdapter()

    /**
     * Both indices are read once, at construction, from the sport active at that time. They pick
     * the team names out of data.teams and stay fixed for this fragment's lifetime.
     */
    private val homeIndex = HomeAwayWrapper.getHomeIndex(SportWrapper.getActiveSport())
    private val awayIndex = HomeAwayWrapper.getAwayIndex(SportWrapper.getActiveSport())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in the base class field; later methods use binding!!, so they must
        // run only while this view exists.
        binding = FragmentDetailLineupsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.rvSubstitutionsHome?.adapter = substitutionsHomeAdapter
        binding?.rvSubstitutionsAway?.adapter = substitutionsAwayAdapter
        binding?.rvStarting?.adapter = startingAdapter
        binding?.rvSubstitute?.adapter = substituteAdapter
        binding?.rvCoaches?.adapter = coachesAdapter
        binding?.rvInjured?.adapter = injuredAdapter
        binding?.rvSuspended?.adapter = suspendedAdapter
        binding?.rvSquads?.adapter = squadsAdapter

        binding?.footerSpanishRecyclerView?.adapter = footerSpanishAdapter

        // The pitch is shown only for soccer, which matches the sport check in
        // setViewsOnDataChange that decides whether showLineups runs.
        binding?.soccerField?.visibility = if(SportWrapper.getActiveSport() == Sport.SOCCER) View.VISIBLE else View.GONE

        binding?.refresh?.setOnRefreshListener(this)
    }

    override fun subscribeViewModels() {
        // Each match from the parent stops the refresh spinner, replaces data, and is passed to
        // the local view model for processing.
        parentViewModel?.mainLiveData?.observe(viewLifecycleOwner) {
            binding!!.refresh.isRefreshing = false
            data = it
            localViewModel?.processData(data)
        }
        localViewModel?.startingLiveData?.observe(viewLifecycleOwner) {
            // An empty list hides the section. A non-empty one fills the adapter and shows the
            // section, with both team names picked by homeIndex and awayIndex; a name is null when
            // data or its teams is null.
            if(it.isNotEmpty()) {
                startingAdapter.setItems(it)
                binding!!.partStarting.visibility = View.VISIBLE

                val homeTeamName = data?.teams?.get(homeIndex)?.teamName
                binding!!.tvStartingHome.text = homeTeamName
                val awayTeamName = data?.teams?.get(awayIndex)?.teamName
                binding!!.tvStartingAway.text = awayTeamName
            } else {
                binding!!.partStarting.visibility = View.GONE
            }
        }
        localViewModel?.substitutionsHomeLiveData?.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()) {
                substitutionsHomeAdapter.setItems(it)
                binding!!.partSubstitutions.visibility = View.VISIBLE
            } else {
                // The section is shared, so an empty home list hides it only if the away value is
                // also null or empty. For example, with home empty and away holding two entries,
                // the section stays visible.
                binding!!.partSubstitutions.visibility = if(localViewModel?.substitutionsAwayLiveData?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
        localViewModel?.substitutionsAwayLiveData?.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()) {
                substitutionsAwayAdapter.setItems(it)
                binding!!.partSubstitutions.visibility = View.VISIBLE
            } else {
                // Mirrors the home observer: an empty away list hides the section only when the
                // home value is null or empty too.
                binding!!.partSubstitutions.visibility = if(localViewModel?.substitutionsHomeLiveData?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
        localViewModel?.substituteLiveData?.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()) {
                substituteAdapter.setItems(it)
                binding!!.partSubstitute.visibility = View.VISIBLE
            } else {
                binding!!.partSubstitute.visibility = View.GONE
            }
        }
        localViewModel?.coachesLiveData?.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()) {
                coachesAdapter.setItems(it)
                binding!!.partCoaches.visibility = View.VISIBLE
            } else {
                binding!!.partCoaches.visibility = View.GONE
            }
        }
        localViewModel?.injuredLiveData?.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()) {
                injuredAdapter.setItems(it)
                binding!!.partInjured.visibility = View.VISIBLE
            } else {
                binding!!.partInjured.visibility = View.GONE
            }
        }
        localViewModel?.suspendedLiveData?.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()) {
                suspendedAdapter.setItems(it)
                binding!!.partSuspended.visibility = View.VISIBLE
            } else {
                binding!!.partSuspended.visibility = View.GONE
            }
        }
        localViewModel?.squadsLiveData?.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()) {
                squadsAdapter.setItems(it)
                binding!!.partSquads.visibility = View.VISIBLE
            } else {
                binding!!.partSquads.visibility = View.GONE
            }
            // Called after every squads emission, whether the list was empty or not.
            footerSpanishAdapter.setVisible()
        }
        localViewModel?.uiLiveData?.observe(viewLifecycleOwner) {
            // Only a true value redraws the header and pitch; either value stops the spinner
            // started by onRefresh.
            if(it) {
                setViewsOnDataChange()
            }
            binding!!.refresh.isRefreshing = false
        }
        // Runs once at subscription with whatever match is already stored, which is null until the
        // parent has delivered one to this fragment.
        localViewModel?.processData(data)
    }

    override fun setViewsOnDataChange() {
        // Drawing needs both a stored match and a zero counter. It sets the team names and both
        // confirmed badges, which show only when lineupOk is 1, and for soccer it draws the pitch.
        if(uiSet == 0 && data != null) {
            binding!!.homeTeamName.text = data?.teams?.get(homeIndex)?.teamName
            binding!!.awayTeamName.text = data?.teams?.get(awayIndex)?.teamName
            binding?.homeConfirmed?.visibility = if(data!!.lineupOk == 1) View.VISIBLE else View.GONE
            binding?.awayConfirmed?.visibility = if(data!!.lineupOk == 1) View.VISIBLE else View.GONE
            if(SportWrapper.getActiveSport() == Sport.SOCCER) {
                // Requires lineupList to hold at least two entries: index 0 is passed on as the
                // home starting list and index 1 as the away one.
                val homeLineup: ArrayList<LineupPlayer> = data!!.lineupList[0].startingList
                val awayLineup: ArrayList<LineupPlayer> = data!!.lineupList[1].startingList
                showLineups(homeLineup, awayLineup, binding!!)
            }
        }
        // Increments, then wraps at 10, so calls 1, 11, 21 and so on find uiSet at 0 and draw,
        // while calls 2 to 10 skip. For example, uiSet 9 becomes 10 and is reset to 0, so the next
        // call draws.
        uiSet = if(++uiSet == 10) 0 else uiSet
    }

    override fun onRefresh() {
        // The spinner is cleared by the next mainLiveData or uiLiveData emission; the posted event
        // carries this fragment's class.
        binding!!.refresh.isRefreshing = true
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }

    override fun onDestroyView() {
        // The counter is reset before the view is torn down, so the first data change on a
        // recreated view draws the header and pitch again.
        uiSet = 0
        super.onDestroyView()
    }

    // region SOCCER FIELD

    private fun showLineups(homeStartingPlayer: ArrayList<LineupPlayer>, awayStartingPlayer: ArrayList<LineupPlayer>, binding: FragmentDetailLineupsBinding) {
        try {
            // The first argument to parsePos becomes map key 0, which is drawn in the home-side
            // views. When isFirstHome is false, the away team's starters fill the home side and
            // the home team's starters fill the away side.
            val map = if(HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) {
                parsePos(homeStartingPlayer, awayStartingPlayer)
            }
            else {
                parsePos(awayStartingPlayer, homeStartingPlayer)
            }
            // The map is empty when neither side produced a row, and then the whole pitch is
            // hidden.
            if(map.isNotEmpty()) {
                map.forEach { entry ->
                    val i: Int = entry.key
                    val lineup = entry.value
                    var formation = ""
                    // Key 1 paints the away-side views: row 0 of the grouped list is shown as
                    // keeper, and rows 1 onward are shown as outfield rows.
                    if (i != 0) { //Away
                        //Keeper
                        BindingUtils.setKeeper(binding.tvAwayKeeperNumber, lineup[0], "jersey")
                        BindingUtils.setKeeper(binding.tvAwayKeeperName, lineup[0], "name")
                        binding.tvAwayKeeper.setOnClickListener {
                            // Tapping the keeper opens the detail of the first player in row 0.
                            NavigationWrapper.showPlayerDetail(PlayerDetailParentFragment.getPlayer(lineup[0][0].playerId, lineup[0][0].playerName), "match_detail_lineups_field")
                        }
                        when {
                            // The row count picks the layout: six rows show five outfield rows,
                            // five show four, and four show three. The formation joins the
                            // outfield row sizes with dashes; for example, rows sized 1, 4, 4, 2
                            // give 4-4-2. Any other row count leaves the formation empty and the
                            // row views unchanged.
                            lineup.size == 6 -> {
                                formation = "${lineup[1].size}-${lineup[2].size}-${lineup[3].size}-${lineup[4].size}-${lineup[5].size}"
                                binding.rvAwayRow4.visibility = View.VISIBLE
                                binding.rvAwayRow5.visibility = View.VISIBLE

                                AdapterUtils.awayLineupAdapter(binding.rvAwayRow1, lineup[1])
                                AdapterUtils.awayLineupAdapter(binding.rvAwayRow2, lineup[2])
                                AdapterUtils.awayLineupAdapter(binding.rvAwayRow3, lineup[3])
                                AdapterUtils.awayLineupAdapter(binding.rvAwayRow4, lineup[4])
                                AdapterUtils.awayLineupAdapter(binding.rvAwayRow5, lineup[5])
                            }
                            lineup.size == 5 -> {
                                formation = "${lineup[1].size}-${lineup[2].size}-${lineup[3].size}-${lineup[4].size}"
                                binding.rvAwayRow4.visibility = View.VISIBLE
                                binding.rvAwayRow5.visibility = View.GONE

                                AdapterUtils.awayLineupAdapter(binding.rvAwayRow1, lineup[1])
                                AdapterUtils.awayLineupAdapter(binding.rvAwayRow2, lineup[2])
                                AdapterUtils.awayLineupAdapter(binding.rvAwayRow3, lineup[3])
                                AdapterUtils.awayLineupAdapter(binding.rvAwayRow4, lineup[4])
                            }
                            lineup.size == 4 -> {
                                formation = "${lineup[1].size}-${lineup[2].size}-${lineup[3].size}"
                                binding.rvAwayRow4.visibility = View.GONE
                                binding.rvAwayRow5.visibility = View.GONE

                                AdapterUtils.awayLineupAdapter(binding.rvAwayRow1, lineup[1])
                                AdapterUtils.awayLineupAdapter(binding.rvAwayRow2, lineup[2])
                                AdapterUtils.awayLineupAdapter(binding.rvAwayRow3, lineup[3])
                            }
                        }
                        binding.awayFormation.text = formation
                    } else { //Home
                        // Key 0, whichever list went to parsePos first, paints the home-side
                        // views, with row 0 as keeper.
                        val keeper = 0

                        //Keeper
                        BindingUtils.setKeeper(binding.tvHomeKeeperName, lineup[keeper], "name")
                        BindingUtils.setKeeper(binding.tvHomeKeeperNumber, lineup[keeper], "jersey")
                        binding.tvHomeKeeper.setOnClickListener {
                            NavigationWrapper.showPlayerDetail(PlayerDetailParentFragment.getPlayer(lineup[keeper][0].playerId, lineup[keeper][0].playerName), "match_detail_lineups_field")
                        }

                        when {
                            // Follows the same layout rules as the away side, except that every
                            // row count below five takes the three-row branch, which reads rows 1
                            // to 3. With fewer than four rows that indexing throws, and the catch
                            // below reports it.
                            lineup.size == 6 -> {
                                formation = "${lineup[1].size}-${lineup[2].size}-${lineup[3].size}-${lineup[4].size}-${lineup[5].size}"
                                binding.rvHomeRow4.visibility = View.VISIBLE
                                binding.rvHomeRow5.visibility = View.VISIBLE

                                AdapterUtils.homeLineupAdapter(binding.rvHomeRow1, lineup[1])
                                AdapterUtils.homeLineupAdapter(binding.rvHomeRow2, lineup[2])
                                AdapterUtils.homeLineupAdapter(binding.rvHomeRow3, lineup[3])
                                AdapterUtils.homeLineupAdapter(binding.rvHomeRow4, lineup[4])
                                AdapterUtils.homeLineupAdapter(binding.rvHomeRow5, lineup[5])
                            }
                            lineup.size == 5 -> {
                                formation = "${lineup[1].size}-${lineup[2].size}-${lineup[3].size}-${lineup[4].size}"
                                binding.rvHomeRow4.visibility = View.VISIBLE
                                binding.rvHomeRow5.visibility = View.GONE

                                AdapterUtils.homeLineupAdapter(binding.rvHomeRow1, lineup[1])
                                AdapterUtils.homeLineupAdapter(binding.rvHomeRow2, lineup[2])
                                AdapterUtils.homeLineupAdapter(binding.rvHomeRow3, lineup[3])
                                AdapterUtils.homeLineupAdapter(binding.rvHomeRow4, lineup[4])
                            }
                            lineup.size < 5 -> {
                                formation = "${lineup[1].size}-${lineup[2].size}-${lineup[3].size}"
                                binding.rvHomeRow4.visibility = View.GONE
                                binding.rvHomeRow5.visibility = View.GONE

                                AdapterUtils.homeLineupAdapter(binding.rvHomeRow1, lineup[1])
                                AdapterUtils.homeLineupAdapter(binding.rvHomeRow2, lineup[2])
                                AdapterUtils.homeLineupAdapter(binding.rvHomeRow3, lineup[3])
                            }
                        }
                        binding.homeFormation.text = formation
                    }
                }
            } else {
                ViewUtils.gone(binding.soccerField)
            }
        } catch (e: Exception) {
            // Any exception while drawing is reported with the sport, the match id and the
            // exception text. Views set before the failure keep their new values.
            CrashlyticsWrapper.reportInvalidData(SportWrapper.getActiveSport(), Type.MATCH, data?.id, "Linesup: $e")
        }
    }

    // groups the starting players into rows by role: key 0 holds the first list's rows, key 1 the second's
    private fun parsePos(homeStartingPlayer: ArrayList<LineupPlayer>, awayStartingPlayer: ArrayList<LineupPlayer>): HashMap<Int, ArrayList<ArrayList<LineupPlayer>>> {
        // Holds the role of the last row opened; a player whose role differs from it opens a new
        // row. It starts at 0, so a player with role 0 never opens a row.
        var rowIndex = 0
        val homeTemporaryList = ArrayList<LineupPlayer>()
        val awayTemporaryList = ArrayList<LineupPlayer>()
        val home = ArrayList<ArrayList<LineupPlayer>>()
        val away = ArrayList<ArrayList<LineupPlayer>>()
        val map = HashMap<Int, ArrayList<ArrayList<LineupPlayer>>>()
        // The first list is ordered in place by the given comparator function, so the caller's
        // list is reordered too.
        Collections.sort(homeStartingPlayer, Comparator { o1, o2 -> MatchDetailChildLineupsFragmentParsePosClosure(o1, o2) })
        for (homeLineupPlayer in homeStartingPlayer) {
            // The role is the graphical position divided by ten and floored; for example, 42 gives
            // 4. It is written back onto each player as roleIdentifier.
            val roleId = Math.floor((homeLineupPlayer.graphicalPosition / 10).toDouble()).toInt()
            homeLineupPlayer.roleIdentifier = roleId
            homeTemporaryList.add(homeLineupPlayer)
        }
        for (home_list in homeTemporaryList) {
            // A new row collects every player with that role. If same-role players are adjacent,
            // each role yields one row in sort order; for example, roles 1,2,2,2,2,3,3 give rows
            // of sizes 1, 4, 2. A role that reappears after another role opens a second row.
            if (rowIndex != home_list.roleIdentifier) {
                rowIndex = home_list.roleIdentifier
                val arrayList = ArrayList<LineupPlayer>()
                for (second in homeTemporaryList) {
                    if (home_list.roleIdentifier == second.roleIdentifier) {
                        arrayList.add(second)
                    }
                }
                home.add(arrayList)
                // Key 0 is written only once a row exists, so an empty first list leaves the key
                // absent.
                map[0] = home
            }
        }
        // The second list is sorted in place by ascending graphical position, which places players
        // of one role next to each other before grouping.
        Collections.sort(awayStartingPlayer) { x, y ->
            if (x.graphicalPosition < y.graphicalPosition) -1 else if (x.graphicalPosition > y.graphicalPosition)
                1
            else
                0
        }
        for (lineupPlayer in awayStartingPlayer) {
            val roleId = Math.floor((lineupPlayer.graphicalPosition / 10).toDouble()).toInt()
            lineupPlayer.roleIdentifier = roleId
            awayTemporaryList.add(lineupPlayer)
        }
        for (away_list in awayTemporaryList) {
            if (rowIndex != away_list.roleIdentifier) {
                rowIndex = away_list.roleIdentifier
                val arrayList = ArrayList<LineupPlayer>()
                for (second in awayTemporaryList) {
                    if (away_list.roleIdentifier == second.roleIdentifier) {
                        arrayList.add(second)
                    }
                }
                away.add(arrayList)
                // As with key 0, key 1 appears only if the second list produced a row.
                map[1] = away
            }
        }
        return map
    }

    // endregion

    override fun onTabSelected() {
        super.onTabSelected()
        // Each time the tab is selected, this analytics user property is set to visited.
        AnalyticsWrapper.setUserProperty("feature_dm_lineups", "visited")
    }

}
