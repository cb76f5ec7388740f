/*
 * Shows a play-by-play section in which each row is an Event whose sub-events are rendered by a
 * nested MatchPlayByPlayChildAdapter. The event's description and the teams are passed on to that
 * child adapter. The same title text is set on every row.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.Event
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.AdapterItemPlayByPlayParentBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder

class MatchPlayByPlayParentAdapter(val items: ArrayList<Event>,
                                   val title: String?,
                                   val teams: List<Team>?) : BaseDefaultRecyclerViewAdapter() {

    private class ViewHolder(private val binding: AdapterItemPlayByPlayParentBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: Event, title: String?, teams: List<Team>?) {
            binding.title.text = title

            // A new child adapter is built on each bind. When events is null none is assigned, so
            // a recycled row keeps the child adapter from its previous binding.
            item.events?.let {
                binding.recyclerView.adapter = MatchPlayByPlayChildAdapter(it, item.description, teams)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemPlayByPlayParentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).let {
            val item = items[position]
            it.setBinding(item, title, teams)
        }
    }

    override fun getItemCount() = items.count()
}
