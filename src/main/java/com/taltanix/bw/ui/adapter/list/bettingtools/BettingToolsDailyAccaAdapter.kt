/*
 * Renders daily accumulator rows. Each row shows a competition header, the two teams with their
 * images, the kick-off time, and the market's label, probability and decimal price. The home and
 * away teams are looked up from the match for the sport that is active when the row is bound. A
 * tap on the header opens stage detail, and a tap anywhere else on the row opens match detail.
 * Rows are matched by match id.
 */
package com.taltanix.bw.ui.adapter.list.bettingtools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.bettingtools.Accumulator
import com.taltanix.bw.databinding.AdapterItemBettingToolsDailyAccaBinding
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.TeamEnum
import com.mivenix.favourites.ui.utils.ViewUtils

class BettingToolsDailyAccaAdapter :
    ListAdapter<Accumulator, BettingToolsDailyAccaAdapter.ViewHolder>(QuizDiffCallback()) {

    /**
     * Compares Accumulator items; rows whose match or match id is null count as the same item.
     */
    class QuizDiffCallback : DiffUtil.ItemCallback<Accumulator>() {

        override fun areItemsTheSame(oldItem: Accumulator, newItem: Accumulator): Boolean {
            return oldItem.match?.id == newItem.match?.id
        }

        override fun areContentsTheSame(oldItem: Accumulator, newItem: Accumulator): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterItemBettingToolsDailyAccaBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The active sport is read on each bind, so a row shows the teams for whichever sport was
        // active when it was last bound.
        val homeTeam = HomeAwayWrapper.getTeam(
            item.match,
            TeamEnum.HOME,
            SportWrapper.getActiveSport()
        )
        val awayTeam = HomeAwayWrapper.getTeam(
            item.match,
            TeamEnum.AWAY,
            SportWrapper.getActiveSport()
        )

        // The header has its own listener, so a tap on it opens stage detail and not the row's
        // match detail.
        viewHolder.binding.compStage.root.setOnClickListener {
            NavigationWrapper.showStageDetail(
                item.match?.stageId,
                item.match?.stageName,
                item.match?.countryName,
                item.match?.countryId
            )
        }

        viewHolder.binding.root.setOnClickListener {
            NavigationWrapper.showMatchDetail(item.match)
        }

        ImageUtils.setStageImageCircle(viewHolder.binding.compStage.stageIcon, item.match?.countryId)
        viewHolder.binding.compStage.countryLine.text = item.match?.countryName
        viewHolder.binding.compStage.stageLine.text = item.match?.stageName
        // The stage arrow is hidden on every bind, so recycled rows never show it.
        ViewUtils.gone( viewHolder.binding.compStage.stageArrow)

        ImageUtils.setTeamImageWithPlaceholder(
            viewHolder.binding.compMatch.imageHomeTeam,
            homeTeam?.teamId, true
        )
        ImageUtils.setTeamImageWithPlaceholder(
            viewHolder.binding.compMatch.imageAwayTeam,
            awayTeam?.teamId, true
        )
        // "HH:mm" gives 24-hour time, such as 19:45.
        viewHolder.binding.compMatch.time.text =
            DateUtils.hourFormat("HH:mm", item.match?.start)
        viewHolder.binding.compMatch.homeTeamName.text = homeTeam?.teamName
        viewHolder.binding.compMatch.awayTeamName.text = awayTeam?.teamName

        // When market is null these three texts are set to null, and the fields show empty.
        viewHolder.binding.oddsHeader.text = item.market?.label
        viewHolder.binding.oddsProbability.text = item.market?.getProbabilityPercent()
        viewHolder.binding.oddsPrice.text = item.market?.outcome?.priceDec
    }

    class ViewHolder(val binding: AdapterItemBettingToolsDailyAccaBinding) :
        RecyclerView.ViewHolder(binding.root)

}
