/*
 * Uses the same card layout as the favourite stages, over Team rows. setTitle picks the title from
 * the sport and position, the background follows position and size, and the star shows the
 * favourite state at bind time. Favourites are read and written for the base adapter's
 * activeSport, and the same sport selects the team image.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.AdapterItemTeamBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.FavouritesWrapper

/**
 * Favourite teams (players for tennis): a card with one row per team; the star removes (or adds back)
 * the favourite, a click on the row opens the team detail.
 */
class FavouritesTeamsAdapter : BaseDefaultRecyclerViewAdapter() {

    private var items: ArrayList<Team> = ArrayList()

    /**
     * Replaces the list by reference and rebinds all rows, which also refreshes every star.
     */
    fun setItems(data: ArrayList<Team>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemTeamBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], position, items.size, activeSport)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemTeamBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: Team, position: Int, size: Int, sport: Sport) {
            // Unlike the stage card, the title comes from setTitle with the sport instead of a
            // fixed string.
            setTitle(sport, binding.titleLayout, binding.titleText, position)
            setItemBackground(binding.background, position, size)

            binding.itemName.text = item.teamName
            ImageUtils.setTeamImageWithPlaceholder(binding.itemIcon, item.teamId, sport)

            // Captured at bind time. The click sends its negation, so the star shows the change
            // only after the row is bound again, for example after setItems.
            val isFavourite = FavouritesWrapper.isTeamFavourite(sport, item.teamId)
            ImageUtils.setFavouriteIconTeam(binding.favouriteIcon, isFavourite)

            binding.favouriteIcon.setOnClickListener {
                FavouritesWrapper.setTeamFavourite(sport, item.teamId, !isFavourite)
            }
            binding.background.setOnClickListener {
                // The team detail gets the id, name and country; no sport is passed.
                NavigationWrapper.showTeamDetail(item.teamId, item.teamName, item.countryName)
            }
        }
    }
}
