/*
 * Binds a fixed list of stages into search rows, with the favourite star reading and writing
 * FavouritesWrapper for the active sport. A click on the star reads the stored state again instead
 * of relying on the drawn icon, inverts it, stores it and redraws only the star. A click elsewhere
 * in the row tracks the search and opens the stage detail.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.ItemSearchStageBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper

/**
 * Stages found by the search (or the popular ones): country flag, "country : stage" and the favourite star;
 * a click opens the stage detail.
 */
class SearchStageRecyclerAdapter(private val items: List<Stage>) : BaseDefaultRecyclerViewAdapter() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemSearchStageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], activeSport)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: ItemSearchStageBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: Stage, sport: Sport) {
            // The text comes from getUnifiedStageTitle on the stage.
            binding.itemName.text = item.getUnifiedStageTitle()
            ImageUtils.setStageImageCircle(binding.itemIcon, item.countryId)
            ImageUtils.setFavouriteIconStage(binding.favouriteIcon, FavouritesWrapper.isStageFavourite(sport, item.stageId))

            binding.favouriteIcon.setOnClickListener {
                // Reading the stored state at click time keeps repeated taps consistent: favourite
                // true becomes false, then true again.
                val isFavourite = !FavouritesWrapper.isStageFavourite(sport, item.stageId)
                FavouritesWrapper.setStageFavourite(sport, item.stageId, isFavourite)
                // Only this star is redrawn and the adapter is not notified, so other rows showing
                // the same stage keep their old star until rebound.
                ImageUtils.setFavouriteIconStage(binding.favouriteIcon, isFavourite)
            }
            binding.root.setOnClickListener {
                AnalyticsWrapper.trackSearchOpen(sport, "stage", item.stageId, item.stageName)
                // The stage detail receives the id, name and country fields rather than the Stage
                // object.
                NavigationWrapper.showStageDetail(item.stageId, item.stageName, item.countryName, item.countryId)
            }
        }
    }
}
