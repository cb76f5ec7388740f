/*
 * Shows a stage's team statistics as a list of per-stat adapters joined in one ConcatAdapter,
 * keeping only stats in the selected group. Data comes from the parent fragment's
 * StageDetailViewModel: an emission that arrives while data is null is cached and starts the
 * adapter build on a data-processing dispatcher, and the result is attached on the handler's
 * thread. A group chosen in the dialog arrives as a bus event, which clears adapters and rebuilds
 * from the cached data. Pull-to-refresh clears both data and adapters and asks the view model to
 * reload.
 */
package com.taltanix.bw.ui.fragment.detail.stage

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
import com.taltanix.bw.io.viewmodel.StageDetailViewModel
import com.taltanix.bw.root.data.enums.StageStatsEnum
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum
import com.taltanix.bw.root.data.models.bus.BusOnStatsTeamChanged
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

class StageDetailChildStatsTeamFragment : BaseChildFragment<FragmentCustomDetailTeamStatsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
  /**
   * Cached tStats from the observed stage; null means the next emission is accepted.
   */
  private var data: ArrayList<StageStats>? = null
  private var stageParentViewModel: StageDetailViewModel? = null
  private var stageId: String? = null
  /**
   * Null here marks that the list must be rebuilt; setViewsOnDataChange builds only when it is
   * null.
   */
  private var adapters: ArrayList<StatsAdapter>? = null
  private var concatAdapter: ConcatAdapter? = null
  /**
   * Selected stat group, sent to the dialog and changed only by busEvent.
   */
  private var activeGroup = StatsTeamGroupEnum.ALL_STATS

  companion object {
    fun getInstance(stageId: String?): StageDetailChildStatsTeamFragment {
      val fragment = StageDetailChildStatsTeamFragment()
      val arguments = Bundle()
      // Same key that initArguments reads back.
      arguments.putString("ARG_STAGE", stageId)
      fragment.arguments = arguments
      return fragment
    }
  }

  override fun getScreen() = Screen.DETAIL_STAGE_TEAM_STATS

  override fun getTabTitle() = AppWrapper.getString(R.string.statistic_team_stats)

  override fun initArguments() {
    super.initArguments()
    stageId = requireArguments().getString("ARG_STAGE")
  }

  override fun initViewModels() {
    super.initViewModels()
    // Scoped to the parent fragment, so this tab reads the stage data the parent's view model
    // holds.
    stageParentViewModel = ViewModelProvider(requireParentFragment()).get(StageDetailViewModel::class.java)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    this.binding = FragmentCustomDetailTeamStatsBinding.inflate(inflater, container, false)
    return this.binding!!.root
  }

  override fun initViews() {
    binding?.refresh?.setOnRefreshListener(this)
    binding?.selectorGroup?.setOnClickListener {
      // The dialog gets the current group; a new choice comes back through busEvent.
      if (stageId != null) NavigationWrapper.showStatsTeamDialog(stageId!!, activeGroup)
    }

    restoreViews()
  }

  private fun restoreViews() {
    // concatAdapter is a field, so when only the view is recreated the built list is reattached
    // without rebuilding.
    if (concatAdapter != null) {
      binding?.recyclerView?.adapter = concatAdapter
      setActiveGroupView()
    }
  }

  override fun subscribeViewModels() {
    stageParentViewModel?.stageLiveData?.observe(viewLifecycleOwner) {
      // Later emissions are ignored until onRefresh clears data, but each one still stops the
      // refresh spinner.
      if (this.data == null) {
        this.data = it.tStats
        setViewsOnDataChange()
      }

      binding?.refresh?.isRefreshing = false
    }
  }

  /**
   * The ALL_STATS branch does not look at teamStats; every other group passes the stat to its own
   * check.
   */
  private fun isStatsInSelectedGroup(teamStats: StageStatsEnum) = when (activeGroup) {
    StatsTeamGroupEnum.ALL_STATS -> StatsTeamGroupEnum.isAllStats()
    StatsTeamGroupEnum.TOP_STATS -> StatsTeamGroupEnum.isTopStats(teamStats)
    StatsTeamGroupEnum.SHOTS -> StatsTeamGroupEnum.isShots(teamStats)
    StatsTeamGroupEnum.PENALTIES -> StatsTeamGroupEnum.isPenalties(teamStats)
    StatsTeamGroupEnum.DISCIPLINE -> StatsTeamGroupEnum.isDiscipline(teamStats)
    StatsTeamGroupEnum.OTHER_STATS -> StatsTeamGroupEnum.isOtherStats(teamStats)
  }

  private fun setActiveGroupView() {
    when (activeGroup) {
      StatsTeamGroupEnum.ALL_STATS -> binding?.activeGroup?.text = requireContext().getString(R.string.statistic_group_all_stats)
      StatsTeamGroupEnum.TOP_STATS -> binding?.activeGroup?.text = requireContext().getString(R.string.statistic_group_top_stats)
      StatsTeamGroupEnum.SHOTS -> binding?.activeGroup?.text = requireContext().getString(R.string.statistic_group_shots)
      StatsTeamGroupEnum.PENALTIES -> binding?.activeGroup?.text = requireContext().getString(R.string.statistic_group_penalties)
      StatsTeamGroupEnum.DISCIPLINE -> binding?.activeGroup?.text = requireContext().getString(R.string.statistic_group_discipline)
      StatsTeamGroupEnum.OTHER_STATS -> binding?.activeGroup?.text = requireContext().getString(R.string.statistic_group_other_stats)
    }
  }

  @Synchronized
  override fun setViewsOnDataChange() {
    // Builds only with data present and adapters cleared, e.g. after a bus event sets adapters to
    // null while data stays cached.
    if (this.data != null && this.adapters == null) {
      // Launched in lifecycleScope, so the build is cancelled with the fragment's lifecycle.
      lifecycleScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
        setConcatAdapter()

        // Views are updated through the handler after the build; binding may already be null by
        // then, hence the null-checked access.
        handler.post {
          binding?.recyclerView?.adapter = concatAdapter
          setActiveGroupView()
        }
      }
    }
  }

  // Builds one stats adapter per stat that belongs to the active group
  private suspend fun setConcatAdapter() =
      withContext(CoroutinesUtils.getDispatcherForDataProcessing()) {
        // A fresh list each run, so adapters of a previous group are not kept.
        this@StageDetailChildStatsTeamFragment.adapters = arrayListOf()

        for (stats in this@StageDetailChildStatsTeamFragment.data!!) {
          // Stats without a name are skipped; the kept ones stay in data's order.
          if (stats.name != null && isStatsInSelectedGroup(stats.name!!)) {
            val adapter = StatsAdapter(true, false)

            adapter.setItems(StatsAdapter.convert(stats.name, stats))
            this@StageDetailChildStatsTeamFragment.adapters!!.add(adapter)
          }
        }

        this@StageDetailChildStatsTeamFragment.concatAdapter =
            ConcatAdapter(this@StageDetailChildStatsTeamFragment.adapters!!)
      }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun busEvent(event: BusOnStatsTeamChanged?) {
    // Events for other stages are ignored.
    if (stageId == event?.stageId) {
      activeGroup = event!!.group

      // Only adapters is cleared, so the new group is built from the cached data without a reload.
      adapters = null
      setViewsOnDataChange()
    }
  }

  override fun onRefresh() {
    binding?.refresh?.isRefreshing = true
    // Clearing data as well lets the observer take the next emission and rebuild.
    adapters = null
    data = null

    stageParentViewModel?.getLeague(stageId)
  }
}
