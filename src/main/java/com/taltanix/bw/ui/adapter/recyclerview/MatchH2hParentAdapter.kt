/*
 * Shows head-to-head matches in groups, one row per inner list, each with a stage header and a
 * nested MatchH2hChildAdapter listing that group's matches. setItems swaps the data and team id
 * together and redraws every row.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemH2hParentBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper

import java.util.ArrayList

class MatchH2hParentAdapter : BaseDefaultRecyclerViewAdapter() {

    private var items = ArrayList<ArrayList<Match>>()
    private var teamId: String? = null

    /**
     * The list is kept by reference, not copied.
     */
    fun setItems(data: ArrayList<ArrayList<Match>>, teamId: String?) {
        items = data
        this.teamId = teamId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterItemH2hParentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], teamId)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemH2hParentBinding) : BaseViewHolder(binding.root) {

        /**
         * The header and the stage click come from the first match, so each group needs at least
         * one match with a non-null countryId, or item[0] or the !! throws.
         */
        fun setBinding(item: ArrayList<Match>, teamId: String?) {
            val match = item[0]
            binding.root.setOnClickListener { NavigationWrapper.showStageDetail(match.stageId, match.stageName, match.countryName, match.countryId) }
            binding.tvStageName.text = "${match.countryName} : ${match.stageName}"
            // For example, a season written as a_b shows as a/b.
            binding.tvSeason.text = match.season.replace("_", "/")
            // A new child adapter on every bind keeps a recycled row from showing the previous
            // group.
            binding.recyclerView.adapter = MatchH2hChildAdapter(item, teamId)
            ImageUtils.setStageImageCircle(binding.stageIcon, match.countryId!!)
        }
    }
}
