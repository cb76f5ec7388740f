/*
 * Compares MatchesListAdapter score rows: two rows are the same item when their match ids are
 * equal, and they are unchanged only when the whole items are equal.
 */
package com.taltanix.bw.ui.adapter.list

import androidx.recyclerview.widget.DiffUtil

class ScoresDiffCallback : DiffUtil.ItemCallback<MatchesListAdapter.AdapterScoreItem>() {

    override fun areItemsTheSame(
        oldItem: MatchesListAdapter.AdapterScoreItem,
        newItem: MatchesListAdapter.AdapterScoreItem
    ): Boolean {
        // Null safe: two rows with a null match or null id also count as the same item.
        return oldItem.match?.id == newItem.match?.id
    }

    override fun areContentsTheSame(
        oldItem: MatchesListAdapter.AdapterScoreItem,
        newItem: MatchesListAdapter.AdapterScoreItem
    ): Boolean {
        return oldItem == newItem
    }
}
