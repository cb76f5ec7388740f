/*
 * Shows a two-team extract of a league table as one row: a header line plus a home line and an
 * away line. setItems replaces the list when given a non-null value. getItemCount gives one row
 * for any non-empty list, while ViewHolder.setBinding fills views only when the list has exactly
 * two entries, using items[0] for the home line and items[1] for the away line. The draw,
 * goal-difference, percentage and points columns are shown or hidden by StandingsHelper flags. The
 * title and the see-all label are localized for the active sport, and tapping see-all posts
 * BusOnSeeAllStandings on the default EventBus.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterWidgetStandingsBinding
import com.taltanix.bw.helper.StandingsHelper
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllStandings
import com.taltanix.bw.root.wrapper.LocalizationWrapper
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.models.base.child.LeagueTable
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

import org.greenrobot.eventbus.EventBus

class WidgetStandingsAdapter : BaseDefaultRecyclerViewAdapter() {

    /**
     * Starts empty, so the adapter shows no row until setItems supplies a non-empty list.
     */
    private var items = ArrayList<LeagueTable>()

    /**
     * Stores the passed list itself rather than a copy. A null argument is ignored and the current
     * list is kept.
     */
    fun setItems(items: ArrayList<LeagueTable>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterWidgetStandingsBinding.inflate(LayoutInflater.from(
            viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    /**
     * Passes the adapter's activeSport so the header and the see-all label are localized per
     * sport.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items, activeSport)
    }

    override fun getItemCount(): Int {
        // Any non-empty list yields one row. For example, a list of size 1 or 3 still gives a
        // count of 1, but setBinding then sets no views.
        return if (items.isNotEmpty()) 1 else 0
    }

    class ViewHolder(private val binding: AdapterWidgetStandingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setBinding(items: ArrayList<LeagueTable>, activeSport: Sport) {
            // Entry 0 fills the home line and entry 1 fills the away line, so the list order
            // decides which team appears where.
            if (items.size == 2) { // We should always have 2 teams.

                // Each flag is applied to the header and to both team lines alike, which keeps the
                // columns aligned.
                val hasDraw = StandingsHelper.hasDraw()
                val hasGoalDifference = StandingsHelper.hasGoalDifference()
                val hasPercentage = StandingsHelper.hasPercentage()
                val hasPoints = StandingsHelper.hasPoints()

                // Each of the four flags drives one column in the header and in both team lines.
                ViewUtils.setCustomVisibilityGone(binding.compHeader.tvDraws, hasDraw)
                ViewUtils.setCustomVisibilityGone(binding.compTeamHome.tvDraws, hasDraw)
                ViewUtils.setCustomVisibilityGone(binding.compTeamAway.tvDraws, hasDraw)

                ViewUtils.setCustomVisibilityGone(binding.compHeader.tvGoalDifference,
                    hasGoalDifference)
                ViewUtils.setCustomVisibilityGone(binding.compTeamHome.tvGoalDifference,
                    hasGoalDifference)
                ViewUtils.setCustomVisibilityGone(binding.compTeamAway.tvGoalDifference,
                    hasGoalDifference)

                ViewUtils.setCustomVisibilityGone(binding.compHeader.tvPercentage, hasPercentage)
                ViewUtils.setCustomVisibilityGone(binding.compTeamHome.tvPercentage, hasPercentage)
                ViewUtils.setCustomVisibilityGone(binding.compTeamAway.tvPercentage, hasPercentage)

                ViewUtils.setCustomVisibilityGone(binding.compHeader.tvPoints, hasPoints)
                ViewUtils.setCustomVisibilityGone(binding.compTeamHome.tvPoints, hasPoints)
                ViewUtils.setCustomVisibilityGone(binding.compTeamAway.tvPoints, hasPoints)

                // Also resolved per activeSport, so the title wording can differ by sport.
                binding.compHeader.tvTableName.text = LocalizationWrapper.getStandings(
                    binding.compHeader.tvTableName.context, activeSport)
                // All-caps is cleared so the localized title keeps its own casing.
                binding.compHeader.tvTableName.isAllCaps = false

                // The table values are assigned to the views directly as text, without toString.
                binding.compTeamHome.tvNumber.text = items[0].ranking
                binding.compTeamAway.tvNumber.text = items[1].ranking

                binding.compTeamHome.tvName.text = items[0].teamName
                binding.compTeamAway.tvName.text = items[1].teamName

                binding.compTeamHome.tvPlayed.text = items[0].played
                binding.compTeamAway.tvPlayed.text = items[1].played

                binding.compTeamHome.tvWins.text = items[0].wins
                binding.compTeamAway.tvWins.text = items[1].wins

                // Draw values are set even when hasDraw hides the column, and the same holds for
                // the other optional columns.
                binding.compTeamHome.tvDraws.text = items[0].draws
                binding.compTeamAway.tvDraws.text = items[1].draws

                binding.compTeamHome.tvLoss.text = items[0].loss
                binding.compTeamAway.tvLoss.text = items[1].loss

                binding.compTeamHome.tvGoalDifference.text = items[0].goalDifference
                binding.compTeamAway.tvGoalDifference.text = items[1].goalDifference

                binding.compTeamHome.tvPercentage.text = items[0].percentage
                binding.compTeamAway.tvPercentage.text = items[1].percentage

                binding.compTeamHome.tvPoints.text = items[0].points
                binding.compTeamAway.tvPoints.text = items[1].points

                binding.seeAllStandings.text = LocalizationWrapper.getStandingsSeeAll(
                    binding.seeAllStandings.context, activeSport)

                // The underline marks the label as tappable.
                TextViewUtils.setCustomUnderline(binding.seeAllStandings, true)

                // The listener is set again on every bind. Its event carries this ViewHolder's
                // class.
                binding.seeAllStandings.setOnClickListener {
                    EventBus.getDefault()
                        .post(BusOnSeeAllStandings(ViewHolder::class.java))
                }

            }
        }
    }
}
