/*
 * Fills a tennis score table for one match, covering singles and doubles. The number of entries in
 * match.teams decides how many player rows appear and which team goes in each row. A serve marker
 * is shown only while the match is live. The five set columns are filled by setSet, which takes
 * the main and tiebreak cells from each Set and uses a highLight rule that bolds only a set score
 * above five games that beats the opponent's. Current game points and the set count are written
 * only when their lists have the expected two entries.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.child.Set
import com.taltanix.bw.databinding.AdapterItemMatchInfoScoreTennisBinding
import com.taltanix.bw.databinding.ComponentScoreChars1Binding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter

class InfoContentScoreTennisViewHolder(private val binding: AdapterItemMatchInfoScoreTennisBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setBinding(adapterIncidentItem: MatchInfoAdapter.AdapterItem) {
        val match: Match = adapterIncidentItem.match!!
        val context: Context = binding.rootView.context
        // Exactly four teams means doubles; any other count is treated as singles and reads only
        // positions 0 and 1.
        val isDoubles: Boolean = match.teams!!.size == 4
        // Game points show only when gameScore holds exactly two entries (home, away); any other
        // size, or null, leaves both cells blank.
        val isValidGameScore: Boolean = match.gameScore?.size == 2
        // The set count is written only when score has two entries and at least one set exists.
        val isValidScore: Boolean =
            match.score?.size == 2 && !match.sets.isNullOrEmpty()
        binding.title.text = context.getString(R.string.player)
        binding.titlePoints.text = context.getString(R.string.points_short)
        binding.titleSets.text = context.getString(R.string.set_short)
        binding.titleSet1.text = 1.toString()
        binding.titleSet2.text = 2.toString()
        binding.titleSet3.text = 3.toString()
        binding.titleSet4.text = 4.toString()
        binding.titleSet5.text = 5.toString()
        binding.player1.text = match.teams!![0].teamName
        // In doubles the home pair is teams 0 and 1 and the away pair is teams 2 and 3, so rows
        // read home, away, home partner, away partner, and the bolding below follows that order.
        binding.player2.text = (if (isDoubles) match.teams!![2] else match.teams!![1]).teamName
        binding.player3.text = if (isDoubles) match.teams!![1].teamName else ""
        binding.player4.text = if (isDoubles) match.teams!![3].teamName else ""
        // GONE removes the partner rows from the layout for singles, so the table collapses to two
        // rows.
        binding.player3.visibility = if (isDoubles) View.VISIBLE else View.GONE
        binding.player4.visibility = if (isDoubles) View.VISIBLE else View.GONE
        FontWrapper.setFontCustomBold(binding.player1, match.isHomeWin())
        FontWrapper.setFontCustomBold(binding.player2, match.isAwayWin())
        FontWrapper.setFontCustomBold(binding.player3, match.isHomeWin())
        FontWrapper.setFontCustomBold(binding.player4, match.isAwayWin())
        // onServe 0 marks home and 1 marks away; INVISIBLE keeps the ball's space, so names and
        // scores stay aligned whether or not the marker shows.
        binding.ballHome.visibility =
            if (match.onServe != null && match.onServe == 0 && match.isLive()) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        binding.ballAway.visibility =
            if (match.onServe != null && match.onServe == 1 && match.isLive()) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        // The layout has exactly five set columns; a match with fewer sets leaves the later
        // columns as they were, because setSet writes nothing past the end of the list.
        setSet(match, binding.set1Home, binding.set1Away, match.sets, 0)
        setSet(match, binding.set2Home, binding.set2Away, match.sets, 1)
        setSet(match, binding.set3Home, binding.set3Away, match.sets, 2)
        setSet(match, binding.set4Home, binding.set4Away, match.sets, 3)
        setSet(match, binding.set5Home, binding.set5Away, match.sets, 4)
        binding.pointsHome.text = if (isValidGameScore) match.gameScore!![0] else ""
        binding.pointsAway.text = if (isValidGameScore) match.gameScore!![1] else ""
        if (isValidScore) {
            binding.scoreHome.text = match.score?.get(0).toString()
            binding.scoreAway.text = match.score?.get(1).toString()
            FontWrapper.setFontCustomBold(binding.scoreHome, match.isHomeWin())
            FontWrapper.setFontCustomBold(binding.scoreAway, match.isAwayWin())
        }
    }

    /**
     * Writes one set's main and tiebreak text for both sides; it does nothing when sets is null or
     * shorter than setIndex + 1, and it requires the entry at setIndex to be non-null.
     */
    private fun setSet(
        match: Match, home: ComponentScoreChars1Binding,
        away: ComponentScoreChars1Binding, sets: List<Set?>?, setIndex: Int
    ) {
        if (sets != null && (sets.size > setIndex)) {
            home.mainScoreTextView.text = sets[setIndex]!!.homeSetScore
            home.extraScoreTextView.text = sets[setIndex]!!.homeTiebreakScore
            away.mainScoreTextView.text = sets[setIndex]!!.awaySetScore
            away.extraScoreTextView.text = sets[setIndex]!!.awayTiebreakScore

            // Scores are turned to text and parsed back in highLight, so a value that is not a
            // whole number is never bolded.
            val isHomeWin = highLight(
                sets[setIndex]!!.homeSetScore.toString(), sets[setIndex]!!.awaySetScore.toString()
            )
            val isAwayWin = highLight(
                sets[setIndex]!!.awaySetScore.toString(), sets[setIndex]!!.homeSetScore.toString()
            )
            // The tiebreak cell takes the same bold state as the main score of its side.
            FontWrapper.setFontCustomBold(home.mainScoreTextView, isHomeWin)
            FontWrapper.setFontCustomBold(home.extraScoreTextView, isHomeWin)

            FontWrapper.setFontCustomBold(away.mainScoreTextView, isAwayWin)
            FontWrapper.setFontCustomBold(away.extraScoreTextView, isAwayWin)
        }
    }

    // Highlights a set score only when it beats the opponent's and is above 5 games.
    private fun highLight(score1: String?, score2: String?): Boolean {
        // Tracing the rule: 6-4 bolds home, 7-6 bolds home but not away (6 is not above 7), and
        // 5-3 bolds neither because 5 is not above 5; text that does not parse is caught and
        // returns false.
        try {
            return score1 != null && score2 != null
                    && score1.toInt() > score2.toInt() && score1.toInt() > 5
        } catch (ignored: Exception) {
        }

        return false
    }

}
