/*
 * convert flattens a TvChannels result into one list of typed rows, and each row is bound by its
 * type. The type's int value is the view type returned by getItemViewType. onCreateViewHolder maps
 * that value back with fromInteger, so the holder created for a position matches the cast made in
 * onBindViewHolder. Sport headers carry their match count. Match rows carry the match and whether
 * it closes its sport's block.
 */
package com.taltanix.bw.ui.adapter.list.tvchannels

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.component.function.odds.OddsVisibilityComponent
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.tvchannel.TvChannels
import com.taltanix.bw.databinding.AdapterItemScoresMatchTvChannelBinding
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding
import com.taltanix.bw.databinding.AdapterItemSportBinding
import com.taltanix.bw.ui.adapter.viewholder.ScoresMatchTvChannelViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresSportViewHolder
import com.taltanix.bw.ui.adapter.viewholder.SharedNullViewHolder
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.odds.data.enums.OddsRemoteConfig

/**
 * Matches broadcast on TV on a day, grouped by sport: a header per sport with its number of matches,
 * then its matches with their channels.
 */
class TvChannelsAdapter : ListAdapter<TvChannelsAdapter.AdapterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read once when the adapter is built, then handed to every match holder.
     */
    private val oddsRemoteConfig: OddsRemoteConfig = OddsVisibilityComponent.getOddsRemoteConfig()

    /**
     * A data class, so equality covers every field, including count and isLast. The content check
     * in the diff relies on this.
     */
    data class AdapterItem(
        val type: Type,
        val sport: Sport?,
        val match: Match? = null,
        val count: Int? = null,
        val isLast: Boolean = false,
    ) {
        // The numbers only need to be distinct, because they serve as view types.
        enum class Type(val value: Int) {
            VIEW_TYPE_SPORT(1),
            VIEW_TYPE_MATCH(10),
            VIEW_TYPE_NULL(99),
            ;

            companion object {
                /**
                 * An id that matches no constant falls back to VIEW_TYPE_NULL, which gets the
                 * empty holder.
                 */
                fun fromInteger(id: Int): Type = entries.find { it.value == id } ?: VIEW_TYPE_NULL
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (AdapterItem.Type.fromInteger(viewType)) {
            AdapterItem.Type.VIEW_TYPE_SPORT -> ScoresSportViewHolder(AdapterItemSportBinding.inflate(inflater, parent, false))
            AdapterItem.Type.VIEW_TYPE_MATCH -> ScoresMatchTvChannelViewHolder(
                AdapterItemScoresMatchTvChannelBinding.inflate(inflater, parent, false),
                oddsRemoteConfig
            )
            else -> SharedNullViewHolder(AdapterItemSharedNullBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // VIEW_TYPE_NULL rows bind nothing, and convert never produces them.
        when (item.type) {
            AdapterItem.Type.VIEW_TYPE_SPORT -> (holder as ScoresSportViewHolder).setBinding(item.sport, item.count)
            AdapterItem.Type.VIEW_TYPE_MATCH -> (holder as ScoresMatchTvChannelViewHolder).setBinding(item.sport, item.match, this, position, item.isLast)
            else -> Unit
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.value
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AdapterItem>() {
            override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
                // Headers have no match, so two headers are the same item when their type and
                // sport match. A match row is identified by its sport and match id.
                return oldItem.type == newItem.type && oldItem.sport == newItem.sport && oldItem.match?.id == newItem.match?.id
            }

            override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
                // isLast is part of the content. If a match is added after a sport's former last
                // match, that row's isLast changes from true to false and the row is rebound.
                return oldItem == newItem
            }
        }

        /**
         * The list of the adapter: for each sport with matches, its header and its matches
         */
        fun convert(tvChannels: TvChannels): List<AdapterItem> {
            // Example: football with two matches, tennis with none and hockey with one give five
            // rows. These are the football header (count 2), its two matches (isLast false, then
            // true), the hockey header (count 1) and its match (isLast true). Tennis is skipped.
            // Null broadcasts give an empty list.
            val items = ArrayList<AdapterItem>()
            tvChannels.broadcasts?.forEach { broadcast ->
                val matches = broadcast.matches
                if (!matches.isNullOrEmpty()) {
                    items.add(AdapterItem(AdapterItem.Type.VIEW_TYPE_SPORT, broadcast.sport, count = matches.size))
                    matches.forEachIndexed { index, match ->
                        items.add(AdapterItem(AdapterItem.Type.VIEW_TYPE_MATCH, broadcast.sport, match, isLast = index == matches.size - 1))
                    }
                }
            }
            return items
        }
    }
}
