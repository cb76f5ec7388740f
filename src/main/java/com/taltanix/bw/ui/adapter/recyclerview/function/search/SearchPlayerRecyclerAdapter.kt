/*
 * Binds a fixed list of players into the team search row layout, reusing ItemSearchTeamBinding and
 * hiding its favourite icon on each bind. The sport passed from onBindViewHolder is used both for
 * the team logo and for the analytics event sent before the player detail opens.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.databinding.ItemSearchTeamBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

/**
 * Players found by the search (or the popular ones): the logo of the player's team and his name
 * (players have no favourite star); a click opens the player detail.
 */
class SearchPlayerRecyclerAdapter(private val items: List<Player>) : BaseDefaultRecyclerViewAdapter() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemSearchTeamBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], activeSport)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: ItemSearchTeamBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: Player, sport: Sport) {
            binding.itemName.text = item.playerName
            // The icon is the logo of the player's teamId for the given sport, not a picture of
            // the player.
            ImageUtils.setTeamImageWithPlaceholder(binding.itemIcon, item.teamId, sport)
            // Hidden on every bind because this row layout comes with a favourite icon that
            // players do not use.
            ViewUtils.gone(binding.favouriteIcon)

            binding.root.setOnClickListener {
                AnalyticsWrapper.trackSearchOpen(sport, "player", item.playerId, item.playerName)
                // The Player from the list is passed on unchanged, with the source tag search.
                NavigationWrapper.showPlayerDetail(item, "search")
            }
        }
    }
}
