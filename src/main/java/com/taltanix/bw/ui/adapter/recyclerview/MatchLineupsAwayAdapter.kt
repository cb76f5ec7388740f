/*
 * Binds each LineupPlayer of one field row to a cell with a number and a name, and a click on the
 * cell opens the player detail. The list is fixed when the adapter is built, so there is no setter
 * and no notify call. The same single layout is created for every position.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.databinding.AdapterItemLineupsFieldBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.ui.fragment.detail.player.PlayerDetailParentFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils

/**
 * One row of the soccer field of the line-ups, away team (AdapterUtils hands the row reversed, the field being mirrored):
 * each player's jersey number and short name; a click opens the player detail.
 */
class MatchLineupsAwayAdapter(private val items: ArrayList<LineupPlayer>) : BaseDefaultRecyclerViewAdapter() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType argument is not read, because every position uses the same layout.
        return ViewHolder(AdapterItemLineupsFieldBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemLineupsFieldBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: LineupPlayer) {
            // The jersey number is turned into text with toString.
            binding.playerNumber.text = item.jerseyNumber.toString()
            binding.playerName.text = item.getShortenPlayerName()
            // The number colour is set on every bind, so a recycled cell always gets the dark blue
            // legend colour.
            TextViewUtils.setCustomTextColor(binding.playerNumber, R.color.legend_color_blue_dark)

            // A new listener replaces the old one on each bind and holds this bind's item, so a
            // recycled cell opens the player it now shows.
            binding.root.setOnClickListener {
                NavigationWrapper.showPlayerDetail(
                    PlayerDetailParentFragment.getPlayer(item.playerId, item.playerName),
                    "match_detail_lineups_field"
                )
            }
        }
    }
}
