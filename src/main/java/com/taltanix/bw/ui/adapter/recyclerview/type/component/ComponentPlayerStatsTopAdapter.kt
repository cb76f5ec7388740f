/*
 * Shows a player's headline statistics in a RecyclerView section with at most one row. The layout
 * switches between goalkeeper and outfield figures based on the participant position. setComponent
 * stores the statistics object, the stage and the position together and then refreshes.
 * onBindViewHolder passes all three, plus the fixed isProfile flag, to the ViewHolder. The
 * appearances, yellow-card and red-card rows are bound for every position.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.databinding.AdapterComponentPlayerStatsTopBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.mivenix.favourites.data.enums.ParticipantPositionEnum
import com.mivenix.favourites.ui.utils.ViewUtils

class ComponentPlayerStatsTopAdapter(private val isProfile: Boolean) : BaseDefaultRecyclerViewAdapter() {

    private var item: PlayerDetail.PlayerStatistics? = null
    private var stage: Stage? = null
    /**
     * Starts as UNKNOWN_PERSON_TYPE so a bind before any setComponent call takes the outfield
     * branch.
     */
    private var participantPosition = ParticipantPositionEnum.UNKNOWN_PERSON_TYPE

    fun setComponent(item: PlayerDetail.PlayerStatistics?, stage: Stage?, participantPosition: ParticipantPositionEnum?) {
        this.item = item
        this.stage = stage
        // A null position is stored as UNKNOWN_PERSON_TYPE, which is not GOALKEEPER, so the player
        // is shown with goals, assists and starts.
        this.participantPosition = participantPosition ?: ParticipantPositionEnum.UNKNOWN_PERSON_TYPE
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterComponentPlayerStatsTopBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item, stage, isProfile, participantPosition)
    }

    /**
     * Only the statistics object decides the row count. A null stage or position still allows the
     * row to show.
     */
    override fun getItemCount(): Int {
        return if (item != null) 1 else 0
    }

    class ViewHolder(private val binding: AdapterComponentPlayerStatsTopBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBinding(item: PlayerDetail.PlayerStatistics?, stage: Stage?, isProfile: Boolean, participantPosition: ParticipantPositionEnum) {
            val context = binding.root.context
            with(binding) {
                // When isProfile is false the header text is never assigned here, so it keeps
                // whatever the layout defines.
                if (isProfile) {
                    header.text = stage?.getTitleWithSeason()
                }

                // Both branches set the visibility of all four position-specific layouts. A
                // recycled holder therefore cannot keep goalkeeper rows visible after binding an
                // outfield player, or the reverse.
                when (participantPosition) {
                    ParticipantPositionEnum.GOALKEEPER -> {
                        ViewUtils.setCustomVisibilityGone(playerGoalsLayout, false)
                        ViewUtils.setCustomVisibilityGone(playerAssistsLayout, false)
                        ViewUtils.setCustomVisibilityGone(playerStartingLayout, false)
                        ViewUtils.setCustomVisibilityGone(playerCleanSheetsLayout, item?.totalCleanSheets != null)
                        playerCleanSheetsValue.text = item?.totalCleanSheets
                    }
                    else -> {
                        ViewUtils.setCustomVisibilityGone(playerCleanSheetsLayout, false)
                        ViewUtils.setCustomVisibilityGone(playerGoalsLayout, item?.totalGoals != null)
                        playerGoalsValue.text = item?.totalGoals
                        ViewUtils.setCustomVisibilityGone(playerAssistsLayout, item?.totalAssist != null)
                        playerAssistsValue.text = item?.totalAssist
                        ViewUtils.setCustomVisibilityGone(playerStartingLayout, item?.totalStartsPercentage != null)
                        // The layout is hidden when the percentage is null, so the text with the
                        // appended percent sign only shows for a real value, e.g. 75 displays as
                        // "75%".
                        playerStartingValue.text = "${item?.totalStartsPercentage}%"
                        // Converting through Float and then Int truncates toward zero, e.g. 66.7
                        // becomes a progress of 66. A null percentage gives 0.
                        playerStartingProgressBar.progress = item?.totalStartsPercentage?.toFloat()?.toInt() ?: 0
                        playerStartingProgressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.seekbar_stats_green)
                    }
                }

                // Starts, followed by substitute appearances in parentheses
                ViewUtils.setCustomVisibilityGone(playerAppearances, item?.totalStarts != null && item.totalSubstituteIn != null)
                // For example, 12 starts and 3 substitute appearances display as "12 (3)". The row
                // is only visible when both counts are non-null.
                playerAppearancesValue.text = "${item?.totalStarts} (${item?.totalSubstituteIn})"
                // The card rows are bound outside the position switch, so they appear for
                // goalkeepers and outfield players alike.
                ViewUtils.setCustomVisibilityGone(playerYellowCardsLayout, item?.totalYellowCards != null)
                playerYellowCardsValue.text = item?.totalYellowCards
                ViewUtils.setCustomVisibilityGone(playerRedCardsLayout, item?.totalRedCards != null)
                playerRedCardsValue.text = item?.totalRedCards
            }
        }
    }
}
