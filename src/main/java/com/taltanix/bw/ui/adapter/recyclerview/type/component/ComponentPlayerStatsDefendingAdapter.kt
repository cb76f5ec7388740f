/*
 * Shows a player's defensive statistics as an optional single row, following the same flow as the
 * attacking component. setComponent stores a PlayerStatistics or null and refreshes the list.
 * getItemCount gives one row only while a value is present, and the ViewHolder fills five
 * defensive figures. The visibility of each figure's layout depends on whether that figure is
 * non-null.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.databinding.AdapterComponentPlayerStatsDefendingBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone

class ComponentPlayerStatsDefendingAdapter : BaseDefaultRecyclerViewAdapter() {
    /**
     * Null hides the whole component through getItemCount.
     */
    private var item: PlayerDetail.PlayerStatistics? = null

    /*
        Set data into Component
     */
    fun setComponent(item: PlayerDetail.PlayerStatistics?) {
        // Null is stored, not ignored, so calling with null removes a row already shown;
        // notifyDataSetChanged runs in both cases.
        this.item = item
        notifyDataSetChanged()
    }

    /*
        Return a new ViewHolder
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            AdapterComponentPlayerStatsDefendingBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    /*
        Replace the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item)
    }

    /*
        Return the size of the dataset (invoked by the layout manager)
     */
    override fun getItemCount(): Int {
        // For example, statistics whose defensive fields are all null still give 1 row, and all
        // five layouts are then given false.
        return if (item != null) 1 else 0
    }

    class ViewHolder(private val binding: AdapterComponentPlayerStatsDefendingBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /*
            Set data into ViewHolder
         */
        fun setBinding(item: PlayerDetail.PlayerStatistics?) {
            // With a null item every safe call yields null, so each flag is false and each text is
            // null.
            binding.apply {

                // Setup UI
                playerDefensiveErrorsLayout.setCustomVisibilityGone(item?.defensiveError != null)
                playerDefensiveErrorsValue.text = item?.defensiveError
                playerPenaltiesConcededLayout.setCustomVisibilityGone(item?.penaltyCommit != null)
                playerPenaltiesConcededValue.text = item?.penaltyCommit
                playerClearancesLayout.setCustomVisibilityGone(item?.totalClearances != null)
                playerClearancesValue.text = item?.totalClearances
                playerInterpretedCrossesLayout.setCustomVisibilityGone(item?.totalInterceptedCrosses != null)
                playerInterpretedCrossesValue.text = item?.totalInterceptedCrosses
                playerTacklesLayout.setCustomVisibilityGone(item?.totalTackles != null)
                playerTacklesValue.text = item?.totalTackles
            }
        }
    }

}
