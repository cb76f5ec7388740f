/*
 * Shows one stage's player statistics as a list of StatsAdapter sections joined in a
 * ConcatAdapter, filtered by the selected stat group. Stats come from the parent fragment's
 * StageDetailViewModel. The first emission is cached in data, and later emissions only stop the
 * refresh spinner. Adapters are built on the data-processing dispatcher, then attached on the main
 * thread through handler. Pull-to-refresh clears the cache and asks the view model to reload. A
 * BusOnStatsPlayerChanged event for this stage switches the group and rebuilds the sections from
 * the cached data.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.databinding.FragmentCustomDetailTeamStatsBinding
import com.taltanix.bw.io.viewmodel.StageDetailViewModel
import com.taltanix.bw.root.data.enums.StageStatsEnum
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum
import com.taltanix.bw.root.data.models.bus.BusOnStatsPlayerChanged
import com.taltanix.bw.root.data.models.stats.StageStats
import com.taltanix.bw.ui.adapter.recyclerview.StatsAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Player stats list is loaded with all data at once.
 */
class StageDetailChildStatsPlayerFragment :
    BaseChildFragment<FragmentCustomDetailTeamStatsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun getScreen(): Screen = Screen.DETAIL_STAGE_PLAYER_STATS

    private var stageId: String? = null

    /**
     * Cached player stats from stageLiveData, where null means not loaded yet or a refresh is
     * pending.
     */
    private var data: ArrayList<StageStats>? = null
    /**
     * Null means the sections must be rebuilt, and setViewsOnDataChange builds only while this is
     * null and data is set.
     */
    private var adapters: ArrayList<StatsAdapter>? = null
    private var concatAdapter: ConcatAdapter? = null

    private var stageParentViewModel: StageDetailViewModel? = null

    /**
     * Starts at ALL_STATS and is changed only by busEvent.
     */
    private var activeGroup = StatsPlayerGroupEnum.ALL_STATS

    override fun getTabTitle(): String = AppWrapper.getString(R.string.statistic_player_stats)

    override fun initArguments() {
        super.initArguments()
        requireArguments().run {
            stageId = getString(ARG_STAGE)
        }
    }

    override fun initViewModels() {
        super.initViewModels()

        (requireParentFragment() as ViewModelStoreOwner).run {
            // The view model is taken from the parent's store, so this fragment reads the same
            // instance and LiveData as the parent.
            stageParentViewModel = ViewModelProvider(this).get(StageDetailViewModel::class.java)
        }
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
        binding?.run {
            refresh.setOnRefreshListener(this@StageDetailChildStatsPlayerFragment)

            selectorGroup.setOnClickListener {
                // Passes the current group so the dialog can show it, while this fragment applies
                // a new group only in busEvent.
                stageId?.let { NavigationWrapper.showStatsPlayerDialog(it, this@StageDetailChildStatsPlayerFragment.activeGroup) }
            }
        }

        restoreViews()
    }

    /**
     * The fragment's fields outlive its view, so after the view is recreated the existing
     * concatAdapter is reattached without rebuilding any sections.
     */
    private fun restoreViews() {
        if (concatAdapter != null) {
            binding?.recyclerView?.adapter = concatAdapter

            setActiveGroupView()
        }
    }

    override fun subscribeViewModels() {
        stageParentViewModel?.run {
            stageLiveData?.run {
                observe(viewLifecycleOwner) {
                    // Only the first emission is stored, and after onRefresh data is null again,
                    // so the next emission is taken and rebuilt.
                    if (data == null) {
                        data = it.pStats
                        setViewsOnDataChange()
                    }
                    binding?.refresh?.isRefreshing = false
                }
            }
        }
    }

    private fun isStatsInSelectedGroup(teamStats: StageStatsEnum): Boolean {
        return when (activeGroup) {
            // ALL_STATS does not look at the stat kind, so every named stat passes.
            StatsPlayerGroupEnum.ALL_STATS -> StatsPlayerGroupEnum.isAllStats()
            StatsPlayerGroupEnum.ATTACKING -> StatsPlayerGroupEnum.isAttacking(teamStats)
            StatsPlayerGroupEnum.DEFENDING -> StatsPlayerGroupEnum.isDefending(teamStats)
            StatsPlayerGroupEnum.GOALKEEPERS -> StatsPlayerGroupEnum.isGoalkeepers(teamStats)
            StatsPlayerGroupEnum.DISCIPLINE -> StatsPlayerGroupEnum.isDiscipline(teamStats)
            StatsPlayerGroupEnum.OTHER_STATS -> StatsPlayerGroupEnum.isOtherStats(teamStats)
        }
    }

    private fun setActiveGroupView() {
        binding?.activeGroup?.text = requireContext().getString(when (activeGroup) {
            StatsPlayerGroupEnum.ALL_STATS -> R.string.statistic_group_all_stats
            StatsPlayerGroupEnum.ATTACKING -> R.string.statistic_group_attacking
            StatsPlayerGroupEnum.DEFENDING -> R.string.statistic_group_defending
            StatsPlayerGroupEnum.GOALKEEPERS -> R.string.statistic_group_goalkeepers
            StatsPlayerGroupEnum.DISCIPLINE -> R.string.statistic_group_discipline
            StatsPlayerGroupEnum.OTHER_STATS -> R.string.statistic_group_other_stats
        })
    }

    @Synchronized
    override fun setViewsOnDataChange() {
        if (data != null && adapters == null) {
            // Builds the sections off the main thread, then posts the adapter and group label to
            // handler because views must be touched on the main thread.
            lifecycleScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                setConcatAdapter()

                handler.post {
                    binding?.recyclerView?.adapter = concatAdapter

                    setActiveGroupView()
                }
            }
        }
    }

    private suspend fun setConcatAdapter() {
        withContext(CoroutinesUtils.getDispatcherForDataProcessing()) {
            adapters = ArrayList()

            data!!.forEach {
                // A stat without a name is skipped, because the name decides both its group and
                // its conversion.
                val name = it.name ?: return@forEach

                if (isStatsInSelectedGroup(name)) {
                    val adapter = StatsAdapter(true, true)
                    adapter.setItems(StatsAdapter.convert(name, it))
                    adapters!!.add(adapter)
                }
            }

            // For example, with ten stats of which three are ATTACKING, the ConcatAdapter joins
            // three sections in the order they appear in data.
            concatAdapter = ConcatAdapter(adapters!!)
        }
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        // Clearing both makes the next LiveData emission count as new data and forces a rebuild.
        adapters = null
        data = null

        stageParentViewModel?.getLeague(stageId)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnStatsPlayerChanged?) {
        // Events for other stages are ignored.
        if (stageId == event?.id) {
            activeGroup = event!!.group
            // Only the adapters are cleared, so the rebuild reuses the cached data without
            // reloading.
            adapters = null
            setViewsOnDataChange()
        }
    }

    companion object {
        private const val ARG_STAGE = "ARG_STAGE"

        /**
         * Stores stageId in the arguments so it survives recreation, and initArguments reads it
         * back.
         */
        fun getInstance(stageId: String?): StageDetailChildStatsPlayerFragment {
            val fragment = StageDetailChildStatsPlayerFragment()
            val args = Bundle()
            args.putString(ARG_STAGE, stageId)
            fragment.arguments = args
            return fragment
        }
    }
}
