/*
 * Renders a typed list in which each AdapterItem carries its own ViewType: getItemViewType reads
 * it, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder
 * according to the item's type. The active statistic kept in active is shared by all rows: the
 * switch highlights one button, the header names the value column, and every content row picks
 * assists, points or goals from its TopScorer. A click on the switch does not change active; it
 * only calls ButtonInterface, so the highlight moves only when setItems is called again with both
 * a list and a type.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.TopScorersTypeEnum
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.shared.TopScorer
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding
import com.taltanix.bw.databinding.AdapterItemSharedSwitch3Binding
import com.taltanix.bw.databinding.AdapterItemTopScorerContentBinding
import com.taltanix.bw.databinding.AdapterItemTopScorerHeaderBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.SharedNullViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.utils.TextViewUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Top scorers of a stage: (hockey only) a switch points / goals / assists, a header and one row per player.
 * The items come from TopScorersConverter; a click on a player opens his detail.
 */
class StageTopScorersAdapter(private val buttonInterface: ButtonInterface) : BaseDefaultRecyclerViewAdapter() {

    private var items: ArrayList<AdapterItem> = ArrayList()
    /**
     * Starts as TopScorersTypeEnum.default, which the switch, the header and the content rows all
     * treat like GOALS.
     */
    private var active: TopScorersTypeEnum = TopScorersTypeEnum.default

