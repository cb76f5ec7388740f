/*
 * Shows head-to-head results for one match in three modes: the first team's recent matches, the
 * two teams' mutual matches, and the second team's recent matches. The match id, pid and both
 * teams come in through getInstance and are read back in initArguments. callEndpointInMainInterval
 * asks h2hViewModel for data, and its liveData observer caches the result in data and redraws the
 * list. The parent fragment's MatchDetailViewModel supplies the widget rows shown only in H2H
 * mode. The shared field active is changed by the buttons and by bus events, and each change calls
 * setButtons and setViewsOnDataChange, which rebuild the list from the cached data without a new
 * request.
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
import com.taltanix.bw.data.models.h2h.H2h
import com.taltanix.bw.databinding.FragmentDetailH2hBinding
import com.taltanix.bw.io.viewmodel.MatchDetailH2HViewModel
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllForms
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllH2H
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.MatchH2hParentAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetH2HAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.TeamOrder
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchDetailChildH2HFragment : BaseChildFragment<FragmentDetailH2hBinding>(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the last response so that switching modes can rebuild the list without fetching again;
     * it stays null until the first response arrives.
     */
    private var data: H2h?= null


    /**
     * Scoped to the parent fragment, so this tab reads the same Match the parent has loaded.
     */
    private var detaViewModel : MatchDetailViewModel?= null
    private lateinit var h2hViewModel: MatchDetailH2HViewModel


    private var pid            = 0
    private var matchId        : String?   = null
    private var homeTeam       : Team?     = null
    private var awayTeam       : Team?     = null
    /**
     * Chooses which list setViewsOnDataChange builds; it starts on the first team's list.
     */
    private var active         : Active = Active.HomeTeam

    private val h2hAdapter  = MatchH2hParentAdapter()
    private var wh2hAdapter: WidgetH2HAdapter = WidgetH2HAdapter(false)

    /**
     * HomeTeam is tied to switchTeamA, which shows the away team when the sport's order is not
     * FIRST_HOME.
     */
    enum class Active { HomeTeam, H2H, AwayTeam }

    /**
     * Both indexes are read once, when the fragment is constructed, from the sport active at that
     * moment.
     */
    private val homeIndex = HomeAwayWrapper.getHomeIndex(SportWrapper.getActiveSport())
    private val awayIndex = HomeAwayWrapper.getAwayIndex(SportWrapper.getActiveSport())

    companion object {
        // The keys written here must match the ones read in initArguments.
        fun getInstance(matchId: String?, pid: Int, homeTeam: Team?, awayTeam: Team?): MatchDetailChildH2HFragment {
            return MatchDetailChildH2HFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_MATCH", matchId)
                    putInt("ARG_PID", pid)
                    putSerializable("ARG_TEAM1", homeTeam)
                    putSerializable("ARG_TEAM2", awayTeam)
                }
            }
        }
    }

    override fun getScreen() = Screen.DETAIL_MATCH_H2H

    override fun getTabTitle() = AppWrapper.getString(R.string.h2h)

    override fun initArguments() {
        super.initArguments()
        pid      = requireArguments().getInt("ARG_PID")
        matchId  = requireArguments().getString("ARG_MATCH")
        // A missing team argument casts to null instead of throwing, and later uses handle it with
        // safe calls.
        homeTeam = requireArguments().getSerializable("ARG_TEAM1") as Team?
        awayTeam = requireArguments().getSerializable("ARG_TEAM2") as Team?
    }

    override fun initViewModels() {
        super.initViewModels()
        // requireParentFragment throws if this fragment is not nested in another fragment.
        detaViewModel= ViewModelProvider(requireParentFragment()).get(MatchDetailViewModel::class.java)
        h2hViewModel = ViewModelProvider(this).get(MatchDetailH2HViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailH2hBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        // With FIRST_HOME, A shows the home team and B the away team; for other orders the two
        // labels swap.
        binding?.switchTeamA?.text = if (HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport()) == TeamOrder.FIRST_HOME) homeTeam?.teamName else awayTeam?.teamName
        binding?.switchTeamB?.text = if (HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport()) == TeamOrder.FIRST_HOME) awayTeam?.teamName else homeTeam?.teamName

        binding?.switchTeamA?.setOnClickListener(this)
        binding?.switchTeamB?.setOnClickListener(this)
        binding?.switchH2H?.setOnClickListener(this)

        binding?.refresh?.setOnRefreshListener(this)

        binding?.compError?.error?.text = getString(R.string.there_are_no_h2h_matches)
        binding?.compError?.error?.let { TextViewUtils.setCustomPaddingBottom(it, 180F) }
    }

    override fun subscribeViewModels() {
        // A null Match passes null widget items, together with the current teams.
        detaViewModel?.mainLiveData?.observe(viewLifecycleOwner, { resource: Match? ->
            wh2hAdapter.setItems(resource?.wh2h, homeTeam, awayTeam)
        })


        // Stops the refresh spinner started in onRefresh, caches the response, then redraws the
        // list and the buttons for the current mode.
        h2hViewModel.liveData.observe(viewLifecycleOwner, { resource: H2h? ->
            binding!!.refresh.isRefreshing = false
            data = resource
            setViewsOnDataChange()
            setButtons()
        })

    }

    /**
     * The first when fills h2hAdapter from the cached data. The team id is chosen by the same
     * order rule as the button labels, and H2H mode passes null. The second when puts the adapters
     * together, and only H2H mode puts the widget rows first.
     */
    override fun setViewsOnDataChange() {
        when (active) {
            Active.HomeTeam -> {
                h2hAdapter.setItems(h2hViewModel.getH2hList(data, homeIndex), if (HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport()) == TeamOrder.FIRST_HOME) homeTeam?.teamId else awayTeam?.teamId)
            }
            Active.H2H -> {
                h2hAdapter.setItems(h2hViewModel.getH2hList(data), null)
            }
            Active.AwayTeam -> {
                h2hAdapter.setItems(h2hViewModel.getH2hList(data, awayIndex), if (HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport()) == TeamOrder.FIRST_HOME) awayTeam?.teamId else homeTeam?.teamId)
            }
        }

        when (active) {
            Active.HomeTeam -> {
                // A new ConcatAdapter is set on each call, so the RecyclerView rebinds all rows on
                // every mode switch.
                binding?.recyclerView?.adapter = ConcatAdapter(h2hAdapter, footerSpanishAdapter)
            }
            Active.H2H -> {
                binding?.recyclerView?.adapter = ConcatAdapter(wh2hAdapter, h2hAdapter, footerSpanishAdapter)
            }
            Active.AwayTeam -> {
                binding?.recyclerView?.adapter = ConcatAdapter(h2hAdapter, footerSpanishAdapter)
            }
        }

        footerSpanishAdapter.setVisible()
        // Only h2hAdapter's count decides this, so the widget rows alone never make the list
        // visible.
        binding?.recyclerView?.visibility = if (h2hAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding?.compError?.error?.visibility = if (h2hAdapter.itemCount <= 0) View.VISIBLE else View.GONE
        binding?.refresh?.isRefreshing = false
    }

    private fun setButtons() {
        com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding!!.switchTeamA, active === Active.HomeTeam)
        com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding!!.switchH2H, active === Active.H2H)
        com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding!!.switchTeamB, active === Active.AwayTeam)
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        h2hViewModel.getH2hData(pid, homeTeam?.teamId, awayTeam?.teamId)
    }

    /**
     * A click on any other view leaves active unchanged, but the buttons and the list are still
     * redrawn.
     */
    override fun onClick(view: View) {
        when (view) {
            binding!!.switchTeamA -> active = Active.HomeTeam
            binding!!.switchH2H -> active = Active.H2H
            binding!!.switchTeamB -> active = Active.AwayTeam
        }

        setButtons()
        setViewsOnDataChange()
    }

    /**
     * No fetch happens here; the posted event is left to other handlers, and the spinner is
     * cleared when new data reaches the observer.
     */
    override fun onRefresh() {
        binding!!.refresh.isRefreshing = true
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }

    /**
     * The event's contents are ignored; any delivery switches to the first team's list, on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnSeeAllForms?) {
        active = Active.HomeTeam
        setButtons()
        setViewsOnDataChange()
    }

    /**
     * Switches to the mutual-matches list, which includes the widget rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnSeeAllH2H?) {
        active = Active.H2H
        setButtons()
        setViewsOnDataChange()
    }

    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsWrapper.setUserProperty("feature_dm_h2h", "visited")
    }
}
