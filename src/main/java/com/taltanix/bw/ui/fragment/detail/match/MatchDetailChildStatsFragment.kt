/*
 * Shows a match's statistics tab, switching one RecyclerView between a match-level adapter chain
 * and a season-level chain of eight section adapters, with footerSpanishAdapter at the end of
 * both. The view model comes from the parent fragment, so it holds the selected level and the
 * data, and this fragment only reflects them. Each LiveData fills one section adapter and then
 * calls setViewsOnDataChange, which shows the footer and stops the refresh spinner. The buttons
 * and the event bus events all change level through switchLevel1, which updates the view model
 * before it reapplies the adapter and the button styles.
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
import com.taltanix.bw.data.enums.MenuStatsLevel1Enum
import com.taltanix.bw.databinding.FragmentDetailStatsBinding
import com.taltanix.bw.io.viewmodel.MatchStatsViewModel
import com.taltanix.bw.root.data.models.bus.BusEventOnSeeAllMatchStats
import com.taltanix.bw.root.data.models.bus.BusEventOnSeeAllSeasonStats
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsParentRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.TextViewUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchDetailChildStatsFragment : BaseChildFragment<FragmentDetailStatsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in initViewModels. Every use is a safe call, so before that point the level reads
     * as null and the switch and observe calls do nothing.
     */
    private var statViewModel: MatchStatsViewModel? = null

    private val statAdapter = MatchStatsParentRecyclerAdapter()

    private val seasonTopStatsAdapter = MatchStatsParentRecyclerAdapter()
    private val seasonGoalsScoredInAdapter = MatchStatsParentRecyclerAdapter()
    private val seasonGoalsScoredByAdapter = MatchStatsParentRecyclerAdapter()
    private val seasonGoalTypesAdapter = MatchStatsParentRecyclerAdapter()
    private val seasonShotsAdapter = MatchStatsParentRecyclerAdapter()
    private val seasonPenaltiesAdapter = MatchStatsParentRecyclerAdapter()
    private val seasonDisciplineAdapter = MatchStatsParentRecyclerAdapter()
    private val seasonOtherStatsAdapter = MatchStatsParentRecyclerAdapter()

    /**
     * Match mode shows the single stats section followed by the footer.
     */
    private val matchTeamConcatAdapter = ConcatAdapter(
        statAdapter,
        footerSpanishAdapter
    )

    /**
     * The order of adapters here is the top-to-bottom order of the season sections on screen.
     */
    private val seasonTeamConcatAdapter = ConcatAdapter(
        seasonTopStatsAdapter,
        seasonGoalsScoredInAdapter,
        seasonGoalsScoredByAdapter,
        seasonGoalTypesAdapter,
        seasonShotsAdapter,
        seasonPenaltiesAdapter,
        seasonDisciplineAdapter,
        seasonOtherStatsAdapter,
        footerSpanishAdapter
    )


    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_STATISTIC
    }

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.stats)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to the parent fragment, so the selected level and the loaded data outlive this
        // fragment's view as long as the parent lives.
        statViewModel =
            ViewModelProvider(requireParentFragment()).get(MatchStatsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailStatsBinding.inflate(inflater, container, false)
        // The double-bang does not throw here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun initViews() {
        binding?.refresh?.setOnRefreshListener(this)

        binding?.switchMatch?.setOnClickListener {
            switchLevel1(MenuStatsLevel1Enum.MATCH)
        }
        binding?.switchSeason?.setOnClickListener {
            switchLevel1(MenuStatsLevel1Enum.SEASON)
        }

        setAdapter()
        setButtons()
    }

    private fun setAdapter() {
        // A null level matches the else branch, which leaves any adapter already set in place.
        when (statViewModel?.getSwitchLevel()) {
            MenuStatsLevel1Enum.MATCH -> {
                binding?.recyclerView?.adapter = matchTeamConcatAdapter
            }

            MenuStatsLevel1Enum.SEASON -> {
                binding?.recyclerView?.adapter = seasonTeamConcatAdapter
            }

            else -> {}
        }
    }

    /**
     * Each button is highlighted only when its level equals the current one. With a null level
     * both are shown unselected.
     */
    private fun setButtons() {
        TextViewUtils.setButtonBackgroundAndStyle(
            binding?.switchMatch, statViewModel?.getSwitchLevel() == MenuStatsLevel1Enum.MATCH
        )
        TextViewUtils.setButtonBackgroundAndStyle(
            binding?.switchSeason, statViewModel?.getSwitchLevel() == MenuStatsLevel1Enum.SEASON
        )
    }

    /**
     * The view model is updated first because setAdapter and setButtons both read the level back
     * from it.
     */
    private fun switchLevel1(menuLevel1: MenuStatsLevel1Enum) {
        statViewModel?.switchLevel1(menuLevel1)
        setAdapter()
        setButtons()
    }

    override fun subscribeViewModels() {
        // Visibility comes from showButtons() rather than from the emitted value. The adapter and
        // buttons are then reapplied because the level may have changed along with it.
        statViewModel?.buttonsLiveData?.observe(viewLifecycleOwner) {
            binding?.buttons?.let { buttons ->
                ViewUtils.setCustomVisibilityGone(
                    buttons, statViewModel?.showButtons()
                )
            }

            setAdapter()
            setButtons()
        }

        // Season sections are filled even while match mode is shown, so switching level displays
        // them without another load.
        statViewModel?.matchTeamStatsLiveData?.observe(viewLifecycleOwner) {
            statAdapter.setItems(it)
            setViewsOnDataChange()
        }

        statViewModel?.seasonTeamTopStatsLiveData?.observe(viewLifecycleOwner) {
            seasonTopStatsAdapter.setItems(it)
            setViewsOnDataChange()
        }

        statViewModel?.seasonTeamGoalsScoredInLiveData?.observe(viewLifecycleOwner) {
            seasonGoalsScoredInAdapter.setItems(it)
            setViewsOnDataChange()
        }

        statViewModel?.seasonTeamGoalsScoredByLiveData?.observe(viewLifecycleOwner) {
            seasonGoalsScoredByAdapter.setItems(it)
            setViewsOnDataChange()
        }

        statViewModel?.seasonTeamGoalsTypesLiveData?.observe(viewLifecycleOwner) {
            seasonGoalTypesAdapter.setItems(it)
            setViewsOnDataChange()
        }

        statViewModel?.seasonTeamGoalsShotsLiveData?.observe(viewLifecycleOwner) {
            seasonShotsAdapter.setItems(it)
            setViewsOnDataChange()
        }

        statViewModel?.seasonTeamPenaltiesLiveData?.observe(viewLifecycleOwner) {
            seasonPenaltiesAdapter.setItems(it)
            setViewsOnDataChange()
        }

        statViewModel?.seasonTeamDisciplineLiveData?.observe(viewLifecycleOwner) {
            seasonDisciplineAdapter.setItems(it)
            setViewsOnDataChange()
        }

        statViewModel?.seasonTeamOtherStatsLiveData?.observe(viewLifecycleOwner) {
            seasonOtherStatsAdapter.setItems(it)
            setViewsOnDataChange()
        }
    }

    /**
     * Runs after any single section emits, so the first section to arrive ends the refresh
     * indicator even if others are still pending.
     */
    override fun setViewsOnDataChange() {
        footerSpanishAdapter.setVisible()
        binding?.refresh?.isRefreshing = false
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        // This fragment does not load anything itself. The spinner stays on until some LiveData
        // emits and setViewsOnDataChange clears it.
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(e: BusEventOnSeeAllMatchStats?) {
        // The check skips the view model update and adapter reassignment when match level is
        // already selected.
        if (statViewModel?.getSwitchLevel() != MenuStatsLevel1Enum.MATCH) {
            switchLevel1(MenuStatsLevel1Enum.MATCH)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(e: BusEventOnSeeAllSeasonStats?) {
        // Same guard as the match handler, here for the season level.
        if (statViewModel?.getSwitchLevel() != MenuStatsLevel1Enum.SEASON) {
            switchLevel1(MenuStatsLevel1Enum.SEASON)
        }
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Sets the property each time the tab is selected, not only the first time.
        AnalyticsWrapper.setUserProperty(
            "feature_dm_stats", "visited"
        )
    }
}
