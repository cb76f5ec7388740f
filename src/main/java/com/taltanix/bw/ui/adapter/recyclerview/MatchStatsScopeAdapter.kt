/*
 * Binds a flat list of statistic rows into a RecyclerView with a single layout: setItems swaps the
 * whole list and redraws, onCreateViewHolder inflates the same row for every position, and
 * onBindViewHolder copies an item's title and two values into it.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterItemStatsScopeBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder

/**
 * Statistics of a match by scope: one row per statistic with the value of each team.
 * The items come from MatchStatsScopeConverter, already in the home/away order.
 */
class MatchStatsScopeAdapter : BaseDefaultRecyclerViewAdapter() {

    private var items: ArrayList<AdapterItem> = ArrayList()

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show only
     * after the next notify call.
     */
    fun setItems(data: ArrayList<AdapterItem>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemStatsScopeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemStatsScopeBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: AdapterItem) {
            binding.title.text = item.title
            binding.valueHome.text = item.valueHome
            binding.valueAway.text = item.valueAway
        }
    }

    /**
     * Values are shown as given; a null value leaves its text view empty.
     */
    class AdapterItem(val title: String?, val valueHome: String?, val valueAway: String?)
}
