/*
 * Shows a player's yellow and red card totals as a RecyclerView section with at most one row.
 * setComponent stores the statistics object and calls notifyDataSetChanged. getItemCount then
 * reports one row for a non-null object and none for null. onBindViewHolder hands the stored
 * object to the ViewHolder.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.databinding.AdapterComponentPlayerStatsDisciplineBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.mivenix.favourites.ui.utils.ViewUtils

class ComponentPlayerStatsDisciplineAdapter : BaseDefaultRecyclerViewAdapter() {

    private var item: PlayerDetail.PlayerStatistics? = null

    fun setComponent(item: PlayerDetail.PlayerStatistics?) {
        this.item = item
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterComponentPlayerStatsDisciplineBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item)
    }

    override fun getItemCount(): Int {
        // A null item yields zero rows, so the whole section disappears instead of showing empty
        // card rows.
        return if (item != null) 1 else 0
    }

    class ViewHolder(private val binding: AdapterComponentPlayerStatsDisciplineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBinding(item: PlayerDetail.PlayerStatistics?) {
            with(binding) {
                // Each row's visibility comes from the same field as its text, so a missing count
                // hides the row rather than leaving a blank value.
                ViewUtils.setCustomVisibilityGone(playerYellowCardsLayout, item?.totalYellowCards != null)
                playerYellowCardsValue.text = item?.totalYellowCards
                ViewUtils.setCustomVisibilityGone(playerRedCardsLayout, item?.totalRedCards != null)
                playerRedCardsValue.text = item?.totalRedCards
            }
        }
    }
}
