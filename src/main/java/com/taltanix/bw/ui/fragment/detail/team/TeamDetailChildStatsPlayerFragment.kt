package com.taltanix.bw.ui.fragment.detail.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.databinding.FragmentCustomDetailTeamStatsBinding
import com.taltanix.bw.io.viewmodel.TeamDetailViewModel
import com.taltanix.bw.root.data.enums.StageStatsEnum
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum
import com.taltanix.bw.root.data.models.bus.BusOnStatsPlayerChanged
import com.taltanix.bw.root.data.models.bus.BusOnStatsStageChanged
import com.taltanix.bw.root.data.models.stats.TeamStats
import com.taltanix.bw.ui.adapter.recyclerview.StatsAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeamDetailChildStatsPlayerFragment :
    BaseChildFragment<FragmentCustomDetailTeamStatsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /** Team Id  */
    private var teamId: String? = null

    // Fragment properties ////////////////////////////////////////////////////////////////////////
    private var teamParentViewModel: TeamDetailViewModel? = null
    override fun getScreen(): Screen = Screen.DETAIL_TEAM_PLAYER_STATS
    override fun getTabTitle(): String = AppWrapper.getString(R.string.statistic_player_stats)

    // Local data /////////////////////////////////////////////////////////////////////////////////
    /** Actual data  */
    private var data: TeamStats? = null

    /** Data stages  */
    private var activeStage: TeamStats.Stage? = null

    // Selectable properties
    private var activeGroup = StatsPlayerGroupEnum.ALL_STATS

    // Views //////////////////////////////////////////////////////////////////////////////////
    /** Adapter per stats item  */
    private var adapters: ArrayList<StatsAdapter>? = null

    /** Adapter used for generate rv  */
    private var concatAdapter: ConcatAdapter? = null

    // Override methods ///////////////////////////////////////////////////////////////////////////
    override fun initArguments() {
        super.initArguments()

        // May be null, because getInstance accepts null. The selector clicks then do nothing.
        teamId = requireArguments().getString(ARG_TEAM_ID)
    }

    override fun initViewModels() {
        super.initViewModels()

        // Get the view model shared with the parent fragment
        teamParentViewModel = ViewModelProvider(requireParentFragment()).get(
                TeamDetailViewModel::class.java
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomDetailTeamStatsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        // Enable refresh
        binding?.refresh?.setOnRefreshListener(this)
        binding?.selectorStage?.let { ViewUtils.visible(it) }
        binding?.selectorStage?.setOnClickListener {
            // If stage id is null or stages count is 1, return
            if (teamId == null || activeStage == null || data?.stages == null || data!!.stages!!.size < 2) return@setOnClickListener

            // Call navigation
            NavigationWrapper.showStatsStageDialog(
                    teamId.toString(),
                    activeStage!!,
                    data!!.stages!!
            )
        }
        binding?.selectorGroup?.setOnClickListener {
            // If team id is null return
            if (teamId == null) return@setOnClickListener

            // Call navigation
            NavigationWrapper.showStatsPlayerDialog(
                    teamId.toString(),
                    activeGroup
            )
        }

        // Restore views
        restoreViews()
    }

    /**
     * When the view is recreated but this instance kept its adapters, the existing ConcatAdapter
     * is reattached instead of processing the data again.
     */
    private fun restoreViews() {
        // Restore concat adapter
        if (concatAdapter != null) {
            // Set adapter and show views
            binding?.recyclerView?.adapter = concatAdapter

            // Set current selected stats
            setActiveGroupView()
        }
    }

    override fun subscribeViewModels() {
        // Listen for data changes
        teamParentViewModel?.liveData?.observe(viewLifecycleOwner) {
            // Set data if needed
            if (data == null || adapters == null) {
                // New data is taken only on first load or after adapters were cleared (refresh,
                // stage or group change). Other emissions only stop the refresh spinner.
                data = it.playerStats
                // Keeps the chosen stage across a reload by matching it by name in the new data.
                // If no stage has that name it becomes null, and setConcatAdapter then falls back
                // to the first stage.
                activeStage = activeStage?.let { old -> data?.stages?.firstOrNull { stage -> stage.stageName == old.stageName } }

                // Set view
                this.setViewsOnDataChange()
            }

            // Disable refreshing
            binding?.refresh?.isRefreshing = false
        }
    }

    /**
     * Check if stat is in selected group
     *
     * @param teamStats Stats enum
     * @return Stats is in group
     */
    private fun isStatsInSelectedGroup(teamStats: StageStatsEnum): Boolean {
        return when (activeGroup) {
            // ALL_STATS does not look at the stat itself, so every named entry passes.
            StatsPlayerGroupEnum.ALL_STATS -> StatsPlayerGroupEnum.isAllStats()
            StatsPlayerGroupEnum.ATTACKING -> StatsPlayerGroupEnum.isAttacking(
                    teamStats
            )
            StatsPlayerGroupEnum.DEFENDING -> StatsPlayerGroupEnum.isDefending(
                    teamStats
            )
            StatsPlayerGroupEnum.GOALKEEPERS -> StatsPlayerGroupEnum.isGoalkeepers(
                    teamStats
            )
            StatsPlayerGroupEnum.DISCIPLINE -> StatsPlayerGroupEnum.isDiscipline(
                    teamStats
            )
            StatsPlayerGroupEnum.OTHER_STATS -> StatsPlayerGroupEnum.isOtherStats(
                    teamStats
            )
        }
    }

    private fun setActiveGroupView() {
        // Get active group view
        when (activeGroup) {
            StatsPlayerGroupEnum.ALL_STATS -> binding?.activeGroup?.text =
                    requireContext().getString(R.string.statistic_group_all_stats)
            StatsPlayerGroupEnum.ATTACKING -> binding?.activeGroup?.text =
                    requireContext().getString(R.string.statistic_group_attacking)
            StatsPlayerGroupEnum.DEFENDING -> binding?.activeGroup?.text =
                    requireContext().getString(R.string.statistic_group_defending)
            StatsPlayerGroupEnum.GOALKEEPERS -> binding?.activeGroup?.text =
                    requireContext().getString(R.string.statistic_group_goalkeepers)
            StatsPlayerGroupEnum.DISCIPLINE -> binding?.activeGroup?.text =
                    requireContext().getString(R.string.statistic_group_discipline)
            StatsPlayerGroupEnum.OTHER_STATS -> binding?.activeGroup?.text =
                    requireContext().getString(R.string.statistic_group_other_stats)
        }

        // Set active stage
        binding?.activeStage?.text = activeStage?.stageName
        // The arrow is hidden, keeping its space, when there are fewer than two stages, the same
        // case in which the stage selector click does nothing.
        binding?.arrowStage?.let {
            ViewUtils.setCustomVisibilityInvisible(
                    it,
                    data?.stages != null && data!!.stages!!.size > 1
            )
        }
    }

    /**
     * Builds adapters only once per data set. Callers set adapters to null to force a rebuild, and
     * data must already be loaded. The lock covers only the launch, not the coroutine that builds
     * the adapters.
     */
    @Synchronized
    override fun setViewsOnDataChange() {
        // Set adapter just for first time
        if (data == null || adapters != null) return

        // Process data, set adapter
        lifecycleScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
            // Set concat adapter
            setConcatAdapter()

            // Set adapter and show views
            handler.post {
                // The adapters are built on the data-processing dispatcher, so attaching them to
                // the view is posted back to the handler.
                binding?.recyclerView?.adapter = concatAdapter

                // Set current selected stats
                setActiveGroupView()
            }
        }
    }

    /** Create concat adapter with wrappers  */
    private suspend fun setConcatAdapter() = withContext(
            CoroutinesUtils.getDispatcherForDataProcessing()
    ) {
        // Create adapters
        adapters = ArrayList()

        // Get first stage in case it is null and it's list is not empty
        if (activeStage == null && (data?.stages != null && data!!.stages!!.isNotEmpty())) activeStage =
                data!!.stages!![0]

        // Set default stage
        if (activeStage != null && activeStage?.playerStats != null) {
            // One StatsAdapter per stat entry, in the stage's order. If no stage is active, or it
            // has no player stats, the ConcatAdapter is created empty.
            activeStage!!.playerStats!!.forEach {
                // Entries without a name are skipped, because the name is needed both for group
                // filtering and as the section title.
                if (it.name == null || !isStatsInSelectedGroup(it.name!!)) return@forEach

                // Create adapter, add player stats title
                val inPlayStageAdapter = StatsAdapter(false, true)
                inPlayStageAdapter.setItems(StatsAdapter.convert(it.name!!, it))
                adapters!!.add(inPlayStageAdapter)
            }
        }

        // Set main adapter
        concatAdapter = ConcatAdapter(adapters!!)
    }

    /** Implementation of swipe refresh control  */
    override fun onRefresh() {
        // Set variables
        binding?.refresh?.isRefreshing = true

        // Forcing data load on refresh
        adapters = null
        // Clearing adapters first lets the next liveData emission replace data and rebuild the
        // list.
        teamParentViewModel?.getTeamDetail(teamId)
    }

    // Custom methods /////////////////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnStatsStageChanged?) {
        // Events for other team instances are ignored.
        if (teamId == event?.id) {
            // Set stage and set views - reset adapters
            activeStage = event!!.stage
            // Data is kept and only the adapters are rebuilt for the new stage.
            adapters = null
            setViewsOnDataChange()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnStatsPlayerChanged?) {
        // Events for other team instances are ignored.
        if (teamId == event?.id) {
            // Set group and reset adapter
            activeGroup = event!!.group
            // Clearing adapters lets setViewsOnDataChange pass its guard and rebuild the list for
            // the new group from the current data.
            adapters = null

            // Set active stats
            setViewsOnDataChange()
        }
    }

    companion object {
        /** Arguments  */
        private const val ARG_TEAM_ID = "ARG_TEAM_ID"

        /** Instance of fragment
         *
         * @param teamId Team Id
         * @return TeamDetailChildStatsPlayerFragment
         */
        fun getInstance(teamId: String?): TeamDetailChildStatsPlayerFragment {
            // Create fragment and attach arguments
            val fragment = TeamDetailChildStatsPlayerFragment()
            // The team id is passed through the arguments Bundle so it is still available when the
            // system recreates the fragment.
            val arguments = Bundle()
            arguments.putString(ARG_TEAM_ID, teamId)
            fragment.arguments = arguments
            return fragment
        }
    }
}
