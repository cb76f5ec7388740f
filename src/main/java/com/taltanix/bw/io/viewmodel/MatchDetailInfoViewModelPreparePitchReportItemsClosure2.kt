/*
 * A suspend function object that, when invoked, appends a match's pitch report section to
 * model.data.pitcItemsList. The section is a header row, then optional batting and bowling rows,
 * then a trailing empty item. Labels come from model.context strings. Nothing is added when
 * hasPitchReport() is false.
 */
package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import kotlinx.coroutines.CoroutineScope

// Adds the pitch report card items of a match to the view model data
internal class MatchDetailInfoViewModelPreparePitchReportItemsClosure2(
    private val match: Match,
    private val model: MatchDetailInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (match.hasPitchReport()) {
            val itemsList = ArrayList<MatchInfoAdapter.AdapterItem>()
            itemsList.add(
                MatchInfoAdapter.AdapterItem(
                    model.context.getString(R.string.cricket_pitch_report)
                )
            )

            // The !! requires venue to be non-null whenever hasPitchReport() returns true.
            if (match.venue!!.getBattingReport() != null) {
                itemsList.add(
                    MatchInfoAdapter.AdapterItem(
                        model.context.getString(R.string.cricket_batting),
                        match.venue!!.getBattingReport()
                    )
                )
            }
            if (match.venue!!.getBowlingReport() != null) {
                itemsList.add(
                    MatchInfoAdapter.AdapterItem(
                        model.context.getString(R.string.cricket_bowling),
                        match.venue!!.getBowlingReport()
                    )
                )
            }
            // The header guarantees the list is never empty here, so the last real row is marked
            // as closing the card. If neither report exists, the header alone is marked.
            if (!itemsList.isEmpty()) {
                itemsList[itemsList.size - 1].setLastInCard(true)
            }
            // The empty item is appended after the last-in-card flag is set, so it never carries
            // that flag.
            itemsList.add(MatchInfoAdapter.AdapterItem())
            model.data.pitcItemsList.addAll(itemsList)
        }
    }
}
