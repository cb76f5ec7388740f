/*
 * Wraps a match's odds in a single titled group for display. The list is empty when the context,
 * match or odds are missing, or when OddsLiveComponent.showOdds rejects the match's live state.
 * The one row in the group is the match's own odds object, so the status and score fields set
 * below are written onto that object.
 */
package com.taltanix.bw.io.convert

import android.content.Context

import com.taltanix.bw.R
import com.taltanix.bw.component.function.odds.OddsLiveComponent
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.odds.data.models.ApiOddsRow
import com.mivenix.odds.data.models.ApiOddsRowGroup

object MatchOddsConverter {
    fun convert(context: Context?, match: Match?): ArrayList<ApiOddsRowGroup> {
        val oddsRow = ArrayList<ApiOddsRowGroup>()
        if (context != null && match != null) {
            if (match.odds != null && OddsLiveComponent.showOdds(match.isLive())) {
                val oddsRows = ApiOddsRowGroup()
                oddsRows.rows = ArrayList()
                oddsRows.rowGroupTitle = context.getString(R.string.odds)

                (oddsRows.rows as ArrayList<ApiOddsRow>).add(match.odds!!)

                if (oddsRows.rows != null && oddsRows.rows!!.isNotEmpty()) {
                    oddsRows.rows!!.forEach { row ->
                        row.overallStatusOfMatch = match.overallStatus

                        if (SportWrapper.getActiveSport() == Sport.CRICKET) {
                            val scores = ArrayList<Int>()
                            // Cricket rows get a win flag per side instead of runs. Win 0 gives
                            // [1, 0], win 1 gives [0, 1], and null or any other value gives [0,
                            // 0].
                            scores.add(if (match.win != null && match.win == 0) 1 else 0)
                            scores.add(if (match.win != null && match.win == 1) 1 else 0)
                            row.score = scores
                        } else {
                            row.score = match.score
                        }
                    }
                }

                oddsRow.add(oddsRows)
            }
        }
        return oddsRow
    }
}
