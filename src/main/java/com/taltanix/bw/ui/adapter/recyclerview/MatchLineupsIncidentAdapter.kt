/*
 * Displays a row of incident icons, one per Int in the list it is built with. Each row inflates
 * the lineups incident layout and passes its Int to BindingUtils.setIncidentIcon. The list is held
 * by reference and is never replaced.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.databinding.AdapterItemLineupsIncidentBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.BindingUtils

class MatchLineupsIncidentAdapter(private val items: ArrayList<Int>) : BaseDefaultRecyclerViewAdapter() {

    private class ViewHolder(private val binding: AdapterItemLineupsIncidentBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: Int) {
            BindingUtils.setIncidentIcon(binding.incident, item)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemLineupsIncidentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).let {
            // Position indexes straight into the constructor list, so that list must still hold
            // getItemCount() entries when rows bind.
            val item = items[position]
            it.setBinding(item)
        }
    }

    override fun getItemCount() = items.count()
}
