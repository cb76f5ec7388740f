/*
 * Shows the sub-events inside one play-by-play event, one row each. The first row also shows a
 * header with the parent event's description and the two teams' abbreviations. Every row shows the
 * event text as HTML, the home and away scores, and the scoring team's image. Home and away slots
 * in the teams and score lists are picked by indexes fixed once per adapter from the active sport.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.SubEvent
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.AdapterItemPlayByPlayChildBinding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

class MatchPlayByPlayChildAdapter(val items: ArrayList<SubEvent>,
                                  private val description : String?,
                                  val teams: List<Team>?) : BaseDefaultRecyclerViewAdapter() {

    private class ViewHolder(private val binding : AdapterItemPlayByPlayChildBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: SubEvent,
                       description: String?,
                       teams: List<Team>?,
                       homeIndex: Int,
                       awayIndex: Int,
                       position: Int) {

            // Rows whose isScoring is 1 set the description and both scores in bold. Any other
            // value, null included, does not.
            val isBold = item.isScoring == 1

            ViewUtils.setCustomVisibilityGone(binding.header, position == 0)

            FontWrapper.setFontCustomBold(binding.eventDescription, isBold)
            FontWrapper.setFontCustomBold(binding.eventHome, isBold)
            FontWrapper.setFontCustomBold(binding.eventAway, isBold)

            binding.headerDescription.text = description
            TextViewUtils.setCustomHtmlText(binding.eventDescription, getDescription(item))

            binding.headerHome.text = teams?.get(homeIndex)?.abbr
            binding.headerAway.text = teams?.get(awayIndex)?.abbr

            // Scores are read by position. With a score list of [3, 7], homeIndex 1 and awayIndex
            // 0, eventHome shows "7" and eventAway shows "3".
            binding.eventHome.text = item.score?.get(homeIndex).toString()
            binding.eventAway.text = item.score?.get(awayIndex).toString()

            ImageUtils.setTeamImageWithPlaceholder(binding.teamIcon, getTeamId(teams, item.teamNumber), false)
        }
    }

    /**
     * Computed when the adapter is created. If the active sport changes afterwards, this adapter
     * keeps the old indexes until a new one is built.
     */
    val homeIndex = HomeAwayWrapper.getHomeIndex(SportWrapper.getActiveSport())
    val awayIndex = HomeAwayWrapper.getAwayIndex(SportWrapper.getActiveSport())

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemPlayByPlayChildBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).let {
            val item = items[position]
            it.setBinding(item, description, teams, homeIndex, awayIndex, position)
        }
    }

    override fun getItemCount() = items.count()
}
