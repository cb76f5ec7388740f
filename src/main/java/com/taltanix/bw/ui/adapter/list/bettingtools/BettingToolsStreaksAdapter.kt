/*
 * Binds one row per BettingToolsStreakMatchDay: a stage box, a match line, the streak and an odds
 * box, all read from the item's match and streak. Home and away teams are resolved for the active
 * sport at bind time, and the streak's participant position decides which side shows it. Lists
 * arrive through ListAdapter's submitList. DiffCallback treats rows with the same match id as one
 * row and rebinds that row when its data differs. The odds config is read once, when the adapter
 * is built.
 */
package com.taltanix.bw.ui.adapter.list.bettingtools

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.component.function.odds.OddsVisibilityComponent
import com.taltanix.bw.data.models.bettingtools.BettingToolsStreakMatchDay
import com.taltanix.bw.databinding.AdapterItemBettingToolsStreaksBinding
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.utils.OddsUtils
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.TeamEnum
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.odds.data.enums.OddsRemoteConfig

/**
 * Streaks of a day: the stage and the match, the winning (or losing) streak on the side of its team,
 * and the match odds; a click opens the match (or the stage) detail.
 */
class BettingToolsStreaksAdapter :
    ListAdapter<BettingToolsStreakMatchDay, BettingToolsStreaksAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Read only at construction. A later config change reaches the rows only through a new
     * adapter.
     */
    private val oddsRemoteConfig: OddsRemoteConfig = OddsVisibilityComponent.getOddsRemoteConfig()

    class DiffCallback : DiffUtil.ItemCallback<BettingToolsStreakMatchDay>() {
        override fun areItemsTheSame(oldItem: BettingToolsStreakMatchDay, newItem: BettingToolsStreakMatchDay): Boolean {
            // null == null is true, so two entries with no match, or with null ids, count as the
            // same row.
            return oldItem.match?.id == newItem.match?.id
        }

        override fun areContentsTheSame(oldItem: BettingToolsStreakMatchDay, newItem: BettingToolsStreakMatchDay): Boolean {
            // Uses the item's equals. A row whose fields changed but whose match id is the same is
            // rebound in place.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterItemBettingToolsStreaksBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Queried on every bind, so rows bound after the active sport changes use the new sport
        // for the team lookup and the home index.
        val sport = SportWrapper.getActiveSport()
        val homeTeam = HomeAwayWrapper.getTeam(item.match, TeamEnum.HOME, sport)
        val awayTeam = HomeAwayWrapper.getTeam(item.match, TeamEnum.AWAY, sport)
        val binding = viewHolder.binding

        // Listeners are reset on every bind so they capture the current item of a recycled holder.
        // The stage box opens the stage detail, and the row's root opens the match detail.
        binding.compStage.root.setOnClickListener {
            NavigationWrapper.showStageDetail(
                item.match?.stageId,
                item.match?.stageName,
                item.match?.countryName,
                item.match?.countryId
            )
        }
        binding.root.setOnClickListener {
            NavigationWrapper.showMatchDetail(item.match)
        }

        ImageUtils.setStageImageCircle(binding.compStage.stageIcon, item.match?.countryId)
        binding.compStage.countryLine.text = item.match?.countryName
        binding.compStage.stageLine.text = item.match?.stageName
        ViewUtils.gone(binding.compStage.stageArrow)

        ImageUtils.setTeamImageWithPlaceholder(binding.compMatch.imageHomeTeam, homeTeam?.teamId, true)
        ImageUtils.setTeamImageWithPlaceholder(binding.compMatch.imageAwayTeam, awayTeam?.teamId, true)
        binding.compMatch.time.text = DateUtils.hourFormat("HH:mm", item.match?.start)
        binding.compMatch.homeTeamName.text = homeTeam?.teamName
        binding.compMatch.awayTeamName.text = awayTeam?.teamName

        // The streak belongs to the team at its participant position
        val isHomeStreak = item.streak?.participantPosition == HomeAwayWrapper.getHomeIndex(sport)
        // isWin() == true sends both a null streak and a non-win streak to the losses string.
        val title = binding.root.context.getString(
            if (item.streak?.isWin() == true) R.string.betting_tools_streak_wins else R.string.betting_tools_streak_losses
        )
        // Both sides get the same title and value; only their visibility differs. Visibility
        // follows isHomeStreak on the home side and its negation on the away side, so only one
        // side carries the streak. With a null streak the position is null, which equals the home
        // index only if that index is null too.
        binding.homeTeamStreakTitle.text = title
        binding.homeTeamStreakValue.text = item.streak?.streakValue
        binding.awayTeamStreakTitle.text = title
        binding.awayTeamStreakValue.text = item.streak?.streakValue
        ViewUtils.setCustomVisibilityInvisible(binding.homeTeamStreakTitle, isHomeStreak)
        ViewUtils.setCustomVisibilityInvisible(binding.homeTeamStreakValue, isHomeStreak)
        ViewUtils.setCustomVisibilityInvisible(binding.awayTeamStreakTitle, !isHomeStreak)
        ViewUtils.setCustomVisibilityInvisible(binding.awayTeamStreakValue, !isHomeStreak)

        // The odds box under the match is bound with the config read at construction.
        OddsUtils.setBottomOdds(binding.compOddsBellow, oddsRemoteConfig, this, viewHolder, item.match)
    }

    class ViewHolder(val binding: AdapterItemBettingToolsStreaksBinding) : RecyclerView.ViewHolder(binding.root)
}
