/*
 * Shows a player's attacking statistics as an optional single row. setComponent stores a
 * PlayerStatistics or null and refreshes the list. getItemCount reports one row only while that
 * value is present, and the ViewHolder copies each attacking figure into its text view. Every
 * figure has its own layout, whose visibility follows whether that figure is non-null, so the row
 * shows only the statistics the data actually carries.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.databinding.AdapterComponentPlayerStatsAttackingBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone

class ComponentPlayerStatsAttackingAdapter : BaseDefaultRecyclerViewAdapter() {
    /**
     * Null means there are no statistics, and the adapter then reports zero rows.
     */
    private var item: PlayerDetail.PlayerStatistics? = null

    /*
        Set data into Component
     */
    fun setComponent(item: PlayerDetail.PlayerStatistics?) {
        // Null is stored rather than ignored, so passing null clears a row shown earlier; the
        // refresh is requested in both cases.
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
            AdapterComponentPlayerStatsAttackingBinding.inflate(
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
        // For example, after setComponent(null) this returns 0, so no position is bound and
        // setBinding only sees statistics that were stored.
        return if (item != null) 1 else 0
    }

    class ViewHolder(private val binding: AdapterComponentPlayerStatsAttackingBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /*
            Set data into ViewHolder
         */
        fun setBinding(item: PlayerDetail.PlayerStatistics?) {
            binding.apply {

                // Setup UI
                playerGoalsLayout.setCustomVisibilityGone(item?.totalGoals != null)
                // Values are assigned straight to the text views, so each statistic is already
                // text here and no formatting happens in this class.
                playerGoalsValue.text = item?.totalGoals
                playerAssistsLayout.setCustomVisibilityGone(item?.totalAssist != null)
                playerAssistsValue.text = item?.totalAssist
                playerGoalsScoredPerMatchLayout.setCustomVisibilityGone(item?.goalRatio != null)
                playerGoalsScoredPerMatchValue.text = item?.goalRatio
                playerMinutesPerGoalLayout.setCustomVisibilityGone(item?.minutesPerGoal != null)
                playerMinutesPerGoalValue.text = item?.minutesPerGoal
                playerPercentageOfTeamGoalsScoredLayout.setCustomVisibilityGone(item?.teamContributionPercentage != null)
                playerPercentageOfTeamGoalsScoredValue.text = item?.teamContributionPercentage
                playerPenaltiesScoredLayout.setCustomVisibilityGone(item?.penaltyCommit != null)
                playerPenaltiesScoredValue.text = item?.penaltyCommit
                playerPenaltiesMissedLayout.setCustomVisibilityGone(item?.penaltyMissed != null)
                playerPenaltiesMissedValue.text = item?.penaltyMissed
                playerGoalsFromInsideBoxLayout.setCustomVisibilityGone(item?.goalsInsideBox != null)
                playerGoalsFromInsideBoxValue.text = item?.goalsInsideBox
                playerGoalsFromOutsideBoxLayout.setCustomVisibilityGone(item?.goalsOutsideBox != null)
                playerGoalsFromOutsideBoxValue.text = item?.goalsOutsideBox
                playerHeadedGoalsLayout.setCustomVisibilityGone(item?.headedGoals != null)
                playerHeadedGoalsValue.text = item?.headedGoals
                playerGoalsAsSubstituteLayout.setCustomVisibilityGone(item?.totalGoalsAsSubstitute != null)
                playerGoalsAsSubstituteValue.text = item?.totalGoalsAsSubstitute
                playerHitWoodworkLayout.setCustomVisibilityGone(item?.woodwork != null)
                playerHitWoodworkValue.text = item?.woodwork
                // Shot, pass and cross figures follow the same pattern: a missing value hides only
                // its own layout, not the whole component.
                playerShotsLayout.setCustomVisibilityGone(item?.totalShots != null)
                playerShotsValue.text = item?.totalShots
                playerShotsPerGoalLayout.setCustomVisibilityGone(item?.shotsOnPerGoal != null)
                playerShotsPerGoalValue.text = item?.shotsOnPerGoal
                playerBlockedShotsLayout.setCustomVisibilityGone(item?.totalBlockedShots != null)
                playerBlockedShotsValue.text = item?.totalBlockedShots
                playerKeyPassesLayout.setCustomVisibilityGone(item?.keyPasses != null)
                playerKeyPassesValue.text = item?.keyPasses
                playerCrossesLayout.setCustomVisibilityGone(item?.totalCrosses != null)
                playerCrossesalue.text = item?.totalCrosses
                playerSuccessfulCrossesLayout.setCustomVisibilityGone(item?.totalSuccessfulCrosses != null)
                playerSuccessfulCrossesValue.text = item?.totalSuccessfulCrosses
            }
        }
    }

}
