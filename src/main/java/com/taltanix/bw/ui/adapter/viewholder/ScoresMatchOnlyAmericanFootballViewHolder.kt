/*
 * Binds one American football match row through the same flow as the default match holder. The
 * public setBinding checks the item and adapter types and passes the Match to a private generic
 * overload, which prepares it and fills each view through inherited BaseViewHolder helpers. This
 * layout has no green penalty or aggregate status calls and adds a per-team possession marker,
 * drawn with the icon passed to the constructor and set last in each bind.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemScoresMatchOnlyAmericanFootballBinding
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.ui.adapter.expandable.MatchesExpandableListAdapter
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.mivenix.favourites.ui.utils.ImageViewUtils.setCustomImageDrawable
import com.mivenix.odds.data.enums.OddsRemoteConfig

class ScoresMatchOnlyAmericanFootballViewHolder(
        private val binding: AdapterItemScoresMatchOnlyAmericanFootballBinding,
        private val activeFragmentEnum: ActiveFragmentEnum,
        private val matchesListType: MatchesListType,
        private val oddsRemoteConfig: OddsRemoteConfig,
        private val possessionIcon: Int
) : BaseViewHolder(binding.root) {

    /**
     * Applied once per holder since the list type is fixed; both results lists remove the
     * favourite area with GONE, stage results show a right margin view instead, team results show
     * the win status block, and any other list type keeps the layout's defaults.
     */
    init {
        when (matchesListType) {
            MatchesListType.RESULTS_STAGE -> {
                binding.favouriteLayout.visibility = View.GONE
                binding.marginRight.visibility = View.VISIBLE
            }
            MatchesListType.RESULTS_TEAM -> {
                binding.favouriteLayout.visibility = View.GONE
                binding.layoutWinStatus.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Smart casts send the inner call to the private generic overload rather than back here;
     * unmatched item and adapter pairs bind nothing.
     */
    fun setBinding(item: Any, adapter: Any, position: Int) {
        if (item is Match && adapter is MatchesExpandableListAdapter) {
            setBinding(item, adapter, position)
        } else if (item is MatchesListAdapter.AdapterScoreItem && adapter is MatchesListAdapter) {
            // Throws NullPointerException if the wrapped item has no match.
            setBinding(item.match!!, adapter, position)
        }
    }

    private fun <T, VH : RecyclerView.ViewHolder> setBinding(data: Match, adapter: ListAdapter<T, VH>, position: Int) {
        ScoresConverter.prepareMatch(data)
        with(binding) {
            setOnClickListener(root, data)
            setStatus(textViewStatus, data, matchesListType)
            setTvChannel(tvChannels, data)
            setHighLights(videoIcon, data.highLights)
            setFavouriteIcon(favouriteIcon, data.isFavourite, data.cpuCanBeSubscribed)
            setFavouriteListener(favouriteIcon, data, data.cpuCanBeSubscribed)

            setTeamImages(imageHomeTeam, imageAwayTeam, data)
            setTeamNames(homeTeamName, awayTeamName, data)
            setH2HStatus(textViewWinStatus, data, matchesListType)
            setScore(homeScore, awayScore, data, activeFragmentEnum)

            setOdds(compOdds, data, oddsRemoteConfig, adapter, position)

            setExtra(null, status3, notes, data)
            setLayout(root, adapter, position, data.isLastItemInList)

            // Both ball images are assigned on every bind, so a recycled row never keeps another
            // match's possession marker.
            setBall(binding, data)
        }
    }

    // Shows the possession icon next to the team that has the ball.
    private fun setBall(binding: AdapterItemScoresMatchOnlyAmericanFootballBinding, data: Match) {
        with(binding) {
            // A missing team, or a hasBall that is null or false, passes null instead of the icon,
            // so only a team whose hasBall is true gets the marker.
            imageHomeBall.setCustomImageDrawable(if (data.cpuHomeTeam?.hasBall == true) possessionIcon else null)
            imageAwayBall.setCustomImageDrawable(if (data.cpuAwayTeam?.hasBall == true) possessionIcon else null)
        }
    }
}
