/*
 * Lists favourite stages as one card. Each row gets its header and background from the base holder
 * helpers, based on its position and the list size, and its star from the favourite state read at
 * bind time. setItems replaces the rows as a whole. Every row uses the base adapter's activeSport
 * both to read and to write the favourite.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.AdapterItemStageBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.FavouritesWrapper

/**
 * Favourite stages: a card with one row per stage; the star removes (or adds back) the favourite,
 * a click on the row opens the stage detail.
 */
class FavouritesStagesAdapter : BaseDefaultRecyclerViewAdapter() {

    private var items: ArrayList<Stage> = ArrayList()

    /**
     * The list is kept by reference, and every row is rebound.
     */
    fun setItems(data: ArrayList<Stage>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemStageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], position, items.size, activeSport)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemStageBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: Stage, position: Int, size: Int, sport: Sport) {
            binding.titleText.text = binding.root.context.getString(R.string.leagues)
            // The header depends on the row's position, and the background depends on the position
            // and the list size. A change in size therefore needs every row rebound, which
            // notifyDataSetChanged does.
            setItemHeader(binding.titleLayout, position)
            setItemBackground(binding.background, position, size)

            binding.itemName.text = item.getUnifiedStageTitle()
            ImageUtils.setStageImageCircle(binding.itemIcon, item.countryId)

            // Read once per bind. The star and the click below both use this value until the row
            // is bound again, so a second click before a rebind writes the same value again.
            val isFavourite = FavouritesWrapper.isStageFavourite(sport, item.stageId)
            ImageUtils.setFavouriteIconStage(binding.favouriteIcon, isFavourite)

            binding.favouriteIcon.setOnClickListener {
                FavouritesWrapper.setStageFavourite(sport, item.stageId, !isFavourite)
            }
            // Tapping the row's background, not the star, opens the stage detail with the stage's
            // own id, name and country.
            binding.background.setOnClickListener {
                NavigationWrapper.showStageDetail(item.stageId, item.stageName, item.countryName, item.countryId)
            }
        }
    }
}
