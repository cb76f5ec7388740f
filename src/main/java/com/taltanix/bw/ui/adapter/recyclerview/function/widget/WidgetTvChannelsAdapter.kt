/*
 * Shows a match's TV channels as a single RecyclerView row. setItems stores the match only when it
 * has broadcasts and the drawer TV-channels component reports itself available, and the ViewHolder
 * then writes the match's getTvChannels() text into the tvChannels view.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.component.ui.drawer.features.DrawerTvChannelsComponent
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterWidgetTvChannelsBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter

class WidgetTvChannelsAdapter : BaseDefaultRecyclerViewAdapter() {

    /**
     * Starts empty, giving zero rows until setItems accepts a match.
     */
    private var items: List<Match> = ArrayList()

    /**
     * Set items
     */
    fun setItems(match: Match?) {
        // If any condition fails the list is not cleared, so a row from an earlier accepted match
        // stays shown.
        if (match != null && match.broadcasts != null && DrawerTvChannelsComponent.component.isAvailable()) {
            this.items = listOf(match)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterWidgetTvChannelsBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }
    override fun getItemCount(): Int {
        // Items only ever holds zero or one match, so this equals items.size.
        return if (items.isNotEmpty()) 1 else 0
    }

    /**
     * View Holder
     * @param binding
     */
    class ViewHolder(private val binding: AdapterWidgetTvChannelsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set binding
         * @param item
         */
        fun setBinding(item: Match) {
            binding.tvChannels.text = item.getTvChannels()
        }
    }
}
