/*
 * Shows a team's squad or roster as one scrolling list. Seven header-labelled section adapters and
 * a footer are chained in a ConcatAdapter. Each participants emission from the parent fragment's
 * TeamDetailViewModel goes to this fragment's own view model. That view model publishes either
 * coaches and squad, or baseball position groups, and each result fills its adapters and stops the
 * refresh spinner. Pull-to-refresh only posts a bus event carrying this class; the spinner clears
 * when new data comes back through the observers.
 */
package com.taltanix.bw.ui.fragment.detail.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.app.App
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.bw.io.viewmodel.TeamDetailChildSquadViewModel
import com.taltanix.bw.io.viewmodel.TeamDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.TeamSquadAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.TextViewUtils
import org.greenrobot.eventbus.EventBus

class TeamDetailChildSquadFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private var parentViewModel: TeamDetailViewModel? = null
    private var childViewModel: TeamDetailChildSquadViewModel? = null

    /**
     * Each section has its own adapter, so the ConcatAdapter order fixes the section order on
     * screen: coaches, general squad, then the five baseball position groups.
     */
    private val adapterCoaches = TeamSquadAdapter()
    private val adapterSquad = TeamSquadAdapter()
    private val adapterPitchers = TeamSquadAdapter()
    private val adapterCatchers = TeamSquadAdapter()
    private val adapterInfielders = TeamSquadAdapter()
    private val adapterOutfielders = TeamSquadAdapter()
    private val adapterDesignatedHitter = TeamSquadAdapter()

    override fun getScreen(): Screen = Screen.DETAIL_TEAM_SQUAD

    /**
     * American football, baseball and basketball get the roster label; every other sport, and any
     * unmatched value, gets the squad label.
     */
    override fun getTabTitle(): String = when (SportWrapper.getActiveSport()) {
        Sport.AMERICAN_FOOTBALL,
        Sport.BASEBALL,
        Sport.BASKETBALL -> App.instance.getString(R.string.roster)
        else -> App.instance.getString(R.string.squad)
    }

    /**
     * Headers are set once here rather than in initViews, because the adapters are fields that
     * outlive view recreation and keep their headers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapterCoaches.setHeader(getString(R.string.coaches))
        adapterSquad.setHeader(
            getString(
                if (SportWrapper.getActiveSport() == Sport.AMERICAN_FOOTBALL)
                    R.string.players
                else
                    R.string.player_name
            )
        )
        adapterPitchers.setHeader(getString(R.string.box_score_table_title_pitchers))
        adapterCatchers.setHeader(getString(R.string.box_score_table_title_catchers))
        adapterInfielders.setHeader(getString(R.string.box_score_table_title_infielders))
        adapterOutfielders.setHeader(getString(R.string.box_score_table_title_outfielders))
        adapterDesignatedHitter.setHeader(getString(R.string.box_score_table_title_designated_hitter))
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoping to the parent fragment shares that fragment's TeamDetailViewModel instance;
        // requireParentFragment throws if this fragment is not nested in another fragment.
        parentViewModel = ViewModelProvider(requireParentFragment()).get(TeamDetailViewModel::class.java)
        childViewModel = ViewModelProvider(this).get(TeamDetailChildSquadViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FragmentTypeRecyclerviewCenterBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun initViews() {
        binding?.compError?.error?.let {
            TextViewUtils.setCustomText(it, getString(R.string.there_are_no_data))
        }
        binding?.compError?.error?.let {
            TextViewUtils.setCustomPaddingBottom(it, 180f)
        }

        // Sections with no items set stay in the chain; the footer is always placed last, after
        // the designated-hitter section.
        binding?.compSwipe?.recyclerView?.adapter = ConcatAdapter(
                adapterCoaches,
                adapterSquad,
                adapterPitchers,
                adapterCatchers,
                adapterInfielders,
                adapterOutfielders,
                adapterDesignatedHitter,
                footerSpanishAdapter
        )

        binding?.compSwipe?.refresh?.setOnRefreshListener(this)
    }

    override fun subscribeViewModels() {
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not stack duplicate observers. Each new parent value triggers a
        // fresh getData call.
        parentViewModel?.liveData?.observe(viewLifecycleOwner) {
            childViewModel?.getData(it.participantsList)
        }

        childViewModel?.getDefaultLiveData()?.observe(viewLifecycleOwner) {
            adapterCoaches.setItems(it.coaches)
            adapterSquad.setItems(it.squad)
            setViewsOnDataChange()
        }

        // Both result observers end with setViewsOnDataChange, so the spinner stops whichever of
        // the two results arrives.
        childViewModel?.getCustomBaseballLiveData()?.observe(viewLifecycleOwner) {
            adapterPitchers.setItems(it.pitchers)
            adapterCatchers.setItems(it.catchers)
            adapterInfielders.setItems(it.infielders)
            adapterOutfielders.setItems(it.outfielders)
            adapterDesignatedHitter.setItems(it.designatedHitter)
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        footerSpanishAdapter.setVisible()
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    /**
     * The spinner is turned on at once and stays on until a result observer calls
     * setViewsOnDataChange. Passing javaClass lets event receivers tell which screen asked for the
     * refresh.
     */
    override fun onRefresh() {
        binding?.compSwipe?.refresh?.isRefreshing = true
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }
}
