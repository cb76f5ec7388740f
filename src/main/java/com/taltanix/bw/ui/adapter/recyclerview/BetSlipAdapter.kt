/*
 * Shows bet slip entries from a list that setItems replaces as a whole; each row is filled from
 * its BetSlipObject. The team image uses the sport-aware overload when the sport id resolves to a
 * Sport. Deleting goes through BetSlipWrapper rather than this adapter's list, so the rows change
 * only when setItems is called again.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterItemBetSlipBinding
import com.taltanix.bw.io.room.BetSlipObject
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Bets of the bet slip: event, market, outcome and price; the bin removes the bet from the slip.
 */
class BetSlipAdapter : BaseDefaultRecyclerViewAdapter() {

    private var items: ArrayList<BetSlipObject> = ArrayList()

    /**
     * Keeps the caller's list by reference and rebinds every row, because there is no diffing.
     */
    fun setItems(data: ArrayList<BetSlipObject>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemBetSlipBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemBetSlipBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: BetSlipObject) {
            binding.eventName.text = item.eventName
            binding.marketName.text = item.marketName
            binding.outcomeName.text = item.outcomeName
            binding.price.text = item.price
            // The live status is hidden on every row.
            ViewUtils.gone(binding.liveStatus)

            // When fromId yields null, the image is loaded with the overload that takes no sport.
            val sport = Sport.fromId(item.sportId)
            if (sport != null) {
                ImageUtils.setTeamImageWithPlaceholder(binding.teamImage, item.teamId, sport)
            } else {
                ImageUtils.setTeamImageWithPlaceholder(binding.teamImage, item.teamId)
            }

            // Set on each bind so the captured item belongs to this row. The adapter's own list is
            // not changed here.
            binding.betDelete.setOnClickListener {
                BetSlipWrapper.removeId(item, true)
            }
        }
    }
}
