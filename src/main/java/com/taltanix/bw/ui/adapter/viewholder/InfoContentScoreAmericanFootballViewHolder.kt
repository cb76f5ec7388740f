/*
 * Fills a scoring table for an American football match, with one row per team and columns for four
 * quarters, overtime and the total. Each cell comes from the match's safe score getters for the
 * given team index, and the first two columns fall back to the P1 and P2 getters when the quarter
 * value is missing. The overtime column and its title appear only when an overtime score exists.
 * The winning team's row is made bold through isWin, which compares the two entries of the match
 * score. Every cell's text, visibility and boldness is set again on each call, so nothing carries
 * over between bound rows.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemMatchInfoScoreAmericanFootballBinding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter

class InfoContentScoreAmericanFootballViewHolder(binding: AdapterItemMatchInfoScoreAmericanFootballBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val binding: AdapterItemMatchInfoScoreAmericanFootballBinding = binding

    fun setBinding(
        adapterIncidentItem: MatchInfoAdapter.AdapterItem,
        homeIndex: Int, awayIndex: Int
    ) {
        // A null match throws here, so only match items may be routed to this holder.
        val match = adapterIncidentItem.match!!
        val context: Context = binding.getRoot().context
        // Overtime presence is read at index 0, not at homeIndex, and this one flag drives the
        // title text, both overtime cells and their visibility.
        val hasOverTimePeriod = match.getSafeScoreOverTime(0) != null
        val missHomeTeam: Boolean = isWin(match, homeIndex, awayIndex)
        val missAwayTeam: Boolean = isWin(match, awayIndex, homeIndex)
        binding.title.setText(
            context.getString(R.string.scoring)
        )
        // Quarter titles depend only on the home team's quarter scores; a missing home value
        // leaves the title empty even if the away value exists.
        binding.title1.setText(
            if (match.getSafeScoreQ1(homeIndex) != null) context.getString(R.string.score_q1) else null
        )
        binding.title2.setText(
            if (match.getSafeScoreQ2(homeIndex) != null) context.getString(R.string.score_q2) else null
        )
        binding.title3.setText(
            if (match.getSafeScoreQ3(homeIndex) != null) context.getString(R.string.score_q3) else null
        )
        binding.title4.setText(
            if (match.getSafeScoreQ4(homeIndex) != null) context.getString(R.string.score_q4) else null
        )
        binding.title5.setText(
            if (hasOverTimePeriod) context.getString(R.string.score_ot) else null
        )
        binding.title6.setText(context.getString(R.string.score_t))
        binding.homeTeamName.setText(match.teams?.get(homeIndex)?.teamName)
        binding.awayTeamName.setText(match.teams?.get(awayIndex)?.teamName)
        // When Q1 is null the P1 score is shown instead, and when both are null the cell is
        // cleared; the second column has the same fallback, while the third and fourth have none.
        binding.homeV1.setText(
            if (match.getSafeScoreQ1(homeIndex) != null) match.getSafeScoreQ1(homeIndex) else if (match.getSafeScoreP1(
                    homeIndex
                ) != null
            ) match.getSafeScoreP1(homeIndex) else null
        )
        binding.homeV2.setText(
            if (match.getSafeScoreQ2(homeIndex) != null) match.getSafeScoreQ2(homeIndex) else if (match.getSafeScoreP2(
                    homeIndex
                ) != null
            ) match.getSafeScoreP2(homeIndex) else null
        )
        binding.homeV3.setText(
            if (match.getSafeScoreQ3(homeIndex) != null) match.getSafeScoreQ3(homeIndex) else null
        )
        binding.homeV4.setText(
            if (match.getSafeScoreQ4(homeIndex) != null) match.getSafeScoreQ4(homeIndex) else null
        )
        binding.homeOverTime.setText(
            if (match.getSafeScoreOverTime(homeIndex) != null) match.getSafeScoreOverTime(homeIndex) else null
        )
        binding.homeTotal.setText(
            if (match.getSafeScore(homeIndex) != null) match.getSafeScore(homeIndex) else null
        )
        binding.awayV1.setText(
            if (match.getSafeScoreQ1(awayIndex) != null) match.getSafeScoreQ1(awayIndex) else if (match.getSafeScoreP1(
                    awayIndex
                ) != null
            ) match.getSafeScoreP1(awayIndex) else null
        )
        binding.awayV2.setText(
            if (match.getSafeScoreQ2(awayIndex) != null) match.getSafeScoreQ2(awayIndex) else if (match.getSafeScoreP2(
                    awayIndex
                ) != null
            ) match.getSafeScoreP2(awayIndex) else null
        )
        binding.awayV3.setText(
            if (match.getSafeScoreQ3(awayIndex) != null) match.getSafeScoreQ3(awayIndex) else null
        )
        binding.awayV4.setText(
            if (match.getSafeScoreQ4(awayIndex) != null) match.getSafeScoreQ4(awayIndex) else null
        )
        binding.awayOverTime.setText(
            if (match.getSafeScoreOverTime(awayIndex) != null) match.getSafeScoreOverTime(awayIndex) else null
        )
        binding.awayTotal.setText(
            if (match.getSafeScore(awayIndex) != null) match.getSafeScore(awayIndex) else null
        )
        // GONE removes the overtime column entirely rather than leaving an empty gap.
        binding.title5.setVisibility(if (hasOverTimePeriod) View.VISIBLE else View.GONE)
        binding.homeOverTime.setVisibility(if (hasOverTimePeriod) View.VISIBLE else View.GONE)
        binding.awayOverTime.setVisibility(if (hasOverTimePeriod) View.VISIBLE else View.GONE)
        // Bold is set to true or false on every cell on each bind, so a reused holder drops the
        // previous match's winner styling.
        FontWrapper.setFontCustomBold(binding.homeTeamName, missHomeTeam)
        FontWrapper.setFontCustomBold(binding.homeV1, missHomeTeam)
        FontWrapper.setFontCustomBold(binding.homeV2, missHomeTeam)
        FontWrapper.setFontCustomBold(binding.homeV3, missHomeTeam)
        FontWrapper.setFontCustomBold(binding.homeV4, missHomeTeam)
        FontWrapper.setFontCustomBold(binding.homeOverTime, missHomeTeam)
        FontWrapper.setFontCustomBold(binding.homeTotal, missHomeTeam)
        FontWrapper.setFontCustomBold(binding.awayTeamName, missAwayTeam)
        FontWrapper.setFontCustomBold(binding.awayV1, missAwayTeam)
        FontWrapper.setFontCustomBold(binding.awayV2, missAwayTeam)
        FontWrapper.setFontCustomBold(binding.awayV3, missAwayTeam)
        FontWrapper.setFontCustomBold(binding.awayV4, missAwayTeam)
        FontWrapper.setFontCustomBold(binding.awayOverTime, missAwayTeam)
        FontWrapper.setFontCustomBold(binding.awayTotal, missAwayTeam)
    }

    /**
     * True only when the score list has exactly two entries and team1's entry is strictly greater;
     * for score [24, 17] with home index 0, the home row is bold and the away row is not, and a
     * tie leaves both rows regular.
     */
    private fun isWin(match: Match, team1Index: Int, team2Index: Int): Boolean {
        return match.score != null && match.score!!.size == 2 && match.score!![team1Index] > match.score!![team2Index]
    }
}
