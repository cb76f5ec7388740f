package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterItemStatsParentBinding
import com.taltanix.bw.root.data.models.bus.BusEventOnSeeAllMatchStats
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.mivenix.favourites.ui.utils.ViewUtils

import org.greenrobot.eventbus.EventBus

/**
 * Statistics cards of a match: a title and the rows of MatchStatsChildRecyclerAdapter.
 * The card of the info tab (widget) has a "see all" link to the statistics tab.
 */
class MatchStatsParentRecyclerAdapter : BaseDefaultRecyclerViewAdapter() {

    private var items: ArrayList<AdapterItem> = ArrayList()

    fun setItems(data: ArrayList<AdapterItem>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemStatsParentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemStatsParentBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: AdapterItem) {
            binding.compTitle.title.text = item.title
            binding.statsRecyclerView.adapter = MatchStatsChildRecyclerAdapter(item.childItems)

            ViewUtils.setCustomVisibilityGone(binding.seeAllStats, item.isWidget)
            binding.seeAllStats.setOnClickListener {
                EventBus.getDefault().post(BusEventOnSeeAllMatchStats(ViewHolder::class.java))
            }
        }
    }

    /**
     * One statistics card
     * @param isWidget true for the card of the info tab, which links to the statistics tab
     */
    class AdapterItem(
        val childItems: ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>,
        val title: String?,
        val isWidget: Boolean
    )
}
