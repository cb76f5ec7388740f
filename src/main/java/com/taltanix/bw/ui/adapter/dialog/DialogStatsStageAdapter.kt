/*
 * Shows a fixed list of TeamStats.Stage values as rows of the shared settings-language layout. The
 * row equal to activeStage is checked, and the divider under the last row is hidden. The adapter
 * keeps the caller's list by reference and does not copy it, so the caller must send the usual
 * notify calls after changing it. A selection is reported in two steps: first an EventBus event
 * with this adapter's class, the caller's id and the stage, then the OnClickInterface callback.
 */
package com.taltanix.bw.ui.adapter.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterItemSettingsLanguageBinding
import com.taltanix.bw.root.data.models.bus.BusOnStatsStageChanged
import com.taltanix.bw.root.data.models.stats.TeamStats
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.mivenix.favourites.ui.utils.ViewUtils

import org.greenrobot.eventbus.EventBus

/**
 * Stages of a team's player statistics to pick from, the active one checked;
 * a click posts the chosen stage (BusOnStatsStageChanged) and closes the dialog.
 */
class DialogStatsStageAdapter(
    private val id: String?,
    private val activeStage: TeamStats.Stage,
    private val items: ArrayList<TeamStats.Stage>,
    private val onClickInterface: OnClickInterface
) : BaseDefaultRecyclerViewAdapter() {

    /**
     * Called only after the stage event has been posted. It takes no argument, so a listener that
     * needs the chosen stage must read it from the event.
     */
    interface OnClickInterface {
        fun clicked()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemSettingsLanguageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The checked row is found with Stage's equals, so every row equal to activeStage is
        // checked. isLast is true only at index size - 1, for example index 2 of three stages.
        val item = items[position]
        (viewHolder as ViewHolder).setBinding(item, item == activeStage, position == items.size - 1)
        // The listener is set again on every bind because rows are recycled, and the lambda must
        // capture the stage at the current position. Inside the lambda, javaClass is this
        // adapter's class, and it is sent as the event's source.
        viewHolder.itemView.setOnClickListener {
            EventBus.getDefault().post(BusOnStatsStageChanged(javaClass, id, item))
            onClickInterface.clicked()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemSettingsLanguageBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: TeamStats.Stage, isActive: Boolean, isLast: Boolean) {
            binding.titleTextView.text = item.stageName
            ViewUtils.setCustomVisibilityInvisible(binding.checkedImageView, isActive)
            ViewUtils.setCustomVisibilityGone(binding.divider.root, !isLast)
        }
    }
}
