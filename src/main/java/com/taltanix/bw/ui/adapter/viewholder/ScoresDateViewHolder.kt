/*
 * Binds a score list date row: setBinding takes the date from a MatchesListAdapter item and writes
 * it straight into the title text view, without formatting it.
 */
package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterItemScoresDateBinding
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter

class ScoresDateViewHolder(private val binding: AdapterItemScoresDateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setBinding(adapterIncidentItem: MatchesListAdapter.AdapterScoreItem) {

        with(binding) {
            val date = adapterIncidentItem.date
            title.text = date
        }
    }

}
