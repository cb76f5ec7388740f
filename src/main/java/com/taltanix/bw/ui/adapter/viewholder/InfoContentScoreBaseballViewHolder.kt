/*
 * Fills a baseball line score: team abbreviations, nine inning columns, and runs, hits and errors
 * for each side. setBinding reads the Match from the adapter item and resolves every inning cell
 * through getInningTitle and getInningScore. Both gate on isInningAvailable and map the nine
 * columns onto the last nine entries of match.scoreInning. homeIndex and awayIndex pick each
 * team's row in both match.teams and match.scoreInning, so the caller must pass indexes valid for
 * both. Any inning cell that cannot be resolved is set to null.
 */
package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemMatchInfoScoreBaseballBinding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.mivenix.favourites.data.enums.TeamEnum
import com.mivenix.favourites.ui.utils.TextViewUtils
import kotlin.math.min

class InfoContentScoreBaseballViewHolder(private val binding: AdapterItemMatchInfoScoreBaseballBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setBinding(
        adapterIncidentItem: MatchInfoAdapter.AdapterItem, homeIndex: Int, awayIndex: Int
    ) {
        // The adapter item must carry a match; a null here throws before any view is touched.
        val match = adapterIncidentItem.match!!
        binding.title.text = null
        // Unlike the getOrNull reads further down, plain indexing is used here, so homeIndex and
        // awayIndex must lie within the teams list.
        match.teams?.takeIf { it.isNotEmpty() }?.let {
            binding.homeTeamName.text = it[homeIndex].abbr
            binding.awayTeamName.text = it[awayIndex].abbr
        }

        // Column i shows the number of the i-th of the last nine innings, or null when fewer
        // innings exist.
        binding.titleInning1.text = getInningTitle(match, 0)
        binding.titleInning2.text = getInningTitle(match, 1)
        binding.titleInning3.text = getInningTitle(match, 2)
        binding.titleInning4.text = getInningTitle(match, 3)
        binding.titleInning5.text = getInningTitle(match, 4)
        binding.titleInning6.text = getInningTitle(match, 5)
        binding.titleInning7.text = getInningTitle(match, 6)
        binding.titleInning8.text = getInningTitle(match, 7)
        binding.titleInning9.text = getInningTitle(match, 8)

        // Column headers come from one-character string resources, and titleRuns supplies the
        // context for all three.
        binding.titleRuns.text = binding.titleRuns.context.getString(R.string.runs_one_char)
        binding.titleHits.text = binding.titleRuns.context.getString(R.string.hits_one_char)
        binding.titleErrors.text = binding.titleRuns.context.getString(R.string.errors_one_char)

        // Each cell reads the same shifted index as its title, so scores stay aligned under the
        // inning numbers even in extra innings.
        binding.inning1Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 0)
        binding.inning2Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 1)
        binding.inning3Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 2)
        binding.inning4Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 3)
        binding.inning5Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 4)
        binding.inning6Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 5)
        binding.inning7Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 6)
        binding.inning8Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 7)
        binding.inning9Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 8)

        binding.inning1Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 0)
        binding.inning2Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 1)
        binding.inning3Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 2)
        binding.inning4Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 3)
        binding.inning5Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 4)
        binding.inning6Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 5)
        binding.inning7Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 6)
        binding.inning8Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 7)
        binding.inning9Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 8)

        FontWrapper.setFontCustomBold(binding.runsHome, true)
        FontWrapper.setFontCustomBold(binding.runsAway, true)
        // The runs total is always bold and is green while the match is live.
        TextViewUtils.setCustomTextColor(binding.runsHome, if (match.isLive()) R.color.selected_color_green else R.color.text_color_component_adapter_content)
        TextViewUtils.setCustomTextColor(binding.runsAway, if (match.isLive()) R.color.selected_color_green else R.color.text_color_component_adapter_content)

        // getOrNull turns a missing teams list or an out-of-range index into empty text instead of
        // an exception.
        binding.runsHome.text = match.teams?.getOrNull(homeIndex)?.runs
        binding.hitsHome.mainScoreTextView.text = match.teams?.getOrNull(homeIndex)?.hits
        binding.errorsHome.mainScoreTextView.text = match.teams?.getOrNull(homeIndex)?.errors

        binding.runsAway.text = match.teams?.getOrNull(awayIndex)?.runs
        binding.hitsAway.mainScoreTextView.text = match.teams?.getOrNull(awayIndex)?.hits
        binding.errorsAway.mainScoreTextView.text = match.teams?.getOrNull(awayIndex)?.errors
    }

    //checks is innings score available to show
    private fun isInningAvailable(match: Match, position: Int): Boolean {
        // Requires exactly two score rows and a position below the length of row 0; only row 0 is
        // measured, so a shorter team row surfaces as an exception that the callers catch.
        return (match.scoreInning != null && match.scoreInning!!.isNotEmpty() && match.scoreInning!!.size == 2 && position < (match.scoreInning!![0]?.size ?: 0))
    }

    //inning titles can be different from 1-9 interval so we need to map them to it
    private fun getInningTitle(match: Match, position: Int): String? {
        // Any exception inside, such as a null row, is swallowed and the title becomes null.
        try {
            if (isInningAvailable(match, position)) {
                val looper = match.scoreInning!![0]!!
                val thisInning = min(looper.size, 9)
                // With 11 innings, min gives 9, so position 0 maps to 11-9+0+1 = 3 and position 8
                // maps to 11. With 7 innings, positions 0..6 map to 1..7, and positions 7 and 8
                // fail the availability check.
                return (looper.size - thisInning + position + 1).toString()
            }
        } catch (e: Exception) {
        }
        return null
    }

    private fun getInningScore(match: Match, homeIndex: Int, awayIndex: Int, teamEnum: TeamEnum, position: Int): String? {
        try {
            if (isInningAvailable(match, position)) {
                val score = match.scoreInning!![if (teamEnum == TeamEnum.HOME) homeIndex else awayIndex]!!
                // Same offset as the titles: with 11 innings, position 0 reads index 2, which sits
                // under title 3. A null entry throws at !! and falls through to the null return.
                return score[score.size - min(score.size, 9) + position]!!.toString()
            }
        } catch (e: Exception) {
        }
        return null
    }
}
