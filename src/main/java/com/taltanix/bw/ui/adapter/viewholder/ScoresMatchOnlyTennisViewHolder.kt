/*
 * Fills one tennis score row from a Match, using the same type-checked dispatch as the other score
 * holders: the public setBinding passes a Match to the private setBinding. That method calls
 * ScoresConverter.prepareMatch first, then the base-class helpers, then the tennis-only steps: set
 * scores, live game points, extra notes and the possession icon.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.ListAdapter

import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemScoresMatchOnlyTennisBinding
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.ui.adapter.expandable.MatchesExpandableListAdapter
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.odds.data.enums.OddsRemoteConfig

/**
 * possessionIcon is a drawable resource id supplied by the creator. It is shown next to whichever
 * team currently has the ball.
 */
class ScoresMatchOnlyTennisViewHolder(private val binding: AdapterItemScoresMatchOnlyTennisBinding,
                                      private val matchesListType: MatchesListType,
                                      private val oddsRemoteConfig: OddsRemoteConfig,
                                      private val possessionIcon: Int) :
    com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder(binding.root) {

    /**
     * The list type is fixed per holder, so these changes are made once. Result lists hide the
     * favourite area; stage results add a right margin and team results show the win-status
     * layout.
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
     * Any item and adapter pairing other than these two is ignored. The item's match is
     * force-unwrapped, so a null match throws.
     */
    fun setBinding(item: Any, adapter: Any, position: Int) {
        when {
            item is Match && adapter is MatchesExpandableListAdapter -> setBinding(item, adapter, position)
            item is MatchesListAdapter.AdapterScoreItem && adapter is MatchesListAdapter -> setBinding(item.match!!, adapter, position)
        }
    }

    /**
     * setExtra is given null as its first view argument. The possession icon is set last.
     */
    private fun setBinding(match: Match, adapter: ListAdapter<*, *>, position: Int) {
        ScoresConverter.prepareMatch(match)
        setOnClickListener(binding.root, match)
        setStatus(binding.textViewStatus, match, matchesListType)
        setTvChannel(binding.tvChannels, match)
        setHighLights(binding.videoIcon, match.highLights)
        setFavouriteIcon(binding.favouriteIcon, match.isFavourite, match.cpuCanBeSubscribed)
        setFavouriteListener(binding.favouriteIcon, match, match.cpuCanBeSubscribed)
        setTeamNames(binding.homeTeamName, binding.awayTeamName, match)
        setH2HStatus(binding.textViewWinStatus, match, matchesListType)
        setScores(binding, match)
        setOdds(binding.compOdds, match, oddsRemoteConfig, adapter, position)
        setExtra(null, binding.status3, binding.notes, match)
        setLayout(binding.root, adapter, position, match.isLastItemInList)
        setBall(binding, match)
    }

    private fun setBall(binding: AdapterItemScoresMatchOnlyTennisBinding, match: Match) {
        // The icon appears only when hasBall is exactly true. A null team or a null flag clears
        // the image.
        ImageViewUtils.setCustomImageDrawable(binding.imageHomeBall, if (match.cpuHomeTeam?.hasBall != true) null else possessionIcon)
        ImageViewUtils.setCustomImageDrawable(binding.imageAwayBall, if (match.cpuAwayTeam?.hasBall != true) null else possessionIcon)
    }

    private fun setScores(binding: AdapterItemScoresMatchOnlyTennisBinding, match: Match) {
        // The set grid is hidden when there are no sets or when odds are shown in the list.
        // Otherwise five home/away pairs are filled from set indices 0 to 4.
        if (match.sets == null || match.isOddsInList()) {
            binding.sets.visibility = View.GONE
        } else {
            setScoresSet(binding.set1Home, binding.set1Away, match.sets!!, 0)
            setScoresSet(binding.set2Home, binding.set2Away, match.sets!!, 1)
            setScoresSet(binding.set3Home, binding.set3Away, match.sets!!, 2)
            setScoresSet(binding.set4Home, binding.set4Away, match.sets!!, 3)
            setScoresSet(binding.set5Home, binding.set5Away, match.sets!!, 4)
            binding.sets.visibility = View.VISIBLE
        }
        // Points need a live match, no odds in the list, and exactly two entries. Index 0 goes to
        // home and 1 to away, so ["40", "15"] shows 40 against 15. INVISIBLE keeps the space
        // reserved, so the row height does not change.
        if (match.gameScore == null || match.isOddsInList() || match.gameScore!!.size != 2 || !match.isLive()) {
            binding.points.visibility = View.INVISIBLE
        } else {
            binding.homePoints.text = match.gameScore!!.get(0)
            binding.awayPoints.text = match.gameScore!!.get(1)
            binding.points.visibility = View.VISIBLE
        }
    }
}
