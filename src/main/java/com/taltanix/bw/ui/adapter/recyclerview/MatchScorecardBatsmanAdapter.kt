/*
 * Shows the batting list of one innings from a flat list of AdapterItem rows, each tagged with a
 * ViewType. getItemViewType gives RecyclerView the ViewType int, and onCreateViewHolder maps it
 * back through fromInteger to a header, content, spacer or null holder. onBindViewHolder fills
 * only content rows, because the header and spacer carry no item data. Each content row picks a
 * middle or bottom card background from lastItemInList, so the flagged batsman closes the card.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemScorecardBatsmanContentBinding
import com.taltanix.bw.databinding.AdapterItemScorecardBatsmanHeaderBinding
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding
import com.taltanix.bw.databinding.AdapterItemSharedSpacer15Binding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.SharedNullViewHolder
import com.taltanix.bw.ui.adapter.viewholder.SharedSpacerViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.utils.StringUtils
import com.mivenix.favourites.data.models.base.child.Batsman
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Batting card of an innings: runs, balls, fours, sixes and strike rate of each batsman, and how he is out.
 * The items come from MatchScorecardConverter: a header, one row per batsman and a spacer.
 */
class MatchScorecardBatsmanAdapter : BaseDefaultRecyclerViewAdapter() {

    /**
     * Starts empty; setItems replaces it with the caller's list and redraws all rows.
     */
    private var items: ArrayList<AdapterItem> = arrayListOf()

    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // An int with no matching ViewType becomes VIEW_TYPE_NULL and gets the null holder, so
        // creating a holder does not fail on an unknown type.
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_HEADER -> HeaderViewHolder(AdapterItemScorecardBatsmanHeaderBinding.inflate(inflater, viewGroup, false))
            ViewType.VIEW_TYPE_CONTENT -> ContentViewHolder(AdapterItemScorecardBatsmanContentBinding.inflate(inflater, viewGroup, false))
            ViewType.VIEW_TYPE_SPACER -> SharedSpacerViewHolder(AdapterItemSharedSpacer15Binding.inflate(inflater, viewGroup, false))
            else -> SharedNullViewHolder(AdapterItemSharedNullBinding.inflate(inflater, viewGroup, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only content items reach a cast, and that cast holds because this position's holder was
        // created from the same viewType value.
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
     * Keeps no binding, because nothing in the header changes from item to item.
     */
    private class HeaderViewHolder(binding: AdapterItemScorecardBatsmanHeaderBinding) : BaseViewHolder(binding.root)

    private class ContentViewHolder(private val binding: AdapterItemScorecardBatsmanContentBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: AdapterItem) {
            // A content item without a batsman binds nothing.
            val data = item.data ?: return
            // The background is set on every bind because holders are recycled, and a row that
            // closed one card may sit in the middle of the next.
            ViewUtils.setCustomBackgroundDrawable(
                binding.rootView,
                if (item.lastItemInList) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle
            )
            binding.name.text = data.name
            // When wicket is null, a null wicket type is passed to the string helper.
            binding.comment.text = StringUtils.getWicketTypeString(binding.comment.context, data.wicket?.wicketType)
            binding.runs.text = data.runs
            binding.balls.text = data.balls
            binding.fours.text = data.fours
            binding.sixes.text = data.sixes
            binding.runRate.text = data.runRate
            // The bold flag follows isBatting and is set again on each bind, so a recycled row
            // does not keep the previous batsman's weight.
            FontWrapper.setFontCustomBold(binding.name, data.isBatting)
            ImageUtils.setPlayerCricketImage(binding.avatarImage, data.id)
        }
    }

    enum class ViewType(var value: Int) {
        VIEW_TYPE_HEADER(1), VIEW_TYPE_CONTENT(2), VIEW_TYPE_SPACER(90), VIEW_TYPE_NULL(99);

        companion object {
            /**
             * Scans the entries in order; for example, 90 gives VIEW_TYPE_SPACER and 3 gives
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
     * data is read only for content items; lastItemInList starts as false, so only items whose
     * flag is set get the bottom background.
     */
    class AdapterItem(val data: Batsman?, val viewType: ViewType) {
        var lastItemInList: Boolean = false
    }
}
