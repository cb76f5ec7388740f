/*
 * Fills one hockey score table in the match info list from the single Match carried by the adapter
 * item. It writes the column headers, the two team names, and the per-period, overtime, shootout
 * and total scores for both sides. The caller passes the row indices into the team and score data,
 * and every score getter is called with those same indices. Bold styling for the per-period,
 * overtime and shootout cells comes from the private highLight comparison. The total column
 * instead follows the win flags and the live state, and it turns green while the match is live.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemMatchInfoScoreHockeyBinding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.mivenix.favourites.ui.utils.TextViewUtils

class InfoContentScoreHockeyViewHolder(private val binding: AdapterItemMatchInfoScoreHockeyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setBinding(
        adapterIncidentItem: MatchInfoAdapter.AdapterItem,
        homeIndex: Int,
        awayIndex: Int
    ) {
        // The item must carry a match, because a null one throws here; homeIndex and awayIndex
        // must both be valid positions in match.teams, or the lookups below throw.
        val match: Match = adapterIncidentItem.match!!
        val context: Context = binding.rootView.context

        binding.title.text = context.getString(R.string.score)
        binding.titleP1.text = context.getString(R.string.score_p1)
        binding.titleP2.text = context.getString(R.string.score_p2)
        binding.titleP3.text = context.getString(R.string.score_p3)
        binding.titleOT.text = context.getString(R.string.score_ot)
        binding.titlePS.text = context.getString(R.string.score_ps)
        binding.titleT.text = context.getString(R.string.score_t)
        binding.teamHome.text = match.teams!![homeIndex].teamName
        binding.teamAway.text = match.teams!![awayIndex].teamName
        FontWrapper.setFontCustomBold(binding.teamHome, match.isHomeWin())
        FontWrapper.setFontCustomBold(binding.teamAway, match.isAwayWin())
        binding.scoreHomeP1.text = match.getSafeScoreP1(homeIndex)
        binding.scoreHomeP2.text = match.getSafeScoreP2(homeIndex)
        binding.scoreHomeP3.text = match.getSafeScoreP3(homeIndex)
        binding.scoreHomeOT.text = match.getSafeScoreOverTime(homeIndex)
        binding.scoreHomePS.text = match.getSafePenaltyScore(homeIndex)
        binding.scoreHomeT.text = match.getSafeScore(homeIndex)
        binding.scoreAwayP1.text = match.getSafeScoreP1(awayIndex)
        binding.scoreAwayP2.text = match.getSafeScoreP2(awayIndex)
        binding.scoreAwayP3.text = match.getSafeScoreP3(awayIndex)
        binding.scoreAwayOT.text = match.getSafeScoreOverTime(awayIndex)
        binding.scoreAwayPS.text = match.getSafePenaltyScore(awayIndex)
        binding.scoreAwayT.text = match.getSafeScore(awayIndex)
        // A home cell is bold only when its value is strictly greater than the away value in the
        // same column, so 2 vs 1 bolds it while 1 vs 1 leaves both cells regular.
        FontWrapper.setFontCustomBold(
            binding.scoreHomeP1, highLight(
                match.getSafeScoreP1(homeIndex),
                match.getSafeScoreP1(awayIndex)
            )
        )
        FontWrapper.setFontCustomBold(
            binding.scoreHomeP2, highLight(
                match.getSafeScoreP2(homeIndex),
                match.getSafeScoreP2(awayIndex)
            )
        )
        FontWrapper.setFontCustomBold(
            binding.scoreHomeP3, highLight(
                match.getSafeScoreP3(homeIndex),
                match.getSafeScoreP3(awayIndex)
            )
        )
        FontWrapper.setFontCustomBold(
            binding.scoreHomeOT, highLight(
                match.getSafeScoreOverTime(homeIndex),
                match.getSafeScoreOverTime(awayIndex)
            )
        )
        FontWrapper.setFontCustomBold(
            binding.scoreHomePS, highLight(
                match.getSafePenaltyScore(homeIndex),
                match.getSafePenaltyScore(awayIndex)
            )
        )
        // The away cells reuse highLight with the arguments swapped, so at most one cell in a
        // column can be bold, and a tie or an unreadable value bolds neither.
        FontWrapper.setFontCustomBold(
            binding.scoreAwayP1, highLight(
                match.getSafeScoreP1(awayIndex),
                match.getSafeScoreP1(homeIndex)
            )
        )
        FontWrapper.setFontCustomBold(
            binding.scoreAwayP2, highLight(
                match.getSafeScoreP2(awayIndex),
                match.getSafeScoreP2(homeIndex)
            )
        )
        FontWrapper.setFontCustomBold(
            binding.scoreAwayP3, highLight(
                match.getSafeScoreP3(awayIndex),
                match.getSafeScoreP3(homeIndex)
            )
        )
        FontWrapper.setFontCustomBold(
            binding.scoreAwayOT, highLight(
                match.getSafeScoreOverTime(awayIndex),
                match.getSafeScoreOverTime(homeIndex)
            )
        )
        FontWrapper.setFontCustomBold(
            binding.scoreAwayPS, highLight(
                match.getSafePenaltyScore(awayIndex),
                match.getSafePenaltyScore(homeIndex)
            )
        )
        // While the match is live, both totals are bold whatever the score; otherwise only the
        // winning side's total is bold.
        FontWrapper.setFontCustomBold(binding.scoreHomeT, (match.isHomeWin() || match.isLive()))
        FontWrapper.setFontCustomBold(binding.scoreAwayT, (match.isAwayWin() || match.isLive()))
        // Both branches set a colour explicitly, so a recycled view never keeps the green of a
        // match it showed before.
        TextViewUtils.setCustomTextColor(
            binding.scoreHomeT, if (match.isLive()) R.color.selected_color_green
            else R.color.text_color_component_adapter_content
        )
        // The condition is written inverted relative to the home call, but the result matches:
        // green while live, the normal content colour otherwise.
        TextViewUtils.setCustomTextColor(
            binding.scoreAwayT, if (!match.isLive()) R.color.text_color_component_adapter_content
            else R.color.selected_color_green
        )
    }

    /**
     * The scores arrive as text: null on either side gives false, and text that toInt cannot parse
     * throws, is caught, and gives false, so "3" vs "1" is true while "-" vs "2" is false.
     */
    private fun highLight(score1: String?, score2: String?): Boolean {
        try {
            return score1 != null && score2 != null && score1.toInt() > score2.toInt()
        } catch (ignored: Exception) {
        }

        return false
    }

}
