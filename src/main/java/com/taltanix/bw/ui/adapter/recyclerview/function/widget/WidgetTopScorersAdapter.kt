/*
 * Shows a top-scorers widget as a single RecyclerView row: setItems stores one WidgetTopScorers
 * and refreshes, getItemCount reports one row while an item is held, and onBindViewHolder hands
 * that item to the ViewHolder whatever the position. The ViewHolder copies up to the first five
 * table entries into five fixed player rows. Each player name gets a click handler that opens
 * player detail through NavigationWrapper, using a Player built from that entry's id and name. A
 * click on the see-all area posts a BusOnSeeAllTopScorers event on the default EventBus for
 * whatever subscriber handles it.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.widget.WidgetTopScorers
import com.taltanix.bw.databinding.AdapterWidgetTopScorersBinding
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllTopScorers
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ViewUtils.visible

import org.greenrobot.eventbus.EventBus

class WidgetTopScorersAdapter: BaseDefaultRecyclerViewAdapter() {

    /**
     * The single widget shown; while it is null the list reports no rows.
     */
    private var item: WidgetTopScorers? = null

    /**
     * Set Items
     * @param item
     */
    fun setItems(item: WidgetTopScorers?) {
        // A null argument is ignored, so the previously stored item and its row stay on screen
        // rather than being cleared.
        item?.let {
            this.item = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterWidgetTopScorersBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            )
        )
    }

    /**
     * Position is not used: there is at most one row, so the stored item is always the one bound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item)
    }
    override fun getItemCount(): Int {
        return if (item == null) 0 else 1
    }

    /**
     * View Holder
     * @param binding
     */
    class ViewHolder(private val binding: AdapterWidgetTopScorersBinding) :
        RecyclerView.ViewHolder(
            binding.root) {

        /**
         * Set Binding
         * @param item
         */
        fun setBinding(item: WidgetTopScorers?) {
            // A null or empty table binds nothing, not even the see-all listener, so the row keeps
            // whatever the inflated layout or an earlier bind left in it.
            if (item?.table != null && item.table!!.isNotEmpty()) {
                // The first entry is bound unconditionally once the table is known to be
                // non-empty, and each later row is guarded by a size check. For example, a table
                // of 3 entries fills rows 1 to 3 and leaves rows 4 and 5 untouched.
                item.table!!.let { it[0] }.let {
                    binding.player1.visible()
                    binding.player1Ranking.text = it.ranking
                    binding.player1Goals.text = it.goals
                    binding.player1Name.text = it.participantName
                    // The listener captures this entry, so a tap opens the player bound at the
                    // time of this bind, tagged with the fixed source string.
                    binding.player1Name.setOnClickListener { _ ->
                        NavigationWrapper.showPlayerDetail(
                            getPlayer(it.id, it.participantName), "match_detail_info_widget")
                    }
                    ImageUtils.setTeamImageWithPlaceholder(binding.player1Icon, it.team?.teamId)
                }
                if (item.table!!.size > 1) {
                    item.table!!.let { it[1] }.let {
                        binding.player2.visible()
                        binding.player2Ranking.text = it.ranking
                        binding.player2Goals.text = it.goals
                        binding.player2Name.text = it.participantName
                        binding.player2Name.setOnClickListener { _ ->
                            NavigationWrapper.showPlayerDetail(
                                getPlayer(it.id, it.participantName), "match_detail_info_widget")
                        }
                        ImageUtils.setTeamImageWithPlaceholder(binding.player2Icon, it.team?.teamId)
                    }
                }
                if (item.table!!.size > 2) {
                    item.table!!.let { it[2] }.let {
                        binding.player3.visible()
                        binding.player3Ranking.text = it.ranking
                        binding.player3Goals.text = it.goals
                        binding.player3Name.text = it.participantName
                        binding.player3Name.setOnClickListener { _ ->
                            NavigationWrapper.showPlayerDetail(
                                getPlayer(it.id, it.participantName), "match_detail_info_widget")
                        }
                        ImageUtils.setTeamImageWithPlaceholder(binding.player3Icon, it.team?.teamId)
                    }
                }
                if (item.table!!.size > 3) {
                    item.table!!.let { it[3] }.let {
                        binding.player4.visible()
                        binding.player4Ranking.text = it.ranking
                        binding.player4Goals.text = it.goals
                        binding.player4Name.text = it.participantName
                        binding.player4Name.setOnClickListener { _ ->
                            NavigationWrapper.showPlayerDetail(
                                getPlayer(it.id, it.participantName), "match_detail_info_widget")
                        }
                        ImageUtils.setTeamImageWithPlaceholder(binding.player4Icon, it.team?.teamId)
                    }
                }
                // Entries past the fifth (index 4) are never shown, since only five row bindings
                // exist.
                if (item.table!!.size > 4) {
                    item.table!!.let { it[4] }.let {
                        binding.player5.visible()
                        binding.player5Ranking.text = it.ranking
                        binding.player5Goals.text = it.goals
                        binding.player5Name.text = it.participantName
                        binding.player5Name.setOnClickListener { _ ->
                            NavigationWrapper.showPlayerDetail(
                                getPlayer(it.id, it.participantName), "match_detail_info_widget")
                        }
                        ImageUtils.setTeamImageWithPlaceholder(binding.player5Icon, it.team?.teamId)
                    }
                }
                // Inside this lambda, this refers to the ViewHolder, so the event carries the
                // ViewHolder's class.
                binding.seeAllLayout.setOnClickListener {
                    EventBus.getDefault().post(
                        BusOnSeeAllTopScorers(
                        this::class.java
                    )
                    )
                }
            }
        }

        /**
         * Get player
         * @param playerId
         * @param playerName
         */
        private fun getPlayer(playerId: String?, playerName: String?): Player {
            // Only id and name are set, so the detail screen receives a Player with every other
            // field left as Player() creates it.
            return Player().apply { this.playerId = playerId
                this.playerName = playerName }
        }
    }
}
