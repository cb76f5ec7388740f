/*
 * Shows one title card per AdapterItem and renders its html with HtmlCompat. setItems swaps the
 * whole list, and each card's background follows its position and the list size.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterItemSharedTitleCardBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder

/**
 * Fantasy tips of a match: one card of text per tip, each given as html by MatchFantasyTipsConverter.
 */
class MatchFantasyTipRecyclerAdapter : BaseDefaultRecyclerViewAdapter() {

    private var items: ArrayList<AdapterItem> = ArrayList()

    fun setItems(data: ArrayList<AdapterItem>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemSharedTitleCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
        setItemBackground(viewHolder.itemView, position, items.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemSharedTitleCardBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: AdapterItem) {
            // A null html becomes an empty string, which gives an empty title. Compact mode
            // separates block elements with single line breaks.
            binding.title.text = HtmlCompat.fromHtml(item.html ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    /**
     * A plain class, not a data class, so instances compare by identity.
     */
    class AdapterItem(val html: String?)
}
