/*
 * Works like the team-stage picker but over api Stage values, labelled with getTitleWithSeason().
 * Rows come from the caller's list, kept by reference. The row equal to activeStage is checked,
 * and the last row has no divider. A click first posts BusOnStatsStageChanged with this adapter's
 * class, the id and the stage, then calls clicked().
 */
package com.taltanix.bw.ui.adapter.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.AdapterItemSettingsLanguageBinding
import com.taltanix.bw.data.models.bus.BusOnStatsStageChanged
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.mivenix.favourites.ui.utils.ViewUtils

import org.greenrobot.eventbus.EventBus

/**
 * Stages (with their season) of a player's statistics to pick from, the active one checked;
 * a click posts the chosen stage (BusOnStatsStageChanged) and closes the dialog.
 */
class DialogStatsStageExtendedAdapter(
    private val id: String?,
    private val activeStage: Stage,
    private val items: ArrayList<Stage>,
    private val onClickInterface: OnClickInterface
) : BaseDefaultRecyclerViewAdapter() {

    /**
     * Called after the event is posted. It has no argument, so the chosen stage travels only in
     * the event.
     */
    interface OnClickInterface {
        fun clicked()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemSettingsLanguageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Stage's equals decides which row is checked, so every row equal to the active stage gets
        // the check mark.
        val item = items[position]
        (viewHolder as ViewHolder).setBinding(item, item == activeStage, position == items.size - 1)
        // Rebuilt on each bind so that the captured stage matches the recycled row's current
        // position.
        viewHolder.itemView.setOnClickListener {
            EventBus.getDefault().post(BusOnStatsStageChanged(javaClass, id, item))
            onClickInterface.clicked()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemSettingsLanguageBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: Stage, isActive: Boolean, isLast: Boolean) {
            binding.titleTextView.text = item.getTitleWithSeason()
            ViewUtils.setCustomVisibilityInvisible(binding.checkedImageView, isActive)
            ViewUtils.setCustomVisibilityGone(binding.divider.root, !isLast)
        }
    }
}
