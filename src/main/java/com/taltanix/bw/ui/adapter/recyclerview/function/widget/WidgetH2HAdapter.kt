/*
 * Shows one head-to-head summary card. setItems stores the stats and both teams, and the single
 * view holder draws a win/draw/loss bar, counts, percentages, team icons and a see-all link. The
 * team order for the active sport is read once at construction and applied twice: setItems uses it
 * to swap the Team objects, and the holder uses it to swap the stats sides, so each icon stays
 * beside its own numbers. Tapping see-all posts an event bus message instead of calling back into
 * the adapter.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.widget.WidgetH2H
import com.taltanix.bw.data.models.widget.WidgetH2HTeam
import com.taltanix.bw.databinding.AdapterWidgetH2hBinding
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllH2H
import com.taltanix.bw.root.utils.DrawableUtils
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.TeamOrder
import com.mivenix.favourites.ui.utils.ViewUtils

import org.greenrobot.eventbus.EventBus

/**
 * seeAllH2H only decides whether the see-all row is visible; the click listener is attached on
 * every bind either way.
 */
class WidgetH2HAdapter(private val seeAllH2H: Boolean) : BaseDefaultRecyclerViewAdapter() {


    private var item: WidgetH2H? = null
    private var homeTeam: Team? = null
    private var awayTeam: Team? = null
    /**
     * Read once when the adapter is built, so a later change of active sport does not reorder an
     * existing adapter.
     */
    private val teamOrder = HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport())

    fun setItems(item: WidgetH2H?, homeTeam: Team?, awayTeam: Team?) {
        // If any argument is null, the earlier data stays in place and no refresh happens, so the
        // card keeps the last complete set.
        if (item == null || homeTeam == null || awayTeam == null) return

        this.item = item
        // With FIRST_AWAY the two teams are swapped here, and getHomeTeam and getAwayTeam swap the
        // stats sides with the same order, so icons and counts line up.
        this.homeTeam = if (teamOrder == TeamOrder.FIRST_HOME) homeTeam else awayTeam
        this.awayTeam = if (teamOrder == TeamOrder.FIRST_HOME) awayTeam else homeTeam
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterWidgetH2hBinding.inflate(LayoutInflater.from(viewGroup.context),
                viewGroup, false)
        // activeSport goes to the holder and is used only to choose between gender icons for
        // tennis and team images for other sports.
        return ViewHolder(binding, activeSport)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item, homeTeam, awayTeam, seeAllH2H, teamOrder)
    }

    override fun getItemCount(): Int {
        // There is at most one row, and it appears once a complete setItems call has stored an
        // item.
        return if (item != null) 1 else 0
    }

    class ViewHolder(private val binding: AdapterWidgetH2hBinding, val sport: Sport) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: WidgetH2H?, homeTeam: Team?, awayTeam: Team?, seeAllH2H: Boolean,
                       teamOrder: TeamOrder) {

            // The holder repeats the null guard because onBindViewHolder passes the stored values
            // straight through.
            if (item == null || homeTeam == null || awayTeam == null) return

            // Exactly one match uses the singular string; any other count, zero included, uses the
            // formatted plural string.
            binding.title.text = if (item.playedMatches == 1)
                binding.title.context.getString(R.string.previous_1_match)
            else
                binding.title.context.getString(R.string.previous_x_matches, item.playedMatches)

            // All three draw views depend on whether the draw count string differs from "0"; a
            // null count also counts as different.
            ViewUtils.setCustomVisibilityInvisible(binding.drawTitle, item.numberOfDraws != "0")
            ViewUtils.setCustomVisibilityGone(binding.drawProgress, item.numberOfDraws != "0")
            ViewUtils.setCustomVisibilityInvisible(binding.drawValues, item.numberOfDraws != "0")

            // Each bar weight is an integer percentage. For example, 3 wins, 2 draws and 2 losses
            // over 7 matches give 42, 28 and 28, so the truncated weights need not add up to 100.
            ViewUtils.setCustomWeight(binding.homeProgress, getPercentInt(item, Who.Home, teamOrder))
            ViewUtils.setCustomWeight(binding.drawProgress, getPercentInt(item, Who.Draw, teamOrder))
            ViewUtils.setCustomWeight(binding.awayProgress, getPercentInt(item, Who.Away, teamOrder))

            binding.homeWonCount.text = getHomeTeam(item, teamOrder)?.numberOfWins
            binding.drawWonCount.text = item.numberOfDraws
            binding.awayWonCount.text = getAwayTeam(item, teamOrder)?.numberOfWins

            binding.homeWonPercent.text = getPercentString(item, Who.Home, teamOrder)
            binding.drawWonPercent.text = getPercentString(item, Who.Draw, teamOrder)
            binding.awayWonPercent.text = getPercentString(item, Who.Away, teamOrder)

            binding.seeAllLayout.visibility = if (seeAllH2H) View.VISIBLE else View.GONE
            // Inside the lambda, this refers to the ViewHolder, so the posted message carries the
            // holder's class.
            binding.seeAllLayout.setOnClickListener {
                EventBus.getDefault().post(BusOnSeeAllH2H(this.javaClass))
            }

            setTeamIcons(sport, homeTeam, awayTeam)
        }

        /**
         * For tennis, the male icon is used only when the team is present and isMale, and the
         * female icon otherwise. Other sports load a circular image by team id, which may be null.
         */
        private fun setTeamIcons(sport: Sport, homeTeam: Team?, awayTeam: Team?) {
            when (sport) {
                Sport.TENNIS -> {
                    binding.homeIcon.setImageDrawable(ContextCompat.getDrawable(binding.homeIcon.context,
                            if (homeTeam != null && homeTeam.isMale) DrawableUtils.getMaleIcon() else DrawableUtils.getFemaleIcon()))
                    binding.awayIcon.setImageDrawable(ContextCompat.getDrawable(binding.awayIcon.context,
                            if (awayTeam != null && awayTeam.isMale) DrawableUtils.getMaleIcon() else DrawableUtils.getFemaleIcon()))
                }
                else -> {
                    ImageUtils.setTeamImageCircle(binding.homeIcon, homeTeam?.teamId)
                    ImageUtils.setTeamImageCircle(binding.awayIcon, awayTeam?.teamId)
                }
            }
        }

        /**
         * Returns the integer percentage of played matches for one segment. Zero matches, a
         * missing team or draw count, or a non-numeric count all throw, and the exception is
         * caught and gives 0, so the segment collapses instead of the bind failing.
         */
        private fun getPercentInt(item: WidgetH2H, who: Who, teamOrder: TeamOrder): Int {
            return try {
                when (who) {
                    Who.Home -> getHomeTeam(item, teamOrder)!!.numberOfWins.toInt() * 100 / item.playedMatches
                    Who.Draw -> item.numberOfDraws!!.toInt() * 100 / item.playedMatches
                    Who.Away -> getAwayTeam(item, teamOrder)!!.numberOfWins.toInt() * 100 / item.playedMatches
                }
            } catch (e: Exception) {
                Log.e("#MatchInfoH2HAdapter#", "getPercentInt: ", e)
                0
            }

        }

        /**
         * Uses the same integer division as getPercentInt and adds a percent sign, so 5 of 8 gives
         * 62%. On any failure it returns null, which leaves the TextView empty.
         */
        private fun getPercentString(item: WidgetH2H, who: Who, teamOrder: TeamOrder): String? {
            return try {
                when (who) {
                    Who.Home -> (getHomeTeam(item, teamOrder)!!.numberOfWins.toInt() * 100 / item.playedMatches).toString() + "%"
                    Who.Draw -> (item.numberOfDraws!!.toInt() * 100 / item.playedMatches).toString() + "%"
                    Who.Away -> (getAwayTeam(item, teamOrder)!!.numberOfWins.toInt() * 100 / item.playedMatches).toString() + "%"
                }
            } catch (e: Exception) {
                Log.e("#MatchInfoH2HAdapter#", "getPercentString: ", e)
                null
            }

        }

        /**
         * Maps display order onto the stats: with FIRST_AWAY the stored away side is shown first,
         * matching the Team swap in setItems.
         */
        private fun getHomeTeam(item: WidgetH2H?, teamOrder: TeamOrder): WidgetH2HTeam? = when (teamOrder) {
            TeamOrder.FIRST_HOME -> item?.widgetH2HTeams?.home
            TeamOrder.FIRST_AWAY -> item?.widgetH2HTeams?.away
        }

        private fun getAwayTeam(item: WidgetH2H?, teamOrder: TeamOrder): WidgetH2HTeam? = when (teamOrder) {
            TeamOrder.FIRST_HOME -> item?.widgetH2HTeams?.away
            TeamOrder.FIRST_AWAY -> item?.widgetH2HTeams?.home
        }
    }

    /**
     * Selects which of the three bar segments a percentage helper computes.
     */
    enum class Who {
        Home, Draw, Away
    }
}
