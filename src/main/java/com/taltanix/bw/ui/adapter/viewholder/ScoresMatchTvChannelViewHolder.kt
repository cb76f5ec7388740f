/*
 * Binds one match row that shows its TV channel inside a scores list. The match is prepared first,
 * and then each setter inherited from the base holder fills one part of the row. The odds strip is
 * filled through the owning adapter, and the card shape is chosen last from the row's position and
 * whether odds show.
 */
package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemScoresMatchTvChannelBinding
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.OddsUtils
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.odds.data.enums.OddsRemoteConfig

class ScoresMatchTvChannelViewHolder(
    private val binding: AdapterItemScoresMatchTvChannelBinding,
    private val oddsRemoteConfig: OddsRemoteConfig,
) : BaseViewHolder(binding.root) {

    fun <T, VH : RecyclerView.ViewHolder> setBinding(
        sport: Sport?,
        match: Match?,
        adapter: ListAdapter<T, VH>,
        position: Int,
        isLast: Boolean
    ) {
        // A null match leaves every view as it was from its previous binding.
        match?.let {
            ScoresConverter.prepareMatch(match)
            setOnClickListener(binding.root, match, sport)
            setStatus(binding.textViewStatus, match, MatchesListType.MATCHES)
            setTvChannel(binding.tvChannels, match)
            setHighLights(binding.videoIcon, match.highLights)
            setFavouriteIcon(binding.favouriteIcon, match.isFavourite, match.cpuCanBeSubscribed)
            setFavouriteListener(binding.favouriteIcon, match, match.cpuCanBeSubscribed)
            setTeamImages(binding.imageHomeTeam, binding.imageAwayTeam, match)
            setTeamNames(binding.homeTeamName, binding.awayTeamName, match)
            OddsUtils.setBottomOdds(binding.compOddsBellow, oddsRemoteConfig, adapter, this, match)
            setCustomLayout(match, isLast)
        }
    }

    /**
     * The last row gets the bottom-rounded card and a bottom margin of 15, while other rows get
     * the middle card and a margin of 2. Bottom padding is 0 when odds show and 15 otherwise, so a
     * last row without odds gets a margin of 15 and padding of 15.
     */
    private fun setCustomLayout(match: Match, isLast: Boolean) {
        ViewUtils.setCustomBackgroundDrawable(
            binding.root,
            if (isLast) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle
        )
        ViewUtils.setCustomBottomMargin(binding.root, if (isLast) 15 else 2)
        ViewUtils.setCustomBottomPadding(binding.root, if (OddsUtils.showOdds(match)) 0 else 15)
    }

}
