/*
 * Shows the fall of wickets of one innings from a flat list of AdapterItem rows tagged with a
 * ViewType. The ViewType int travels from getItemViewType to onCreateViewHolder, where fromInteger
 * turns it back into the header, content, spacer or null holder. onBindViewHolder fills only
 * content rows. Each wicket row gets the batsman's name, the over, the joined score and the
 * batsman's image, and its lastItemInList flag selects the closing card background.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemScorecardWicketContentBinding
import com.taltanix.bw.databinding.AdapterItemScorecardWicketHeaderBinding
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding
import com.taltanix.bw.databinding.AdapterItemSharedSpacer15Binding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.SharedNullViewHolder
import com.taltanix.bw.ui.adapter.viewholder.SharedSpacerViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.mivenix.favourites.data.models.base.child.Wicket
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Fall of wickets of an innings: the batsman out, the over and the score (wicket number - runs).
 * The items come from MatchScorecardConverter: a header, one row per wicket and a spacer.
 */
class MatchScorecardWicketAdapter : BaseDefaultRecyclerViewAdapter() {

    /**
     * Empty at first; setItems keeps the caller's list and redraws every row.
     */
    private var items: ArrayList<AdapterItem> = arrayListOf()

    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Unknown ints resolve to VIEW_TYPE_NULL and get the null holder rather than failing.
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_HEADER -> HeaderViewHolder(AdapterItemScorecardWicketHeaderBinding.inflate(inflater, viewGroup, false))
            ViewType.VIEW_TYPE_CONTENT -> ContentViewHolder(AdapterItemScorecardWicketContentBinding.inflate(inflater, viewGroup, false))
            ViewType.VIEW_TYPE_SPACER -> SharedSpacerViewHolder(AdapterItemSharedSpacer15Binding.inflate(inflater, viewGroup, false))
            else -> SharedNullViewHolder(AdapterItemSharedNullBinding.inflate(inflater, viewGroup, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only content rows are cast and bound; the cast matches because the holder was created
        // from this same position's viewType.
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
     * No binding is kept, because the header has nothing to fill per item.
     */
    private class HeaderViewHolder(binding: AdapterItemScorecardWicketHeaderBinding) : BaseViewHolder(binding.root)

    private class ContentViewHolder(private val binding: AdapterItemScorecardWicketContentBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: AdapterItem) {
            // A content item without a wicket binds nothing.
            val data = item.data ?: return
            // The background is set on every bind, because recycled rows change between the middle
            // and the bottom of the card.
            ViewUtils.setCustomBackgroundDrawable(
                binding.rootView,
                if (item.lastItemInList) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle
            )
            binding.name.text = data.batsmanName
            binding.over.text = data.over
            // The wicket number and the runs are joined with a hyphen; for example, number 3 and
            // runs 45 show as "3-45".
            binding.score.text = "${data.number}-${data.runs}"
            // The image is looked up by the batsman's id.
            ImageUtils.setPlayerCricketImage(binding.avatarImage, data.batsmanId)
        }
    }

    enum class ViewType(var value: Int) {
        VIEW_TYPE_HEADER(1), VIEW_TYPE_CONTENT(2), VIEW_TYPE_SPACER(90), VIEW_TYPE_NULL(99);

        companion object {
            /**
             * Scans the entries in order; for example, 1 gives VIEW_TYPE_HEADER and 50 gives
             * VIEW_TYPE_NULL.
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
     * data is read only for content rows, and lastItemInList stays false unless set, which keeps
     * the middle background.
     */
    class AdapterItem(val data: Wicket?, val viewType: ViewType) {
        var lastItemInList: Boolean = false
    }
}
