/*
 * Shows media items in two layouts chosen purely by position: getItemViewType marks position 0 as
 * big and every other position as small, onCreateViewHolder maps that number back through
 * ViewType.fromInteger to pick the binding, and onBindViewHolder dispatches on the holder's class.
 * Both holders fill the same fields (image, HTML title, author, relative time) and open the item's
 * detail on click. The list passed to the constructor or to setItems is used directly.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.databinding.AdapterItemNewsBigBinding
import com.taltanix.bw.databinding.AdapterItemNewsSmallBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils

/**
 * News list: the first article big, the others small; a click opens the article.
 */
class MediaNewsRecyclerAdapter(private var items: ArrayList<AdapterItem>) : BaseDefaultRecyclerViewAdapter() {

    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Any unknown view type number falls back to the small layout, because fromInteger returns
        // VIEW_TYPE_SMALL when no entry matches.
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_BIG -> BigViewHolder(AdapterItemNewsBigBinding.inflate(inflater, viewGroup, false))
            else -> SmallViewHolder(AdapterItemNewsSmallBinding.inflate(inflater, viewGroup, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Dispatching on the holder's class rather than the position means the binding always fits
        // the layout that was actually inflated.
        when (viewHolder) {
            is BigViewHolder -> viewHolder.setBinding(item, position)
            is SmallViewHolder -> viewHolder.setBinding(item, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first row is big: for five items the types are 1, 2, 2, 2, 2. After setItems,
        // the new first item takes the big layout because notifyDataSetChanged rebinds every row.
        return if (position == 0) ViewType.VIEW_TYPE_BIG.value else ViewType.VIEW_TYPE_SMALL.value
    }

    enum class ViewType(var value: Int) {
        VIEW_TYPE_BIG(1), VIEW_TYPE_SMALL(2);

        companion object {
            /**
             * Linear search over the entries: an id of 1 gives VIEW_TYPE_BIG, and any other value,
             * for example 7, gives VIEW_TYPE_SMALL.
             */
            fun fromInteger(id: Int): ViewType {
                for (type in entries) {
                    if (type.value == id) {
                        return type
                    }
                }
                return VIEW_TYPE_SMALL
            }
        }
    }

    class AdapterItem : MediaRawData()

    private class BigViewHolder(private val binding: AdapterItemNewsBigBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: AdapterItem, position: Int) {
            ImageUtils.showMediaImage(binding.newsImage, item.mediaUrl, position)
            TextViewUtils.setCustomHtmlText(binding.newsTitle, item.title)
            TextViewUtils.setCustomText(binding.newsSource, item.authorName)
            // The relative time is computed at bind time, so the text changes only when the row is
            // bound again.
            TextViewUtils.setCustomText(binding.newsTimeAgo, DateUtils.getHoursOrDaysAgo(item.date))
            // The listener captures this bind's item, and rebinding a recycled holder replaces the
            // listener, so a click opens the article currently shown.
            binding.root.setOnClickListener { NavigationWrapper.showMediaDetail(item) }
        }
    }

    private class SmallViewHolder(private val binding: AdapterItemNewsSmallBinding) : BaseViewHolder(binding.root) {
        /**
         * Same binding as BigViewHolder, applied to the small layout's views.
         */
        fun setBinding(item: AdapterItem, position: Int) {
            ImageUtils.showMediaImage(binding.newsImage, item.mediaUrl, position)
            TextViewUtils.setCustomHtmlText(binding.newsTitle, item.title)
            TextViewUtils.setCustomText(binding.newsSource, item.authorName)
            TextViewUtils.setCustomText(binding.newsTimeAgo, DateUtils.getHoursOrDaysAgo(item.date))
            binding.root.setOnClickListener { NavigationWrapper.showMediaDetail(item) }
        }
    }
}
