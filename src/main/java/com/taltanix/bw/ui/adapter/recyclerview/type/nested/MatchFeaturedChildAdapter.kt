/*
 * Shows a list of Match items as small featured rows, each with a background image and team and
 * text fields filled by BaseFeaturedMatchViewHolder helpers. The constructor's homeIndex,
 * awayIndex and config list are handed to every holder at creation. setItems replaces the list and
 * redraws all rows.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.nested

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.config.FeaturedMatchConfig
import com.taltanix.bw.databinding.AdapterItemMatchFeaturedChildSmallBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseFeaturedMatchViewHolder

class MatchFeaturedChildAdapter(
    val homeIndex: Int,
    val awayIndex: Int,
    private val featuredMatchConfig: List<FeaturedMatchConfig>?,
) : BaseDefaultRecyclerViewAdapter() {

    /**
     * Starts empty, so getItemCount returns 0 until setItems receives a non-null list.
     */
    private var items: ArrayList<Match> = arrayListOf()

    class ViewHolder(
        val binding: AdapterItemMatchFeaturedChildSmallBinding,
        homeIndex: Int,
        awayIndex: Int,
        private val featuredMatchConfig: List<FeaturedMatchConfig>?
    ) : BaseFeaturedMatchViewHolder(binding.root, homeIndex, awayIndex) {

        fun setBinding(item: Match) {
            setBackground(
                binding.background, getBackgroundImageUrl(
                    item,
                    featuredMatchConfig,
                    "https://storage.googleapis.com/example-bucket/background_featured_match_4.png"
                )
            )
            setMatch(item, binding.root, binding.homeTeam, binding.awayTeam, binding.text1, binding.text2)
        }

    }

    fun setItems(items: ArrayList<Match>?) {
        // A null argument is ignored: the previous list stays and nothing is redrawn.
        if (items != null) {
            // Keeps the caller's list object rather than a copy, so later changes to it show up
            // only on the next notify.
            this.items = items
            // No diffing is done, so every visible row is rebound on each call.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = AdapterItemMatchFeaturedChildSmallBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(view, homeIndex, awayIndex, featuredMatchConfig)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        val holder = viewHolder as ViewHolder
        holder.setBinding(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
