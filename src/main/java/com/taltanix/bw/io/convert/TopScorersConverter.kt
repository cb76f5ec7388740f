/*
 * Builds top-scorer rows for a stage: a switch row for ice hockey only, then a header, then one
 * content row per scorer. Any exception is recorded, and the rows built so far are returned.
 */
package com.taltanix.bw.io.convert

import com.taltanix.bw.data.enums.TopScorersTypeEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.ui.adapter.recyclerview.StageTopScorersAdapter
import com.taltanix.bw.utils.OrderUtils
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

object TopScorersConverter {

    /**
     * Input that is not a Stage, or has null topScorers, gives an empty list.
     */
    fun convert(any: Any?, active: TopScorersTypeEnum): ArrayList<StageTopScorersAdapter.AdapterItem> {
        val sport = SportWrapper.getActiveSport()
        val items = arrayListOf<StageTopScorersAdapter.AdapterItem>()
        try {
            if (any is Stage && any.topScorers != null) {
                if (sport == Sport.ICE_HOCKEY) {
                    items.add(StageTopScorersAdapter.AdapterItem(StageTopScorersAdapter.ViewType.VIEW_TYPE_SWITCH, null))
                }
                items.add(StageTopScorersAdapter.AdapterItem(StageTopScorersAdapter.ViewType.VIEW_TYPE_HEADER, null))
                if (sport == Sport.ICE_HOCKEY) {
                    // The sort works in place on the stage's list, and only for ice hockey; other
                    // sports, and any other enum value, keep the given order.
                    when (active) {
                        TopScorersTypeEnum.GOALS -> OrderUtils.sortTopScorersByGoals(any.topScorers)
                        TopScorersTypeEnum.ASSISTS -> OrderUtils.sortTopScorersByAssists(any.topScorers)
                        TopScorersTypeEnum.POINTS -> OrderUtils.sortTopScorersByPoints(any.topScorers)
                        else -> {
                        }
                    }
                }
                for (topScorer in any.topScorers) {
                    // -1 means points were not supplied, so they are derived and written back to
                    // the scorer, e.g. 12 goals and 7 assists give 19.
                    if (topScorer.points == -1) {
                        topScorer.points = topScorer.goals + topScorer.assists
                    }
                    items.add(StageTopScorersAdapter.AdapterItem(StageTopScorersAdapter.ViewType.VIEW_TYPE_CONTENT, topScorer))
                }
            }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }
        return items
    }

}
