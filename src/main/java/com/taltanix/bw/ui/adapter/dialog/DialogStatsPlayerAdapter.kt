/*
 * Shows every StatsPlayerGroupEnum entry as a row in enum order, reusing the language-settings row
 * layout, and checks the one equal to activeGroup. A row click posts BusOnStatsPlayerChanged on
 * the default EventBus, with the adapter's class, the id it was built with and the chosen group.
 * It then calls clicked(), even when the chosen group was already active.
 */
package com.taltanix.bw.ui.adapter.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemSettingsLanguageBinding
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum
import com.taltanix.bw.root.data.models.bus.BusOnStatsPlayerChanged
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.mivenix.favourites.ui.utils.ViewUtils

import org.greenrobot.eventbus.EventBus

/**
 * Groups of the player statistics to pick from, the active one checked;
 * a click posts the chosen group (BusOnStatsPlayerChanged) and closes the dialog.
 */
class DialogStatsPlayerAdapter(
    private val id: String?,
    private val activeGroup: StatsPlayerGroupEnum,
    private val onClickInterface: OnClickInterface
) : BaseDefaultRecyclerViewAdapter() {

    /**
     * The enum's declaration order fixes the row order and count; the when below covers six
     * groups, so there are six rows.
     */
    private val items: List<StatsPlayerGroupEnum> = StatsPlayerGroupEnum.entries

    interface OnClickInterface {
        fun clicked()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemSettingsLanguageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (viewHolder as ViewHolder).setBinding(item, item == activeGroup, position == items.size - 1)
        viewHolder.itemView.setOnClickListener {
            // Inside this listener, javaClass is this adapter's class, which is passed as the
            // event's sender.
            EventBus.getDefault().post(BusOnStatsPlayerChanged(javaClass, id, item))
            onClickInterface.clicked()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemSettingsLanguageBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: StatsPlayerGroupEnum, isActive: Boolean, isLast: Boolean) {
            // Each group maps to its own string resource. Since this when is an expression, a new
            // enum entry needs a new branch before the code compiles.
            binding.titleTextView.text = binding.root.context.getString(
                when (item) {
                    StatsPlayerGroupEnum.ALL_STATS -> R.string.statistic_group_all_stats
                    StatsPlayerGroupEnum.ATTACKING -> R.string.statistic_group_attacking
                    StatsPlayerGroupEnum.DEFENDING -> R.string.statistic_group_defending
                    StatsPlayerGroupEnum.GOALKEEPERS -> R.string.statistic_group_goalkeepers
                    StatsPlayerGroupEnum.DISCIPLINE -> R.string.statistic_group_discipline
                    StatsPlayerGroupEnum.OTHER_STATS -> R.string.statistic_group_other_stats
                }
            )
            ViewUtils.setCustomVisibilityInvisible(binding.checkedImageView, isActive)
            ViewUtils.setCustomVisibilityGone(binding.divider.root, !isLast)
        }
    }
}
