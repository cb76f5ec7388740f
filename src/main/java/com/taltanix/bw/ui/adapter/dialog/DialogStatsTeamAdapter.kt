/*
 * Lists every StatsTeamGroupEnum constant as a row titled from a string resource. The row equal to
 * activeGroup is checked, and the last row has no divider. Unlike the stage pickers, the caller
 * supplies no list: the enum fixes the rows. A click posts BusOnStatsTeamChanged with this
 * adapter's class, the id and the group, then calls clicked().
 */
package com.taltanix.bw.ui.adapter.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemSettingsLanguageBinding
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum
import com.taltanix.bw.root.data.models.bus.BusOnStatsTeamChanged
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.mivenix.favourites.ui.utils.ViewUtils

import org.greenrobot.eventbus.EventBus

/**
 * Groups of the team statistics to pick from, the active one checked;
 * a click posts the chosen group (BusOnStatsTeamChanged) and closes the dialog.
 */
class DialogStatsTeamAdapter(
    private val id: String?,
    private val activeGroup: StatsTeamGroupEnum,
    private val onClickInterface: OnClickInterface
) : BaseDefaultRecyclerViewAdapter() {

    /**
     * entries returns the constants in declaration order. Reordering the enum reorders the rows,
     * and adding a constant adds a row.
     */
    private val items: List<StatsTeamGroupEnum> = StatsTeamGroupEnum.entries

    interface OnClickInterface {
        fun clicked()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemSettingsLanguageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Enum constants compare by identity, and entries holds each constant once, so exactly one
        // row matches activeGroup.
        val item = items[position]
        (viewHolder as ViewHolder).setBinding(item, item == activeGroup, position == items.size - 1)
        // Set on each bind so the lambda holds the group at this position, not the group a
        // recycled row showed before.
        viewHolder.itemView.setOnClickListener {
            EventBus.getDefault().post(BusOnStatsTeamChanged(javaClass, id, item))
            onClickInterface.clicked()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemSettingsLanguageBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: StatsTeamGroupEnum, isActive: Boolean, isLast: Boolean) {
            // The when is used as an expression and has no else branch. Adding a constant to
            // StatsTeamGroupEnum therefore stops compilation until the new constant gets a string
            // here.
            binding.titleTextView.text = binding.root.context.getString(
                when (item) {
                    StatsTeamGroupEnum.ALL_STATS -> R.string.statistic_group_all_stats
                    StatsTeamGroupEnum.TOP_STATS -> R.string.statistic_group_top_stats
                    StatsTeamGroupEnum.SHOTS -> R.string.statistic_group_shots
                    StatsTeamGroupEnum.PENALTIES -> R.string.statistic_group_penalties
                    StatsTeamGroupEnum.DISCIPLINE -> R.string.statistic_group_discipline
                    StatsTeamGroupEnum.OTHER_STATS -> R.string.statistic_group_other_stats
                }
            )
            ViewUtils.setCustomVisibilityInvisible(binding.checkedImageView, isActive)
            ViewUtils.setCustomVisibilityGone(binding.divider.root, !isLast)
        }
    }
}
