/*
 * Binds a fixed list of matches, given once to the constructor, into search rows. Each bind first
 * runs ScoresConverter.prepareMatch on the match and then passes it to the helpers for images,
 * names, score and favourite star. A click tracks the search open with the active sport and then
 * opens the match detail.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.ItemSearchMatchBinding
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.AnalyticsWrapper

/**
 * Matches found by the search (or the popular ones): teams, score or start, the favourite star;
 * a click opens the match detail.
 */
class SearchMatchRecyclerAdapter(private val items: List<Match>) : BaseDefaultRecyclerViewAdapter() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemSearchMatchBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    /**
     * There is no setItems, so showing new results needs a new adapter.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], activeSport)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: ItemSearchMatchBinding) : BaseViewHolder(binding.root) {

        fun setBinding(match: Match, sport: Sport) {
            // prepareMatch is called on every bind, before the helpers below read the match.
            ScoresConverter.prepareMatch(match)
            setTeamImages(binding.homeTeamIcon, binding.awayTeamIcon, match)
            setTeamNames(binding.homeTeamName, binding.awayTeamName, match)
            // The score is bound in ActiveFragmentEnum.SCORES mode.
            setScore(binding.homeTeamScore, binding.awayTeamScore, match, ActiveFragmentEnum.SCORES)

            // match.start is text. The date converts it to unix time with the favourites DateUtils
            // and then formats day and month with the app's DateUtils, while the time is formatted
            // from the text as HH:mm.
            binding.matchDate.text = DateUtils.getDateDayMonth(com.mivenix.favourites.utils.DateUtils.convertTextFormatToUnixTime(match.start))
            binding.matchTime.text = DateUtils.hourFormat("HH:mm", match.start)

            // Both the star's look and its listener receive cpuCanBeSubscribed along with the
            // match.
            setFavouriteIcon(binding.favouriteIcon, match.isFavourite, match.cpuCanBeSubscribed)
            setFavouriteListener(binding.favouriteIcon, match, match.cpuCanBeSubscribed)

            binding.rootView.setOnClickListener {
                // The tracked name is built as the home name, a spaced hyphen, then the away name.
                AnalyticsWrapper.trackSearchOpen(sport, "match", match.id, "${match.cpuHomeName} - ${match.cpuAwayName}")
                NavigationWrapper.showMatchDetail(match)
            }
        }
    }
}
