/*
 * Shows eight goalkeeping figures, such as clean sheets, goals conceded and saves, in a
 * RecyclerView section with at most one row. setComponent replaces the single stored statistics
 * object and calls notifyDataSetChanged. getItemCount turns that object into zero or one row.
 * onBindViewHolder passes it to the ViewHolder, which toggles and fills one layout per figure.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.databinding.AdapterComponentPlayerStatsGoalKeeperBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.mivenix.favourites.ui.utils.ViewUtils

class ComponentPlayerStatsGoalKeeperAdapter : BaseDefaultRecyclerViewAdapter() {

    private var item: PlayerDetail.PlayerStatistics? = null

    fun setComponent(item: PlayerDetail.PlayerStatistics?) {
        this.item = item
        // A full refresh is used because the row count changes between zero and one when the item
        // switches to or from null.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterComponentPlayerStatsGoalKeeperBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    /**
     * The position is ignored because there is never more than one row. The cast holds because
     * onCreateViewHolder only creates this ViewHolder type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item)
    }

    override fun getItemCount(): Int {
        return if (item != null) 1 else 0
    }

    class ViewHolder(private val binding: AdapterComponentPlayerStatsGoalKeeperBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBinding(item: PlayerDetail.PlayerStatistics?) {
            with(binding) {
                // All eight figures follow one pattern: each layout is visible only when its field
                // is non-null, and its text comes from that same field. Every bind sets all eight
                // rows, so a recycled holder keeps no stale values or visibility.
                ViewUtils.setCustomVisibilityGone(playerCleanSheetsLayout, item?.totalCleanSheets != null)
                playerCleanSheetsValue.text = item?.totalCleanSheets
                ViewUtils.setCustomVisibilityGone(playerCleanSheetsPercentLayout, item?.totalCleanSheetsPercentage != null)
                playerCleanSheetsPercentValue.text = item?.totalCleanSheetsPercentage
                ViewUtils.setCustomVisibilityGone(playerGoalConcededLayout, item?.goalConceded != null)
                playerGoalConcededValue.text = item?.goalConceded
                ViewUtils.setCustomVisibilityGone(playerNoConcedingInRowLayout, item?.noConcedingInRow != null)
                playerNoConcedingInRowValue.text = item?.noConcedingInRow
                ViewUtils.setCustomVisibilityGone(playerSavesPercentageLayout, item?.savesPercentage != null)
                playerSavesPercentageValue.text = item?.savesPercentage
                ViewUtils.setCustomVisibilityGone(playerTotalShotsAllowedLayout, item?.totalShotsAllowed != null)
                playerTotalShotsAllowedValue.text = item?.totalShotsAllowed
                ViewUtils.setCustomVisibilityGone(playerSavesPerGameLayout, item?.savesPerGame != null)
                playerSavesPerGameValue.text = item?.savesPerGame
                ViewUtils.setCustomVisibilityGone(playerKeeperSavesLayout, item?.keeperSaves != null)
                playerKeeperSavesValue.text = item?.keeperSaves
            }
        }
    }
}
