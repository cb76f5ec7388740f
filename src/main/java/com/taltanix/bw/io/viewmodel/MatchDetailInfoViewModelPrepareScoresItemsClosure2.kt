/*
 * A suspend function object that adds at most one sport-specific score card to
 * model.data.scorItemsList. It checks the active sport from SportWrapper and whether the match
 * holds the data that card needs. A matching branch adds the card item, which carries the whole
 * match, followed by an empty AdapterItem, and returns the Boolean from addAll. When no branch
 * matches, nothing is added and Unit is returned, which is why the return type is Any. The
 * branches test different sports, so at most one of them can apply to a single call.
 */
package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import kotlinx.coroutines.CoroutineScope

// Adds the sport specific score card items of a match to the view model data
internal class MatchDetailInfoViewModelPrepareScoresItemsClosure2(
    private val match: Match,
    private val model: MatchDetailInfoViewModel
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        // A tennis card needs sets or gameScore to be present and also needs showScore() to be
        // true.
        if (SportWrapper.getActiveSport() == Sport.TENNIS && (match.sets != null
                    || match.gameScore != null) && match.showScore()
        ) {
            val tennisItems: ArrayList<MatchInfoAdapter.AdapterItem> = ArrayList()
            tennisItems.add(
                MatchInfoAdapter.AdapterItem(
                    MatchInfoAdapter.AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_TENNIS,
                    match
                )
            )
            tennisItems.add(MatchInfoAdapter.AdapterItem())
            // The value returned is addAll's Boolean, not the added items.
            return model.data.scorItemsList.addAll(tennisItems)
        } else if (SportWrapper.getActiveSport() == Sport.AMERICAN_FOOTBALL && !match.score.isNullOrEmpty()) {

            // An American football card needs a non-empty score.
            val footballItems: ArrayList<MatchInfoAdapter.AdapterItem> = ArrayList()
            footballItems.add(
                MatchInfoAdapter.AdapterItem(
                    MatchInfoAdapter.AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_AMERICAN_FOOTBALL,
                    match
                )
            )
            footballItems.add(MatchInfoAdapter.AdapterItem())
            return model.data.scorItemsList.addAll(footballItems)
        } else if (SportWrapper.getActiveSport() == Sport.BASEBALL && !match.scoreInning.isNullOrEmpty()
        ) {
            // A baseball card needs a non-empty scoreInning.
            val baseballItems: ArrayList<MatchInfoAdapter.AdapterItem> = ArrayList()
            baseballItems.add(
                MatchInfoAdapter.AdapterItem(
                    MatchInfoAdapter.AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_BASEBALL,
                    match
                )
            )
            baseballItems.add(MatchInfoAdapter.AdapterItem())
            return model.data.scorItemsList.addAll(baseballItems)
        } else if (SportWrapper.getActiveSport() == Sport.BASKETBALL && (match.getSafeScoreQ1(0) != null
                    || match.getSafeScoreP1(0) != null)
        ) {
            // A basketball card needs getSafeScoreQ1(0) or getSafeScoreP1(0) to be non-null.
            val basketItems: ArrayList<MatchInfoAdapter.AdapterItem> = ArrayList()
            basketItems.add(
                MatchInfoAdapter.AdapterItem(
                    MatchInfoAdapter.AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_BASKETBALL,
                    match
                )
            )
            basketItems.add(MatchInfoAdapter.AdapterItem())
            return model.data.scorItemsList.addAll(basketItems)
        } else if (SportWrapper.getActiveSport() == Sport.ICE_HOCKEY && (match.isLive()
                    || match.isFinished())
        ) {
            // An ice hockey card depends only on the match being live or finished, not on any
            // score field.
            val iceHockeyItems: ArrayList<MatchInfoAdapter.AdapterItem> = ArrayList()
            iceHockeyItems.add(
                MatchInfoAdapter.AdapterItem(
                    MatchInfoAdapter.AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_HOCKEY,
                    match
                )
            )
            iceHockeyItems.add(MatchInfoAdapter.AdapterItem())
            return model.data.scorItemsList.addAll(iceHockeyItems)
        }
        // This is reached, for example, by an American football match with an empty score, or by
        // any sport without a branch here. The list is left unchanged.
        return Unit
    }
}
