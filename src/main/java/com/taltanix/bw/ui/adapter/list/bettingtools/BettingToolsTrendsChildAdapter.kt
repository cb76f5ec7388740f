/*
 * Binds BettingToolsMarket rows showing the trend text and the shared odds box. ListAdapter diffs
 * the rows by label and team id. isExpanded caps the reported count, so the list can hold more
 * markets than are shown. The flag is a constructor val, so switching between collapsed and
 * expanded needs a new adapter.
 */
package com.taltanix.bw.ui.adapter.list.bettingtools

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.bettingtools.BettingToolsMarket
import com.taltanix.bw.databinding.AdapterItemBettingToolsTrendsChildBinding

/**
 * Trends of one team of a match: the trend's text with its probability and price;
 * only the first trend until the list is expanded ("see more" of BettingToolsTrendsParentAdapter).
 */
class BettingToolsTrendsChildAdapter(private val isExpanded: Boolean) :
    ListAdapter<BettingToolsMarket?, BettingToolsTrendsChildAdapter.ViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<BettingToolsMarket?>() {
        override fun areItemsTheSame(oldItem: BettingToolsMarket, newItem: BettingToolsMarket): Boolean {
            // A trend is identified by label and team id together, so the same label for another
            // team is a different row.
            return oldItem.label == newItem.label && oldItem.teamId == newItem.teamId
        }

        override fun areContentsTheSame(oldItem: BettingToolsMarket, newItem: BettingToolsMarket): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterItemBettingToolsTrendsChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The item type allows null entries. A null entry binds nothing.
        val item = getItem(position) ?: return
        viewHolder.binding.textOdds.text = item.text
        BettingToolsOdds.setOdds(viewHolder.binding.compOdds, item)
    }

    override fun getItemCount(): Int {
        // When collapsed, at most one row shows: zero markets give 0 and five markets give 1. When
        // expanded, all five show.
        return if (isExpanded) super.getItemCount() else minOf(super.getItemCount(), 1)
    }

    class ViewHolder(val binding: AdapterItemBettingToolsTrendsChildBinding) : RecyclerView.ViewHolder(binding.root)
}
