/*
 * Fills a basketball scoring table with per-period values, an optional overtime column and totals
 * for both teams, and bolds the side that leads. setBinding reads the Match from the adapter item
 * and picks quarter or half labels per column. It writes each team's cells from the getSafe*
 * accessors and shows or removes the overtime column. isWin compares the two entries of
 * match.score to decide which row is bold. homeIndex and awayIndex select each team in match.teams
 * and in every score accessor.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemMatchInfoScoreBasketballBinding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter

class InfoContentScoreBasketballViewHolder(private val binding: AdapterItemMatchInfoScoreBasketballBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setBinding(
        adapterIncidentItem: MatchInfoAdapter.AdapterItem, homeIndex: Int, awayIndex: Int
    ) {
        val match = adapterIncidentItem.match!!
        val context = binding.rootView.context
        // Overtime is judged by the value at index 0 alone. The flag drives both the header text
        // and the visibility of all three overtime views.
        val isOverTime = match.getSafeScoreOverTime(0) != null
        // Both flags are false on a tie or when match.score lacks exactly two entries, and then
        // neither row is bold.
        var homeWinner = isWin(match, homeIndex, awayIndex)
        var awayWinner = isWin(match, awayIndex, homeIndex)

        binding.title.text = context.getString(R.string.scoring)
        // Labels follow the home team's data only. A quarter value wins over a half value, and
        // with halves only, columns 3 and 4 stay blank.
        binding.title1.text = if (match.getSafeScoreQ1(homeIndex) != null) context.getString(R.string.score_q1) else if (match.getSafeScoreP1(homeIndex) != null) context.getString(R.string.score_h1) else null
        binding.title2.text = if (match.getSafeScoreQ2(homeIndex) != null) context.getString(R.string.score_q2) else if (match.getSafeScoreP2(homeIndex) != null) context.getString(R.string.score_h2) else null
        binding.title3.text = if (match.getSafeScoreQ3(homeIndex) != null) context.getString(R.string.score_q3) else null
        binding.title4.text = if (match.getSafeScoreQ4(homeIndex) != null) context.getString(R.string.score_q4) else null
        binding.title5.text = if (isOverTime) context.getString(R.string.score_ot) else null
        // The total column label is set unconditionally, unlike the period columns.
        binding.title6.text = context.getString(R.string.score_t)

        // get, unlike getOrNull, requires both indexes to lie within the teams list.
        binding.homeTeamName.text = match.teams?.get(homeIndex)?.teamName
        binding.awayTeamName.text = match.teams?.get(awayIndex)?.teamName

        // The same quarter-then-half fallback as the headers keeps each cell under the matching
        // title.
        binding.homeV1.text = match.getSafeScoreQ1(homeIndex) ?: match.getSafeScoreP1(homeIndex)
        binding.homeV2.text = match.getSafeScoreQ2(homeIndex) ?: match.getSafeScoreP2(homeIndex)
        binding.homeV3.text = match.getSafeScoreQ3(homeIndex)
        binding.homeV4.text = match.getSafeScoreQ4(homeIndex)
        binding.homeOverTime.text = match.getSafeScoreOverTime(homeIndex)
        binding.homeTotal.text = match.getSafeScore(homeIndex)

        binding.awayV1.text = match.getSafeScoreQ1(awayIndex) ?: match.getSafeScoreP1(awayIndex)
        binding.awayV2.text = match.getSafeScoreQ2(awayIndex) ?: match.getSafeScoreP2(awayIndex)
        binding.awayV3.text = match.getSafeScoreQ3(awayIndex)
        binding.awayV4.text = match.getSafeScoreQ4(awayIndex)
        binding.awayOverTime.text = match.getSafeScoreOverTime(awayIndex)
        binding.awayTotal.text = match.getSafeScore(awayIndex)

        // GONE removes the overtime column from the layout entirely when there is no overtime.
        binding.title5.visibility = if (isOverTime) View.VISIBLE else View.GONE
        binding.homeOverTime.visibility = if (isOverTime) View.VISIBLE else View.GONE
        binding.awayOverTime.visibility = if (isOverTime) View.VISIBLE else View.GONE

        // The whole row, from name through total, shares one bold flag, so the leading team's line
        // is emphasised as a unit.
        FontWrapper.setFontCustomBold(binding.homeTeamName, homeWinner)
        FontWrapper.setFontCustomBold(binding.homeV1, homeWinner)
        FontWrapper.setFontCustomBold(binding.homeV2, homeWinner)
        FontWrapper.setFontCustomBold(binding.homeV3, homeWinner)
        FontWrapper.setFontCustomBold(binding.homeV4, homeWinner)
        FontWrapper.setFontCustomBold(binding.homeOverTime, homeWinner)
        FontWrapper.setFontCustomBold(binding.homeTotal, homeWinner)

        FontWrapper.setFontCustomBold(binding.awayTeamName, awayWinner)
        FontWrapper.setFontCustomBold(binding.awayV1, awayWinner)
        FontWrapper.setFontCustomBold(binding.awayV2, awayWinner)
        FontWrapper.setFontCustomBold(binding.awayV3, awayWinner)
        FontWrapper.setFontCustomBold(binding.awayV4, awayWinner)
        FontWrapper.setFontCustomBold(binding.awayOverTime, awayWinner)
        FontWrapper.setFontCustomBold(binding.awayTotal, awayWinner)
    }

    private fun isWin(match: Match, TeamIndex: Int, OpponentIndex: Int): Boolean {
        // Example: a score of [102, 98] with TeamIndex 0 gives true, and the swapped call gives
        // false. A size other than 2 returns false before any indexing, while a null entry throws
        // at !!.
        return match.score != null && match.score!!.size == 2 && match.score!![TeamIndex]!! > match.score!![OpponentIndex]!!
    }
}
