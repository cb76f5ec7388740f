/*
 * Shows the bowling list of one innings from a flat list of AdapterItem rows, each tagged with a
 * ViewType. RecyclerView receives the type's int from getItemViewType, and onCreateViewHolder maps
 * that int back through fromInteger to pick the holder. onBindViewHolder binds content rows only,
 * since the header and spacer layouts take no data. A bowler row closes the card with the bottom
 * background when its lastItemInList flag is set.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemScorecardBowlerContentBinding
import com.taltanix.bw.databinding.AdapterItemScorecardBowlerHeaderBinding
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding
import com.taltanix.bw.databinding.AdapterItemSharedSpacer15Binding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.SharedNullViewHolder
import com.taltanix.bw.ui.adapter.viewholder.SharedSpacerViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.utils.ImageUtils
import com.mivenix.favourites.data.models.base.child.Bowler
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Bowling card of an innings: overs, maidens, runs, wickets and economy of each bowler.
 * The items come from MatchScorecardConverter: a header, one row per bowler and a spacer.
 */
class MatchScorecardBowlerAdapter : BaseDefaultRecyclerViewAdapter() {

    /**
     * Empty until setItems hands in a list; the adapter then holds that list and redraws
     * everything.
     */
    private var items: ArrayList<AdapterItem> = arrayListOf()

    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // An unmatched int falls back to VIEW_TYPE_NULL, so an unknown type still gets the null
        // holder.
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_HEADER -> HeaderViewHolder(AdapterItemScorecardBowlerHeaderBinding.inflate(inflater, viewGroup, false))
            ViewType.VIEW_TYPE_CONTENT -> ContentViewHolder(AdapterItemScorecardBowlerContentBinding.inflate(inflater, viewGroup, false))
            ViewType.VIEW_TYPE_SPACER -> SharedSpacerViewHolder(AdapterItemSharedSpacer15Binding.inflate(inflater, viewGroup, false))
            else -> SharedNullViewHolder(AdapterItemSharedNullBinding.inflate(inflater, viewGroup, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Header, spacer and null rows are left as created; the content cast relies on this
        // position's holder having been made for the same viewType.
        when (item.viewType) {
            ViewType.VIEW_TYPE_CONTENT -> (viewHolder as ContentViewHolder).setBinding(item)
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.value
    }

    /**
     * The header holder keeps no binding because nothing in it is set per item.
     */
    private class HeaderViewHolder(binding: AdapterItemScorecardBowlerHeaderBinding) : BaseViewHolder(binding.root)

    private class ContentViewHolder(private val binding: AdapterItemScorecardBowlerContentBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: AdapterItem) {
            // Without a bowler the row is not bound.
            val data = item.data ?: return
            // The background is chosen again on each bind, because a recycled row may move from
            // last place to a middle place.
            ViewUtils.setCustomBackgroundDrawable(
                binding.rootView,
                if (item.lastItemInList) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle
            )
            binding.name.text = data.name
            // The comment line is cleared on every bowler row, so no text is shown there.
            binding.comment.text = null
            binding.overs.text = data.overs
            binding.maidenOvers.text = data.maidenOvers
            binding.runs.text = data.runs
            binding.wickets.text = data.wickets
            binding.runRate.text = data.runRate
            // The name is bold or not according to isActive, reset on each bind.
            FontWrapper.setFontCustomBold(binding.name, data.isActive)
            ImageUtils.setPlayerCricketImage(binding.avatarImage, data.id)
        }
    }

    enum class ViewType(var value: Int) {
        VIEW_TYPE_HEADER(1), VIEW_TYPE_CONTENT(2), VIEW_TYPE_SPACER(90), VIEW_TYPE_NULL(99);

        companion object {
            /**
             * Scans the entries in order; for example, 2 gives VIEW_TYPE_CONTENT and any value
             * outside 1, 2, 90 and 99 gives VIEW_TYPE_NULL.
             */
            fun fromInteger(id: Int): ViewType {
                for (type in entries) {
                    if (type.value == id) {
                        return type
                    }
                }
                return VIEW_TYPE_NULL
            }
        }
    }

    /**
     * Only content items read data; lastItemInList is false until set, which keeps a row on the
     * middle background.
     */
    class AdapterItem(val data: Bowler?, val viewType: ViewType) {
        var lastItemInList: Boolean = false
    }
}
