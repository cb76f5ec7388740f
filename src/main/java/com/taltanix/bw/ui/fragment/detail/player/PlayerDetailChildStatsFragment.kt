/*
 * Shows one player's statistics for a chosen stage inside a parent player-detail screen, using the
 * view model it shares with the parent fragment. The fragment arguments give the player id and a
 * numeric position. That position decides which section adapters are chained into one
 * ConcatAdapter. Each time the shared live data emits, the fragment stores the stat, updates the
 * stage selector and the error or list visibility, and pushes the stats into the adapters.
 * Pull-to-refresh and stage changes go over EventBus: a refresh posts an event, and a stage-change
 * event for this player asks the view model to switch stats.
 */
package com.taltanix.bw.ui.fragment.detail.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.models.bus.BusOnStatsStageChanged
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.databinding.FragmentCustomDetailPlayerStatsBinding
import com.taltanix.bw.io.viewmodel.PlayerDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsAttackingAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsDefendingAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsDisciplineAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsGoalKeeperAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsOtherAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsTopAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.ParticipantPositionEnum
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomPaddingBottom
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * An instance of [Fragment] subclass.
 *
 */
class PlayerDetailChildStatsFragment : BaseChildFragment<FragmentCustomDetailPlayerStatsBinding>(),
  SwipeRefreshLayout.OnRefreshListener {

  // region: Variables ------------------------------------------------------------------------------------------------->
  private var parentViewModel: PlayerDetailViewModel? = null

  private var playerId: String? = null
  private var playerPosition: ParticipantPositionEnum? = null
  /**
   * Latest stat from the shared live data; null means nothing to show, so the error text is
   * displayed instead of the list.
   */
  private var playerStat: PlayerDetail.Stat? = null

  private val attackingAdapter = ComponentPlayerStatsAttackingAdapter()
  private val defendingAdapter = ComponentPlayerStatsDefendingAdapter()
  private val disciplineAdapter = ComponentPlayerStatsDisciplineAdapter()
  private val goalKeeperAdapter = ComponentPlayerStatsGoalKeeperAdapter()
  private val otherAdapter = ComponentPlayerStatsOtherAdapter()
  private val topAdapter = ComponentPlayerStatsTopAdapter(false)
  /**
   * Copied from the parent's player detail on each emission and null when that detail is null;
   * only an exact true lets the selector open the stage dialog.
   */
  private var hasSelector: Boolean? = false
  // endregion -------------------------------------------------------------------------------------------------> //

  companion object {
    /**
     * A null position is stored as 0, and initArguments later turns that number into a
     * ParticipantPositionEnum through fromId.
     */
    fun getInstance(playerId: String?, position: Int?): PlayerDetailChildStatsFragment {
      val fragment = PlayerDetailChildStatsFragment()
      val bundle = Bundle()
      bundle.putString("ARG_ID", playerId)
      bundle.putInt("ARG_POSITION", position ?: 0)
      fragment.arguments = bundle
      return fragment
    }
  }

  // region: Override base methods ------------------------------------------------------------------------------------->
  override fun getScreen(): Screen {
    return Screen.DETAIL_PLAYER_PROFILE
  }

  override fun getTabTitle(): String {
    return AppWrapper.getString(R.string.player_stats)
  }
  // endregion -------------------------------------------------------------------------------------------------> //

  override fun initArguments() {
    super.initArguments()

    playerId = requireArguments().getString("ARG_ID")
    playerPosition = ParticipantPositionEnum.fromId(requireArguments().getInt("ARG_POSITION"))
  }

  override fun initViewModels() {
    super.initViewModels()

    // Scoping the provider to the parent fragment returns the same PlayerDetailViewModel instance
    // the parent holds, so both read the same stat data; requireParentFragment throws if this
    // fragment is not nested in another.
    parentViewModel = ViewModelProvider(requireParentFragment()).get(PlayerDetailViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentCustomDetailPlayerStatsBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun initViews() {
    // Clicks are ignored unless hasSelector is true, so a false or null value leaves the selector
    // inert even though it stays clickable.
    binding?.compSelector?.selectorLayout?.setOnClickListener {
      if (hasSelector == true) {
        val stage = parentViewModel?.getActiveStatStage()
        val list = parentViewModel?.getListOfStages()
        NavigationWrapper.showStatsStageDialog(playerId, stage, list)
      }
    }

    // The adapter chain is built once here from playerPosition, so the position must already be
    // read from the arguments; later stat updates only refill these adapters and never swap the
    // chain.
    binding?.compSwipe?.recyclerView?.adapter = getAdaptersBasedOnPosition()

    binding?.compSwipe?.recyclerView?.setHasFixedSize(true)
    binding?.compSwipe?.recyclerView?.setItemViewCacheSize(20)

    binding?.compSwipe?.refresh?.setOnRefreshListener(this)

    binding?.compError?.error?.text = getString(R.string.there_are_no_player)
    binding?.compError?.error?.setCustomPaddingBottom(180f)
  }

  override fun subscribeViewModels() {
    // Observing with viewLifecycleOwner ties the observer to the view, so no emission reaches a
    // destroyed binding.
    parentViewModel?.playerStatLiveData?.observe(viewLifecycleOwner) { playerStat ->
      this@PlayerDetailChildStatsFragment.playerStat = playerStat
      // hasSelector is refreshed before setViewsOnDataChange runs, because that method uses it for
      // the selector arrow.
      hasSelector = parentViewModel!!.playerDetail?.hasSelector()
      setViewsOnDataChange()
    }
  }

  override fun setViewsOnDataChange() {
    val stat = playerStat
    if (stat != null) {
      ImageUtils.setStageImageCircle(binding?.compSelector?.selectorIcon, stat.stage?.countryId)
      binding?.compError?.error?.visibility = View.GONE
      binding?.compSwipe?.recyclerView?.visibility = View.VISIBLE
      binding?.compSelector?.selectorArrow?.setCustomVisibilityGone(hasSelector)
      binding?.compSelector?.selectorText?.text = stat.stage?.getTitleWithSeason()
      topAdapter.setComponent(stat.stats, stat.stage, playerPosition)
      setAdaptersBasedOnPosition()
    } else {
      binding?.compError?.error?.visibility = View.VISIBLE
      binding?.compSwipe?.recyclerView?.visibility = View.GONE
    }

    // The spinner is cleared in both branches, so a refresh ends even when the new stat is null.
    binding?.compSwipe?.refresh?.isRefreshing = false
  }

  override fun onRefresh() {
    binding?.compSwipe?.refresh?.isRefreshing = true
    // The spinner stays on until the parent view model emits again and setViewsOnDataChange clears
    // it.
    EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
  }

  //<editor-fold desc="COMP: Player stats changer">
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun busEvent(event: BusOnStatsStageChanged?) {
    // For a null event, event?.id is null, so it only matches when playerId is also null.
    if (playerId == event?.id) {
      parentViewModel?.changeStat(event?.stage)
    }
  }

  private fun getAdaptersBasedOnPosition(): ConcatAdapter {
    // A goalkeeper gets top, goalkeeper and footer sections. Every other position, including a
    // null one, gets top, attacking, defending, discipline, other and footer.
    return if (playerPosition == ParticipantPositionEnum.GOALKEEPER) {
      ConcatAdapter(topAdapter, goalKeeperAdapter, footerSpanishAdapter)
    } else {
      ConcatAdapter(
        topAdapter, attackingAdapter, defendingAdapter, disciplineAdapter, otherAdapter, footerSpanishAdapter
      )
    }
  }

  /**
   * The same position test as getAdaptersBasedOnPosition decides which adapters get data, so only
   * adapters already in the chain are filled.
   */
  private fun setAdaptersBasedOnPosition() {
    if (playerPosition == ParticipantPositionEnum.GOALKEEPER) {
      goalKeeperAdapter.setComponent(playerStat?.stats)
    } else {
      attackingAdapter.setComponent(playerStat?.stats)
      defendingAdapter.setComponent(playerStat?.stats)
      disciplineAdapter.setComponent(playerStat?.stats)
      otherAdapter.setComponent(playerStat?.stats)
    }

    footerSpanishAdapter.setVisible()
  }
}
//</editor-fold>
