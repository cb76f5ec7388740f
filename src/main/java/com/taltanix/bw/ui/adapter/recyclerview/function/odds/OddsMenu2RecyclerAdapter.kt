/*
 * Keeps the selection inside the items themselves: each ApiOddsScope carries isSelected,
 * onBindViewHolder reads it for the highlight, and the click listener rewrites it across the whole
 * list. A click clears every flag, sets the clicked one, redraws all rows and then reports the
 * scope, so the listener sees the new selection already applied.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.odds

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemSportSelectorBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.mivenix.favourites.ui.utils.LinearLayoutUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.odds.data.models.ApiOddsScope

/**
 * Scopes of the selected market of the odds tab (second menu level): one chip per item, the selected one highlighted;
 * a click selects the item and hands it to [onClickInterface].
 */
class OddsMenu2RecyclerAdapter(private val onClickInterface: OnClickInterface) : BaseDefaultRecyclerViewAdapter() {

    private var items: List<ApiOddsScope?> = ArrayList()

    /**
     * The objects are shared with the caller, so the isSelected flags changed by clicks are also
     * visible through the caller's references.
     */
    fun setItems(data: List<ApiOddsScope?>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemSportSelectorBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (viewHolder as ViewHolder).setBinding(item?.title, item?.isSelected == true)
        viewHolder.itemView.setOnClickListener {
            // Clearing every flag first leaves at most one scope selected, even if the incoming
            // data had several set.
            items.forEach { it?.isSelected = false }
            item?.isSelected = true
            // Redraws every row, so the old chip loses the active background and the new one gets
            // it before the callback runs.
            notifyDataSetChanged()
            onClickInterface.onClick(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemSportSelectorBinding) : BaseViewHolder(binding.root) {
        fun setBinding(title: String?, active: Boolean) {
            // The icon of the shared chip layout is hidden on every bind; only the title text is
            // used.
            ViewUtils.gone(binding.ivSport)
            binding.tvSport.text = title
            LinearLayoutUtils.setCustomBackgroundDrawable(binding.background, if (active) R.drawable.background_sport_active else R.drawable.background_sport)
            TextViewUtils.setCustomTextColor(binding.tvSport, if (active) R.color.palette_white_ff else R.color.palette_gray_99)
        }
    }

    interface OnClickInterface {
        fun onClick(apiOddsScope: ApiOddsScope?)
    }
}
