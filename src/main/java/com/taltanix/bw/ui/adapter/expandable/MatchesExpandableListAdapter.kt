/*
 * Shows sport stages as collapsible headers, each followed by its matches when expanded, in a
 * RecyclerView built on ListAdapter. Raw stages come in through submitList, are converted on a
 * background coroutine under a mutex, are sorted and flattened into one mixed list of Stage and
 * Match items, and then go to the main dispatcher. Expanded state is kept as a set of stage ids
 * that outlives each submission, so later loads keep what the user chose. Header clicks rebuild
 * the current list by adding or removing a stage's matches and resubmit it, letting DiffUtil
 * animate the change.
 */
package com.taltanix.bw.ui.adapter.expandable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.component.function.odds.OddsVisibilityComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.AdapterItemScoresMatchDefaultBinding
import com.taltanix.bw.databinding.AdapterItemScoresMatchOnlyAmericanFootballBinding
import com.taltanix.bw.databinding.AdapterItemScoresMatchOnlyCricketBinding
import com.taltanix.bw.databinding.AdapterItemScoresMatchOnlyTennisBinding
import com.taltanix.bw.databinding.AdapterItemScoresStageMatchesBinding
import com.taltanix.bw.interfaces.AdapterOnClickInterface
import com.taltanix.bw.interfaces.AdapterOnDataReadyInterface
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.ui.adapter.viewholder.ScoresMatchDefaultViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresMatchOnlyAmericanFootballViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresMatchOnlyCricketViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresMatchOnlyTennisViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresStageV2ViewHolder
import com.taltanix.bw.utils.OrderUtils
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.LocationWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MatchesExpandableListAdapter(
    internal val activeFragmentEnum: ActiveFragmentEnum,
    private val matchesListType: MatchesListType,
    val adapterOnDataReadyInterface: AdapterOnDataReadyInterface
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Items of different types never match, so a Stage and a Match at the same position are
         * always treated as a remove plus an insert.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {

            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is Stage && newItem is Stage) {
                    oldItem.stageId == newItem.stageId
                } else if (oldItem is Match && newItem is Match) {
                    oldItem.id == newItem.id
                } else {
                    false
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is Stage && newItem is Stage) {
                    // Content equality falls back on each model's own equals, so any field that
                    // equals compares will trigger a rebind.
                    oldItem == newItem
                } else if (oldItem is Match && newItem is Match) {
                    oldItem == newItem
                } else {
                    false
                }
            }
        }
    }

    /**
     * False until the first non-null stage list has been converted; after that, the default expand
     * rule is never applied again.
     */
    private var isDefaultExpandSet = false
    /**
     * Ids of expanded stages. It persists across submissions, and a stage whose id is absent reads
     * as collapsed.
     */
    private var expandedStageIds: MutableSet<String> = mutableSetOf()
    private val mutex = Mutex()

    internal val oddsRemoteConfig = OddsVisibilityComponent.getOddsRemoteConfig()
    /**
     * Read once when the adapter is built, so it reflects whichever sport was active at that
     * moment.
     */
    private val possessionIcon = SportWrapper.getPossessionIcon(SportWrapper.getActiveSport())

    object ViewType {
        const val STAGE = 101
        const val MATCH = 102
    }

    /**
     * Returns at once. The flattened list reaches the adapter later, after conversion finishes on
     * Dispatchers.Default.
     */
    fun submitList(stages: ArrayList<Stage>?, lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch(Dispatchers.Default) {
            convertStagesForAdapter(stages, lifecycleScope)
        }
    }

    /**
     * This one-argument call resolves to ListAdapter.submitList(List), not to the stage overload
     * above.
     */
    @Synchronized
    fun submitListInOrder(any: List<Any>) {
        submitList(any)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.STAGE -> {
                val binding = AdapterItemScoresStageMatchesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScoresStageV2ViewHolder(binding, this)
            }

            ViewType.MATCH -> {
                // The match layout is chosen by the sport active when the holder is created, not
                // by the item being bound.
                when (SportWrapper.getActiveSport()) {

                    Sport.CRICKET -> {
                        val binding = AdapterItemScoresMatchOnlyCricketBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        ScoresMatchOnlyCricketViewHolder(binding, matchesListType, oddsRemoteConfig)
                    }

                    Sport.TENNIS -> {
                        val binding = AdapterItemScoresMatchOnlyTennisBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        ScoresMatchOnlyTennisViewHolder(binding, matchesListType, oddsRemoteConfig, possessionIcon)
                    }

                    Sport.AMERICAN_FOOTBALL -> {
                        val binding = AdapterItemScoresMatchOnlyAmericanFootballBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        ScoresMatchOnlyAmericanFootballViewHolder(
                            binding,
                            activeFragmentEnum,
                            matchesListType,
                            oddsRemoteConfig,
                            possessionIcon
                        )
                    }

                    else -> {
                        val binding = AdapterItemScoresMatchDefaultBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        ScoresMatchDefaultViewHolder(binding, activeFragmentEnum, matchesListType, OddsVisibilityComponent.getOddsRemoteConfig())
                    }
                }
            }

            else -> {
                // getItemViewType returns the super value (0) for any item that is neither Stage
                // nor Match, and that value lands here and throws.
                throw Throwable("View type not matching")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each bind branch checks the holder type first, so a holder of the wrong class is left
        // unbound instead of being cast.
        val item = getItem(position)

        if (item is Stage) {
            if (holder is ScoresStageV2ViewHolder) {
                holder.setBinding(
                    item,
                    object : AdapterOnClickInterface {
                        override fun onClick(stage: Stage) {
                            if (isExpanded(item.stageId)) {
                                expandSection(item)
                            } else {
                                collapseSection(item)
                            }
                        }
                    }
                )
            }
        } else if (item is Match) {
            when (SportWrapper.getActiveSport()) {
                Sport.CRICKET -> {
                    if (holder is ScoresMatchOnlyCricketViewHolder) {
                        holder.setBinding(item, this, position)
                    }
                }

                Sport.TENNIS -> {
                    if (holder is ScoresMatchOnlyTennisViewHolder) {
                        holder.setBinding(item, this, position)
                    }
                }

                Sport.AMERICAN_FOOTBALL -> {
                    if (holder is ScoresMatchOnlyAmericanFootballViewHolder) {
                        holder.setBinding(item, this, position)
                    }
                }

                else -> {
                    if (holder is ScoresMatchDefaultViewHolder) {
                        holder.setBinding(item, this, position)
                    }
                }
            }
        }
    }

    @Synchronized
    private fun expandSection(stage: Stage) {
        setStageState(stage.stageId, true)
        // currentList is the adapter's read-only snapshot, so it is copied before it is edited.
        val result = currentList.toMutableList()
        // Matches go right after their header. If the stage is not in the list, indexOf gives -1
        // and they are inserted at position 0.
        result.addAll(
            currentList.indexOf(stage) + 1,
            stage.matches!!
        )
        submitListInOrder(result)
    }

    @Synchronized
    private fun collapseSection(stage: Stage) {
        setStageState(stage.stageId, false)
        val result = currentList.toMutableList()
        // Removes every element equal to one of this stage's matches, wherever it sits in the
        // list.
        result.removeAll(stage.matches!!)
        submitListInOrder(result)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        if (item is Stage) {
            return ViewType.STAGE
        } else if (item is Match) {
            return ViewType.MATCH
        }
        // Items that are neither Stage nor Match get the default type, which onCreateViewHolder
        // does not accept.
        return super.getItemViewType(position)
    }

    private suspend fun convertStagesForAdapter(stages: ArrayList<Stage>?, lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch(Dispatchers.Default) {
            // The mutex keeps overlapping submissions from running the expand-state update and the
            // flattening step at the same time.
            mutex.withLock {
                if (stages != null) {
                    val locationCode = LocationWrapper.countryCode

                    // Apply the default expand state on first load, afterwards keep the current state
                    stages.forEach { item ->
                        when {
                            !isDefaultExpandSet -> {
                                // On first load, every stage is expanded when the active sport is
                                // not soccer. A soccer stage is expanded only if shouldBeExpanded
                                // accepts the country code.
                                setStageState(item.stageId, item.shouldBeExpanded(locationCode) || SportWrapper.getActiveSport() != Sport.SOCCER)
                            }

                            else -> {
                                // Writes back the stored state, so a stage id first seen after the
                                // initial load stays collapsed.
                                setStageState(item.stageId, isExpanded(item.stageId))
                            }
                        }
                    }
                    // Set after the whole loop, so every stage in the first list gets the default
                    // rule.
                    isDefaultExpandSet = true

                    // Prepare custom expanded matches
                    stages.filter { it.shouldBeExpandedAsDefault }.forEach { expandedStage ->
                        expandedStage.matches?.forEach { match ->
                            ScoresConverter.prepareMatch(match)
                        }
                    }

                    // Sorting happens before flattening, so each stage's matches follow it in the
                    // final sorted order.
                    OrderUtils.sortStagesForScores(stages, locationCode)

                    // Gives a flat list such as [A, a1, a2, B] when stage A is expanded and stage
                    // B is collapsed.
                    val result = expandStages(stages)

                    // Hands the flattened list to the closure, which runs on the main dispatcher.
                    withContext(
                        Dispatchers.Main,
                        MatchesExpandableListAdapterConvertStagesForAdapterClosure2x1x3(this@MatchesExpandableListAdapter, result)
                    )
                } else {
                    // A null stage list skips all state changes, including the first-load flag,
                    // and goes only to this main-thread closure.
                    withContext(
                        Dispatchers.Main,
                        MatchesExpandableListAdapterConvertStagesForAdapterClosure2x1x4(this@MatchesExpandableListAdapter)
                    )
                }
            }
        }
    }

    internal fun isExpanded(stageId: String?): Boolean {
        return getStageState(stageId)
    }

    private fun getStageState(stageId: String?): Boolean {
        return expandedStageIds.contains(stageId)
    }

    internal fun setStageState(stageId: String?, isExpanded: Boolean) {
        // A null id is never stored, so a stage without an id always reads as collapsed.
        stageId?.let {
            if (isExpanded) {
                expandedStageIds.add(stageId)
            } else {
                expandedStageIds.remove(stageId)
            }
        }
    }

    private fun expandStages(stages: List<Stage>): ArrayList<Any> {
        val result = mutableListOf<Any>()
        stages.forEach { stage ->
            result.add(stage)
            if (getStageState(stage.stageId)) {
                // A stage marked expanded but with a null match list adds only its header.
                stage.matches?.let { result.addAll(it) }
            }
        }
        return ArrayList(result)
    }
}
