/*
 * Shows one row comparing two teams' season statistics: home win rate, away win rate, average
 * goals per match, and the rate at which both teams scored. Each statistic gets two numbers, two
 * progress bars and a green or gray bar drawable. setItems stores a non-null WidgetSeasonStats and
 * refreshes the list. getItemCount gives one row only when the stats hold exactly two seasons,
 * which is what lets ViewHolder.setBinding use non-null assertions and index the seasons freely.
 * Which season is home and which is away comes from HomeAwayWrapper for the active sport, so the
 * list order is not assumed.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.widget.WidgetSeasonStats
import com.taltanix.bw.databinding.AdapterWidgetSeasonStatsBinding
import com.taltanix.bw.root.data.models.bus.BusEventOnSeeAllSeasonStats
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper

import org.greenrobot.eventbus.EventBus

class WidgetSeasonStatsAdapter : BaseDefaultRecyclerViewAdapter() {

    /**
     * Stays null until setItems receives a non-null value; while null, getItemCount returns 0, so
     * nothing is bound.
     */
    private var item: WidgetSeasonStats? = null

    /**
     * A null argument is ignored and the previous item is kept, so passing null cannot clear the
     * widget.
     */
    fun setItems(item: WidgetSeasonStats?) {
        if (item != null) {
            this.item = item
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterWidgetSeasonStatsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item)
    }

    override fun getItemCount(): Int {
        // Returns 1 only when seasons has exactly two entries, because setBinding indexes seasons
        // by the home and away indices. For example, a list with one season gives 0 rows instead
        // of failing on an out-of-range index.
        return if (item != null && item!!.seasons != null && item!!.seasons!!.size == 2) 1 else 0 // We should always have 2 teams.
    }

    class ViewHolder(private val binding: AdapterWidgetSeasonStatsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs only after getItemCount has confirmed a non-null item with two seasons. Each
         * statistic's max is shared by both bars, and its BiggerIndex is compared with each team
         * index to choose the drawable. If a BiggerIndex matches neither team index, both bars
         * stay gray.
         */
        fun setBinding(item: WidgetSeasonStats?) {
            val context = binding.root.context
            val seasons = item!!.seasons!!
            val averageGoalsInMatchMax = item.getAverageGoalsInMatchMax()
            val homeMatchesWonPercentageMax = item.getHomeMatchesWonPercentageMax()
            val awayMatchesWonPercentageMax = item.getAwayMatchesWonPercentageMax()
            val homeMatchesWonPercentageBiggerIndex = item.getHomeMatchesWonPercentageBiggerIndex()
            val awayMatchesWonPercentageBiggerIndex = item.getAwayMatchesWonPercentageBiggerIndex()
            val bothToScorePercentageMax = item.getBothToScorePercentageMax()
            val averageGoalsInMatchBiggerIndex = item.getAverageGoalsInMatchBiggerIndex()
            val bothToScorePercentageBiggerIndex = item.getBothToScorePercentageBiggerIndex()

            // The indices are resolved for the active sport, so seasons[0] is not necessarily the
            // home team.
            val homeTeamIndex = HomeAwayWrapper.getHomeIndex(SportWrapper.getActiveSport())
            val awayTeamIndex = HomeAwayWrapper.getAwayIndex(SportWrapper.getActiveSport())

            binding.homeWin.title.text = context.getText(R.string.statistic_home_win)
            binding.homeWin.homeTextView.text = seasons[homeTeamIndex].matchesWonHomePercentage.toString()
            binding.homeWin.awayTextView.text = seasons[awayTeamIndex].matchesWonHomePercentage.toString()
            // Both bars in this row receive the same homeMatchesWonPercentageMax, so they share
            // one scale.
            binding.homeWin.homeProgressBar.progress = seasons[homeTeamIndex].getMatchesWonPercentageProgress(seasons[homeTeamIndex].matchesWonHomePercentage, homeMatchesWonPercentageMax)
            binding.homeWin.awayProgressBar.progress = seasons[awayTeamIndex].getMatchesWonPercentageProgress(seasons[awayTeamIndex].matchesWonHomePercentage, homeMatchesWonPercentageMax)
            // The bar turns green only when this team's index equals the index with the larger
            // home win rate.
            binding.homeWin.homeProgressBar.progressDrawable = getProgressDrawable(context, homeMatchesWonPercentageBiggerIndex == homeTeamIndex)
            binding.homeWin.awayProgressBar.progressDrawable = getProgressDrawable(context, homeMatchesWonPercentageBiggerIndex == awayTeamIndex)

            binding.awayWin.title.text = context.getText(R.string.statistic_away_win)
            binding.awayWin.homeTextView.text = seasons[homeTeamIndex].matchesWonAwayPercentage.toString()
            binding.awayWin.awayTextView.text = seasons[awayTeamIndex].matchesWonAwayPercentage.toString()
            // This row scales by awayMatchesWonPercentageMax, not the home max used in the row
            // above.
            binding.awayWin.homeProgressBar.progress = seasons[homeTeamIndex].getMatchesWonPercentageProgress(seasons[homeTeamIndex].matchesWonAwayPercentage, awayMatchesWonPercentageMax)
            binding.awayWin.awayProgressBar.progress = seasons[awayTeamIndex].getMatchesWonPercentageProgress(seasons[awayTeamIndex].matchesWonAwayPercentage, awayMatchesWonPercentageMax)
            binding.awayWin.homeProgressBar.progressDrawable = getProgressDrawable(context, awayMatchesWonPercentageBiggerIndex == homeTeamIndex)
            binding.awayWin.awayProgressBar.progressDrawable = getProgressDrawable(context, awayMatchesWonPercentageBiggerIndex == awayTeamIndex)

            binding.avgTotalGoalsInMatches.title.text = context.getText(R.string.statistic_avg_total_goals_in_matches)
            // averageGoalsInMatch is assigned directly, without the toString used by the
            // percentage rows.
            binding.avgTotalGoalsInMatches.homeTextView.text = seasons[homeTeamIndex].averageGoalsInMatch
            binding.avgTotalGoalsInMatches.awayTextView.text = seasons[awayTeamIndex].averageGoalsInMatch
            binding.avgTotalGoalsInMatches.homeProgressBar.progress = seasons[homeTeamIndex].getAverageGoalsInMatchProgress(averageGoalsInMatchMax)
            binding.avgTotalGoalsInMatches.awayProgressBar.progress = seasons[awayTeamIndex].getAverageGoalsInMatchProgress(averageGoalsInMatchMax)
            binding.avgTotalGoalsInMatches.homeProgressBar.progressDrawable = getProgressDrawable(context, averageGoalsInMatchBiggerIndex == homeTeamIndex)
            binding.avgTotalGoalsInMatches.awayProgressBar.progressDrawable = getProgressDrawable(context, averageGoalsInMatchBiggerIndex == awayTeamIndex)

            binding.bothTeamsScored.title.text = context.getText(R.string.statistic_both_teams_scored)
            binding.bothTeamsScored.homeTextView.text = seasons[homeTeamIndex].bothToScorePercentage.toString()
            binding.bothTeamsScored.awayTextView.text = seasons[awayTeamIndex].bothToScorePercentage.toString()
            binding.bothTeamsScored.homeProgressBar.progress = seasons[homeTeamIndex].getBothToScoreProgress(bothToScorePercentageMax)
            binding.bothTeamsScored.awayProgressBar.progress = seasons[awayTeamIndex].getBothToScoreProgress(bothToScorePercentageMax)
            binding.bothTeamsScored.homeProgressBar.progressDrawable = getProgressDrawable(context, bothToScorePercentageBiggerIndex == homeTeamIndex)
            binding.bothTeamsScored.awayProgressBar.progressDrawable = getProgressDrawable(context, bothToScorePercentageBiggerIndex == awayTeamIndex)

            // The listener is set again on every bind. Its event carries this ViewHolder's class.
            binding.seeAllLayout.setOnClickListener {
                EventBus.getDefault().post(BusEventOnSeeAllSeasonStats(ViewHolder::class.java))
            }

        }

        /**
         * green chooses between the two seekbar drawables; a null result leaves the bar without a
         * progress drawable.
         */
        private fun getProgressDrawable(context: Context, green: Boolean): Drawable? {
            return ContextCompat.getDrawable(context, if (green) R.drawable.seekbar_stats_green else R.drawable.seekbar_stats_gray)
        }
    }

}
