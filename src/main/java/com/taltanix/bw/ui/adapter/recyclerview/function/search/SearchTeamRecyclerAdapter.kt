/*
 * Shows a fixed list of teams as rows. Each bind passes the inherited activeSport to the row, so
 * the logo, the favourite state, analytics and navigation all use the sport that is active when
 * the row is bound. The favourite star reads and writes FavouritesWrapper directly, not through
 * the adapter. A row click records the open in analytics before it navigates to the team detail.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.ItemSearchTeamBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper

/**
 * Teams found by the search (or the popular ones): logo, name and the favourite star;
 * a click opens the team detail.
 */
class SearchTeamRecyclerAdapter(private val items: List<Team>) : BaseDefaultRecyclerViewAdapter() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemSearchTeamBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    /**
     * The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], activeSport)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: ItemSearchTeamBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: Team, sport: Sport) {
            binding.itemName.text = item.teamName
            ImageUtils.setTeamImageWithPlaceholder(binding.itemIcon, item.teamId, sport)
            ImageUtils.setFavouriteIconTeam(binding.favouriteIcon, FavouritesWrapper.isTeamFavourite(sport, item.teamId))

            binding.favouriteIcon.setOnClickListener {
                // The new state is read from the store when the star is clicked, not taken from
                // the bind. A change made elsewhere since the bind is therefore toggled from its
                // current value: for example, a stored true becomes false.
                val isFavourite = !FavouritesWrapper.isTeamFavourite(sport, item.teamId)
                FavouritesWrapper.setTeamFavourite(sport, item.teamId, isFavourite)
                ImageUtils.setFavouriteIconTeam(binding.favouriteIcon, isFavourite)
            }
            binding.root.setOnClickListener {
                AnalyticsWrapper.trackSearchOpen(sport, "team", item.teamId, item.teamName)
                NavigationWrapper.showTeamDetail(item.teamId, item.teamName, item.countryName)
            }
        }
    }
}
