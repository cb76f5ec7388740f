/*
 * Sets up RecyclerViews for match lineups. Each lineup helper uses a grid whose span count equals
 * the number of players, so all of them fit in one row, and attaches the home or away adapter; the
 * away helper reverses the list first.
 */
package com.taltanix.bw.utils

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.ui.adapter.recyclerview.MatchLineupsAwayAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchLineupsHomeAdapter

object AdapterUtils {

    fun reuseViewHolders(): ConcatAdapter.Config {

        // With view types not isolated, adapters joined in a ConcatAdapter share view types and
        // can reuse each other's view holders.
        return ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()

    }

    fun homeLineupAdapter(recyclerView: RecyclerView, items: ArrayList<LineupPlayer>) {

        // GridLayoutManager rejects a span count below 1, so an empty list throws here.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, items.size)
        recyclerView.adapter = MatchLineupsHomeAdapter(
            items
        )

    }

    fun awayLineupAdapter(recyclerView: RecyclerView, items: ArrayList<LineupPlayer>) {

        // Reverses the caller's own list in place, so a second call with the same list restores
        // its first order.
        items.reverse()

        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, items.size)
        recyclerView.adapter = MatchLineupsAwayAdapter(
            items
        )

    }

}