    fun setItems(data: ArrayList<AdapterItem>, active: TopScorersTypeEnum) {
        this.items = data
        this.active = active
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // View type numbers not in ViewType resolve to VIEW_TYPE_NULL and get the shared null
        // holder, which onBindViewHolder leaves unbound.
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_SWITCH -> SwitchViewHolder(AdapterItemSharedSwitch3Binding.inflate(inflater, viewGroup, false))
            ViewType.VIEW_TYPE_HEADER -> HeaderViewHolder(AdapterItemTopScorerHeaderBinding.inflate(inflater, viewGroup, false))
            ViewType.VIEW_TYPE_CONTENT -> ContentViewHolder(AdapterItemTopScorerContentBinding.inflate(inflater, viewGroup, false))
            else -> SharedNullViewHolder(AdapterItemSharedNullBinding.inflate(inflater, viewGroup, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast follows the item's viewType, the same value getItemViewType returned, so the
        // holder class and the item type agree as long as items is never changed without a notify
        // call.
        when (item.viewType) {
            ViewType.VIEW_TYPE_SWITCH -> (viewHolder as SwitchViewHolder).setBinding(active, buttonInterface)
            // The header and the content rows receive activeSport and tie the penalties column's
            // visibility to whether it is soccer.
            ViewType.VIEW_TYPE_HEADER -> (viewHolder as HeaderViewHolder).setBinding(active, activeSport)
            // Content items must carry a TopScorer, because data!! throws when it is null. isLast
            // is true only for the final position, for example index 9 of 10 items, and that row
            // gets the bottom background.
            ViewType.VIEW_TYPE_CONTENT -> (viewHolder as ContentViewHolder).setBinding(item.data!!, active, activeSport, position == items.size - 1)
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.value
    }

    private class SwitchViewHolder(private val binding: AdapterItemSharedSwitch3Binding) : BaseViewHolder(binding.root) {
        fun setBinding(active: TopScorersTypeEnum, buttonInterface: ButtonInterface) {
            val context = binding.root.context
            binding.button1.text = context.getString(R.string.top_scorers_points)
            binding.button2.text = context.getString(R.string.top_scorers_goals)
            binding.button3.text = context.getString(R.string.top_scorers_assists)
            TextViewUtils.setButtonBackgroundAndStyle(binding.button1, active == TopScorersTypeEnum.POINTS)
            // Button 2 is also highlighted for the default type, which matches the goals fallback
            // of getValueTitle and of ContentViewHolder.
            TextViewUtils.setButtonBackgroundAndStyle(binding.button2, active == TopScorersTypeEnum.GOALS || active == TopScorersTypeEnum.default)
            TextViewUtils.setButtonBackgroundAndStyle(binding.button3, active == TopScorersTypeEnum.ASSISTS)
            // Each button only calls back into buttonInterface; nothing here updates active.
            binding.button1.setOnClickListener { buttonInterface.onButtonPoints() }
            binding.button2.setOnClickListener { buttonInterface.onButtonGoals() }
            binding.button3.setOnClickListener { buttonInterface.onButtonAssist() }
        }
    }

    private class HeaderViewHolder(private val binding: AdapterItemTopScorerHeaderBinding) : BaseViewHolder(binding.root) {
        fun setBinding(active: TopScorersTypeEnum, sport: Sport) {
            val context = binding.root.context
            binding.value.text = context.getString(getValueTitle(active))
            binding.penalties.text = context.getString(R.string.top_scorers_penalties)
            ViewUtils.setCustomVisibilityGone(binding.penalties, sport == Sport.SOCCER)
        }
    }

    private class ContentViewHolder(private val binding: AdapterItemTopScorerContentBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: TopScorer, active: TopScorersTypeEnum, sport: Sport, isLast: Boolean) {
            // Every row except the last uses the middle card background, and the last row uses the
            // bottom one.
            ViewUtils.setCustomBackgroundDrawable(
                binding.background,
                if (isLast) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle
            )
            binding.playerNumber.text = item.ranking.toString()
            binding.playerName.text = item.participantName
            binding.playerTeam.text = item.team?.teamName
            // Any type other than ASSISTS or POINTS, including default, shows the goals value.
            binding.value.text = when (active) {
                TopScorersTypeEnum.ASSISTS -> item.assists
                TopScorersTypeEnum.POINTS -> item.points
                else -> item.goals
            }.toString()
            binding.penalties.text = item.penalties.toString()
            // The header and every content row use the same soccer check for penalties, so the
            // column stays aligned.
            ViewUtils.setCustomVisibilityGone(binding.penalties, sport == Sport.SOCCER)
            ImageUtils.setTeamImageWithPlaceholder(binding.itemIcon, item.team?.teamId)

            binding.root.setOnClickListener {
                // The player detail receives only a minimal Player, tagged with the source string
                // stage_detail_top_scorers.
                NavigationWrapper.showPlayerDetail(getPlayer(item), "stage_detail_top_scorers")
            }
        }

        /**
         * Copies only participantId and participantName into a new Player; every other field keeps
         * what Player() sets.
         */
        private fun getPlayer(item: TopScorer): Player {
            return Player().apply {
                playerId = item.participantId
                playerName = item.participantName
            }
        }
    }

    /**
     * Buttons of the hockey switch
     */
    interface ButtonInterface {
        fun onButtonPoints()
        fun onButtonGoals()
        fun onButtonAssist()
    }

    enum class ViewType(var value: Int) {
        /**
         * The numeric values are what getItemViewType returns; VIEW_TYPE_NULL is also the fallback
         * of fromInteger for any unknown number.
         */
        VIEW_TYPE_SWITCH(1), VIEW_TYPE_HEADER(2), VIEW_TYPE_CONTENT(3), VIEW_TYPE_NULL(99);

        companion object {
            fun fromInteger(id: Int): ViewType {
                for (type in entries) {
                    if (type.value == id) {
                        return type
                    }
                }
                return VIEW_TYPE_NULL
            }
        }
    }

    /**
     * data is read only for VIEW_TYPE_CONTENT items and must be non-null there; switch and header
     * items can pass null.
     */
    class AdapterItem(val viewType: ViewType, val data: TopScorer?)

    companion object {
        /**
         * Picks the string resource for the header's value column, using goals for any type
         * besides ASSISTS and POINTS.
         */
        private fun getValueTitle(active: TopScorersTypeEnum): Int {
            return when (active) {
                TopScorersTypeEnum.ASSISTS -> R.string.top_scorers_assists
                TopScorersTypeEnum.POINTS -> R.string.top_scorers_points
                else -> R.string.top_scorers_goals
            }
        }
    }
}
