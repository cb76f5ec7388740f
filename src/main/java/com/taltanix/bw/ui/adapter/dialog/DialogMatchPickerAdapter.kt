/*
 * Lists the given events in a RecyclerView, one simple match row each, and reports every row click
 * to the OnClickInterface. Each row shows the team names, logos and the picker date of its event.
 * A click first opens the match detail when the event has an id and is a match.
 */
package com.taltanix.bw.ui.adapter.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.child.Event
import com.taltanix.bw.databinding.AdapterItemScoresMatchSimpleBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Matches of a draw pairing to pick from: teams and date; a click opens the match detail and closes the dialog.
 */
class DialogMatchPickerAdapter(
    private val items: ArrayList<Event>,
    private val onClickInterface: OnClickInterface
) : BaseDefaultRecyclerViewAdapter() {

    interface OnClickInterface {
        fun clicked()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemScoresMatchSimpleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (viewHolder as ViewHolder).setBinding(item)
        viewHolder.itemView.setOnClickListener {
            // An event without an id, or one that is not a match, opens nothing, but clicked()
            // still runs below, so the dialog closes either way.
            if (item.id != null && item.isMatch) {
                NavigationWrapper.showMatchDetail(item.id!!, null)
            }
            onClickInterface.clicked()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemScoresMatchSimpleBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: Event) {
            // The first team is shown as home and the second as away. getOrNull leaves a side
            // empty when teams is null or too short; for example, with one team only the home name
            // is set.
            val homeTeam = item.teams?.getOrNull(0)
            val awayTeam = item.teams?.getOrNull(1)
            binding.homeTeamName.text = homeTeam?.teamName
            binding.awayTeamName.text = awayTeam?.teamName
            ImageUtils.setTeamImageWithPlaceholder(binding.imageHomeTeam, homeTeam?.teamId)
            ImageUtils.setTeamImageWithPlaceholder(binding.imageAwayTeam, awayTeam?.teamId)
            binding.time.text = DateUtils.getFormattedDateTimeForPicker(item.start)
            // The shared row layout carries an odds component, which this list hides.
            ViewUtils.gone(binding.compOdds.odds)
        }
    }
}
