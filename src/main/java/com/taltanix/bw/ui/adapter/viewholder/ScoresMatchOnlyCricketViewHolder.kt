/*
 * Fills one cricket score row from a Match. The public setBinding checks the runtime types of the
 * item and adapter, then hands a Match to the private setBinding. That method calls
 * ScoresConverter.prepareMatch first, then the shared base-class helpers, then the cricket-only
 * steps: scores, match info, run rate, bat and ball icons, and comment. The init block changes the
 * layout once per holder, based on its fixed list type.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.ListAdapter

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemScoresMatchOnlyCricketBinding
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.ui.adapter.expandable.MatchesExpandableListAdapter
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.DateUtils
import com.mivenix.odds.data.enums.OddsRemoteConfig

class ScoresMatchOnlyCricketViewHolder(private val binding: AdapterItemScoresMatchOnlyCricketBinding,
                                       private val matchesListType: MatchesListType,
                                       private val oddsRemoteConfig: OddsRemoteConfig) :
    com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder(binding.root) {

    /**
     * The list type never changes for a holder, so these visibility changes happen only once, at
     * creation. Both result lists hide the favourite area; stage results add a right margin and
     * team results show the win-status layout.
     */
    init {
        when(matchesListType) {
            MatchesListType.RESULTS_STAGE -> {
                binding.favouriteLayout.setVisibility(View.GONE)
                binding.marginRight.setVisibility(View.VISIBLE)
            }
            MatchesListType.RESULTS_TEAM -> {
                binding.favouriteLayout.setVisibility(View.GONE)
                binding.layoutWinStatus.setVisibility(View.VISIBLE)
            }
            else -> {}
        }
    }

    /**
     * Only two pairings bind: a Match with the expandable adapter, or a score item with the flat
     * list adapter. In the second case the match is force-unwrapped, so a null match throws. Any
     * other pairing leaves the views showing whatever the previous bind set.
     */
    fun setBinding(item: Any, adapter: Any, position: Int) {
        when {
            item is Match && adapter is MatchesExpandableListAdapter -> setBinding(item, adapter, position)
            item is MatchesListAdapter.AdapterScoreItem && adapter is MatchesListAdapter -> setBinding(item.match!!, adapter, position)
        }
    }

    /**
     * prepareMatch is called before any field of the match is read for display. The later steps
     * only set views, so their order matters only where two of them touch the same view.
     */
    private fun setBinding(match: Match, adapter: ListAdapter<*, *>, position: Int) {
        ScoresConverter.prepareMatch(match)
        setOnClickListener(binding.root, match)
        setStatus(binding.textViewStatus, match, matchesListType)
        setStatusBackground(binding.textViewStatus, match)
        setTvChannel(binding.tvChannels, match)
        setHighLights(binding.videoIcon, match.highLights)
        setFavouriteIcon(binding.favouriteIcon, match.isFavourite, match.cpuCanBeSubscribed)
        setFavouriteListener(binding.favouriteIcon, match, match.cpuCanBeSubscribed)
        setTeamNames(binding.homeTeamName, binding.awayTeamName, match)
        setH2HStatus(binding.textViewWinStatus, match, matchesListType)
        setScores(binding, match)
        setOdds(binding.compOdds, match, oddsRemoteConfig, adapter, position)
        setLayout(binding.root, adapter, position, match.isLastItemInList)
        binding.matchInfo.text = getMatchInfo(match)
        setCrr(match)
        setActiveTeam(match)
        setComment(match)
    }

    private fun setScores(binding: AdapterItemScoresMatchOnlyCricketBinding, match: Match) {
        ViewUtils.setCustomVisibilityGone(binding.scores, match.cpuShowOdds != true)
        // A null index falls back to 0 for home and 1 for away. For example, a null cpuAwayIndex
        // reads the score at index 1.
        binding.homeScore.text = match.getCricketScore(match.cpuHomeIndex ?: 0)
        binding.awayScore.text = match.getCricketScore(match.cpuAwayIndex ?: 1)
    }
    private fun getMatchInfo(match: Match): String {
        var info = ""
        // An in-progress match shows only its order. Any other status shows the start time, then "
        // | ", then the order, converting the start text to unix time before formatting it.
        if (match.matchOverallStatus == MatchOverallStatus.IN_PROGRESS) {
            info += match.order.toString()
        } else {
            info += DateUtils.getTime(DateUtils.convertTextFormatToUnixTime(match.start)) + " | " + match.order
        }
        return info
    }

    // While live, the batting side shows a bat and the other side a ball
    private fun setActiveTeam(match: Match) {
        // Both icons are cleared unless activeTeam is exactly 0 or 1 and the match is live. This
        // matters because a recycled row would otherwise keep the icons from an earlier match.
        if (match.activeTeam == null || (match.activeTeam != 0 && match.activeTeam != 1) || !match.isLive()) {
            ImageViewUtils.setCustomImageDrawable(binding.imageHomeBall, null)
            ImageViewUtils.setCustomImageDrawable(binding.imageAwayBall, null)
            return
        }
        // With activeTeam 0, home gets the bat and away the ball. With activeTeam 1, home gets the
        // ball and away the bat.
        ImageViewUtils.setCustomImageDrawable(binding.imageHomeBall,
            if (match.activeTeam != 0) R.drawable.ic_sport_cricket_ball
        else R.drawable.ic_sport_cricket_bat)
        ImageViewUtils.setCustomImageDrawable(binding.imageAwayBall,
            if (match.activeTeam != 1) R.drawable.ic_sport_cricket_ball
            else R.drawable.ic_sport_cricket_bat)
    }

    private fun setComment(match: Match) {
        binding.matchComment.text = match.comment
        // Any non-null comment makes the view visible, even an empty one. The colour is set on
        // every bind, so a recycled row does not keep the green used for finished matches.
        binding.matchComment.visibility = if (match.comment != null) View.VISIBLE else View.GONE
        when(match.matchOverallStatus) {
            MatchOverallStatus.FINISHED -> TextViewUtils.setCustomTextColor(binding.matchComment, R.color.selected_color_green)
            else -> TextViewUtils.setCustomTextColor(binding.matchComment, R.color.text_color_component_adapter_content)
        }
    }

    private fun setCrr(match: Match) {
        if (match.crr != null) {
            // The run rate is formatted through the cricket_crr string resource. Otherwise the
            // text is set to null, so a recycled row shows no leftover rate.
            binding.matchCrr.text = binding.root.context.getString(R.string.cricket_crr, match.crr)
        } else {
            binding.matchCrr.text = null
        }
    }
}
