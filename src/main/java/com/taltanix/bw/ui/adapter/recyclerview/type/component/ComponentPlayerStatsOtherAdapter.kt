/*
 * Shows offsides and aerial challenges won and lost in a RecyclerView section with at most one
 * row. setComponent stores the statistics object and triggers a full refresh. getItemCount maps
 * null to zero rows and anything else to one. The ViewHolder shows each figure's layout only when
 * that figure is present.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.databinding.AdapterComponentPlayerStatsOtherBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.mivenix.favourites.ui.utils.ViewUtils

class ComponentPlayerStatsOtherAdapter : BaseDefaultRecyclerViewAdapter() {

    private var item: PlayerDetail.PlayerStatistics? = null

    fun setComponent(item: PlayerDetail.PlayerStatistics?) {
        this.item = item
        // The refresh is needed so getItemCount is re-read and the row appears or disappears as
        // the item changes to or from null.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterComponentPlayerStatsOtherBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    /**
     * There is only ever one row, so the same stored item is bound whatever the position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item)
    }

    override fun getItemCount(): Int {
        return if (item != null) 1 else 0
    }

    class ViewHolder(private val binding: AdapterComponentPlayerStatsOtherBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBinding(item: PlayerDetail.PlayerStatistics?) {
            with(binding) {
                // The visibility check and the text both read the same field. A null value hides
                // its row, while a present value, even zero, shows it.
                ViewUtils.setCustomVisibilityGone(playerOffsidesLayout, item?.totalOffsides != null)
                playerOffsidesValue.text = item?.totalOffsides
                ViewUtils.setCustomVisibilityGone(playerTotalAirChallengesWonLayout, item?.totalAirChallengesWon != null)
                playerTotalAirChallengesWonValue.text = item?.totalAirChallengesWon
                ViewUtils.setCustomVisibilityGone(playerTotalAirChallengesLostLayout, item?.totalAirChallengesLost != null)
                playerTotalAirChallengesLostValue.text = item?.totalAirChallengesLost
            }
        }
    }
}
