/*
 * Binds the rows of one head-to-head group, where each Match becomes a row with both teams' icons,
 * names and scores, a start date, status text, a win marker relative to teamId, and a click that
 * opens the match detail. The adapter works out the home and away indices and the click cutoff
 * once, when it is built. It then passes them with each item into the view holder's setBinding.
 * setBinding ends with setClickable, which sets both the row listener and the text colour.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.TeamHabEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemH2hChildBinding
import com.taltanix.bw.helper.StatusHelper
import com.taltanix.bw.root.data.constants.RootConfig
import com.taltanix.bw.root.data.enums.MatchOverallStatusEnum
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.BindingUtils
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.TeamEnum
import com.mivenix.favourites.data.enums.match.MatchStatus
import com.mivenix.favourites.ui.utils.TextViewUtils

import java.util.ArrayList

/**
 * items holds one row per Match and is read by position only. teamId is passed unchanged to every
 * row for the win marker.
 */
class MatchH2hChildAdapter(val items: ArrayList<Match>, val teamId: String?) : BaseDefaultRecyclerViewAdapter() {

    /**
     * Both indices are read from activeSport once, at construction, and pick entries out of each
     * match's teams and score lists.
     */
    private val homeIndex = HomeAwayWrapper.getHomeIndex(activeSport)
    private val awayIndex = HomeAwayWrapper.getAwayIndex(activeSport)
    /**
     * Always true here, so only the start-time cutoff decides whether a row is clickable.
     */
    private val clickableAllowed = true
    // Matches that started before this point in time are not clickable
    private val clickableLimit = System.currentTimeMillis() - RootConfig.HISTORY_LIMIT

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterItemH2hChildBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], teamId, activeSport, homeIndex, awayIndex, clickableAllowed, clickableLimit)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemH2hChildBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: Match, teamId: String?, activeSport: Sport, homeIndex: Int, awayIndex: Int, clickableAllowed: Boolean, clickableLimit: Long) {
            // When the team lookup returns null the win flag falls back to false, which leaves
            // that side in the regular font.
            val isWinHome = HomeAwayWrapper.getTeam(item, TeamEnum.HOME, SportWrapper.getActiveSport())?.isWin ?: false
            val isWinAway = HomeAwayWrapper.getTeam(item, TeamEnum.AWAY, SportWrapper.getActiveSport())?.isWin ?: false
            // A side's name and score are bolded together, so the two views of one side always
            // share the same weight.
            FontWrapper.setFontCustomBold(binding.tvHomeTeam, isWinHome)
            FontWrapper.setFontCustomBold(binding.tvAwayTeam, isWinAway)
            FontWrapper.setFontCustomBold(binding.tvHomeScore, isWinHome)
            FontWrapper.setFontCustomBold(binding.tvAwayScore, isWinAway)

            // A null teams list passes a null team id to the image loader, but a list shorter than
            // the index still throws.
            ImageUtils.setTeamImageCircle(binding.ivHomeIcon, item.teams?.get(homeIndex)?.teamId)
            ImageUtils.setTeamImageCircle(binding.ivAwayIcon, item.teams?.get(awayIndex)?.teamId)

            binding.tvHomeTeam.text = HomeAwayWrapper.getScoresAdapterTeam(item, TeamEnum.HOME, SportWrapper.getActiveSport())
            binding.tvAwayTeam.text = HomeAwayWrapper.getScoresAdapterTeam(item, TeamEnum.AWAY, SportWrapper.getActiveSport())

            // Cricket uses the match's own score formatter. Other sports show a score only when
            // getScore sees overall status 1 or 2, and null otherwise.
            if(activeSport == Sport.CRICKET) {
                binding.tvHomeScore.text = item.getCricketScore(homeIndex)
                binding.tvAwayScore.text = item.getCricketScore(awayIndex)
            } else {
                binding.tvHomeScore.text = getScore(item, homeIndex)
                binding.tvAwayScore.text = getScore(item, awayIndex)
            }

            BindingUtils.setH2hMatchDate(binding.tvStart, item.start)
            setMatchStatus(binding.tvStatus, item)
            BindingUtils.setWinStatus(binding.tvWin, item, teamId)

            // Runs after setMatchStatus and writes to the same tvStatus view.
            StatusHelper.setShortMatchStatus(binding.tvStatus, item, MatchesListType.MATCHES, true)

            setClickable(binding, item, clickableAllowed, clickableLimit)
        }

        /**
         * Example: overallStatus 2 with score [3, 1] and index 1 gives "1", while overallStatus 0
         * gives null.
         */
        private fun getScore(item: Match, index: Int): String? {
            return if (item.overallStatus == 1 || item.overallStatus == 2) {
                item.score?.get(index).toString()
            } else null
        }

        /**
         * Only half-time and finished-after-extra-time statuses touch the view, and any other
         * status leaves the text as it was. Inside, the overall status decides last. Half time
         * with overall FINISHED ends as the finished label, and an unlisted overall status ends as
         * the start time in HH:mm.
         */
        fun setMatchStatus(view: TextView, model: Match) {
            if(model.status == MatchStatus.HALF_TIME_STATUS.id || model.status == MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS.id) {
                when (MatchStatus.fromId(model.status)) {
                    MatchStatus.HALF_TIME_STATUS -> {
                        view.text = AppWrapper.getString(R.string.match_status_ht)
                    }
                    MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS -> {
                        view.text = AppWrapper.getString(R.string.match_status_finished_after_extra_time)
                    }
                    else -> {}
                }
                when(MatchOverallStatusEnum.fromId(model.overallStatus)){
                    MatchOverallStatusEnum.FINISHED -> view.text = AppWrapper.getString(R.string.match_status_finished)
                    MatchOverallStatusEnum.CANCELED -> view.text = AppWrapper.getString(R.string.match_status_canceled)
                    MatchOverallStatusEnum.POSTPONED -> view.text = AppWrapper.getString(R.string.match_status_postponed)
                    MatchOverallStatusEnum.INTERRUPTED -> view.text = AppWrapper.getString(R.string.match_status_interrupted)
                    MatchOverallStatusEnum.DELETED -> view.text = AppWrapper.getString(R.string.match_status_deleted)
                    MatchOverallStatusEnum.ABANDONED -> view.text = AppWrapper.getString(R.string.match_status_abandoned)
                    MatchOverallStatusEnum.SUSPENDED -> view.text = AppWrapper.getString(R.string.match_status_suspended)
                    else -> view.text =  DateUtils.hourFormat("HH:mm", model.start)
                }
            }
        }

        /**
         * Both branches set the listener and the colour because rows are recycled, and a reused
         * row would otherwise keep the previous match's click handler or grey text. A start later
         * than clickableLimit opens the match detail. An earlier start clears the listener and
         * greys the team and score texts.
         */
        private fun setClickable(binding: AdapterItemH2hChildBinding, item: Match, clickableAllowed: Boolean, clickableLimit: Long) {
            if (clickableAllowed && com.mivenix.favourites.utils.DateUtils.convertTextFormatToUnixTime(item.start) > clickableLimit) {
                binding.root.setOnClickListener { NavigationWrapper.showMatchDetail(item) }
                setTextColor(binding, R.color.text_color_component_adapter_content)
            } else {
                binding.root.setOnClickListener(null)
                setTextColor(binding, R.color.text_color_general_gray_light_99)
            }
        }

        /**
         * Only the four team and score texts change colour; the date, status and win views keep
         * theirs.
         */
        private fun setTextColor(binding: AdapterItemH2hChildBinding, color: Int) {
            TextViewUtils.setCustomTextColor(binding.tvHomeTeam, color)
            TextViewUtils.setCustomTextColor(binding.tvAwayTeam, color)
            TextViewUtils.setCustomTextColor(binding.tvHomeScore, color)
            TextViewUtils.setCustomTextColor(binding.tvAwayScore, color)
        }

        private fun isWinner(item: Match, team: TeamHabEnum): Boolean {
            val teamScore = item.score?.get(0)
            val oppositeTeamScore = item.score?.get(1)

            if (teamScore != null && oppositeTeamScore != null) {
                return when (team) {
                    TeamHabEnum.HOME -> teamScore > oppositeTeamScore
                    TeamHabEnum.AWAY -> oppositeTeamScore > teamScore
                    TeamHabEnum.BOTH -> false
                }
            }
            return false
        }
    }
}
