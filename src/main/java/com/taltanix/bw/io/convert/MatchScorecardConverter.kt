/*
 * Turns one innings' batsmen, bowlers and wicket details into flat row lists for three scorecard
 * adapters. Each converter builds the same shape on its own: a header row, one content row per
 * model in source order, then a spacer row, with the final content row flagged as last. A null
 * innings or a null list yields an empty list with no header or spacer. The functions share no
 * state, so call order does not matter.
 */
package com.taltanix.bw.io.convert

import com.taltanix.bw.ui.adapter.recyclerview.MatchScorecardBatsmanAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchScorecardBowlerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchScorecardWicketAdapter
import com.mivenix.favourites.data.models.base.child.Batsman
import com.mivenix.favourites.data.models.base.child.Bowler
import com.mivenix.favourites.data.models.base.child.Wicket
import com.mivenix.favourites.data.models.base.parent.Inning

/**
 * Converter for Scorecard
 */
object MatchScorecardConverter {
    /**
     * Convert batsman
     */
    fun convertBatsman(innings: Inning?): ArrayList<MatchScorecardBatsmanAdapter.AdapterItem> {
        val data: ArrayList<MatchScorecardBatsmanAdapter.AdapterItem> = ArrayList()

        if (innings?.batsmen != null) {
            data.add(MatchScorecardBatsmanAdapter.AdapterItem(null, MatchScorecardBatsmanAdapter.ViewType.VIEW_TYPE_HEADER))
            for (batsman: Batsman in innings.batsmen!!) {
                data.add(MatchScorecardBatsmanAdapter.AdapterItem(batsman, MatchScorecardBatsmanAdapter.ViewType.VIEW_TYPE_CONTENT))
            }
            // The flag is set before the spacer is appended so it lands on the last content row;
            // for an empty but non-null list it lands on the header instead, so zero batsmen gives
            // a flagged header then a spacer.
            data[data.lastIndex].lastItemInList = true
            data.add(MatchScorecardBatsmanAdapter.AdapterItem(null, MatchScorecardBatsmanAdapter.ViewType.VIEW_TYPE_SPACER))
        }

        return data
    }

    /**
     * Convert bowler
     */
    fun convertBowler(innings: Inning?): ArrayList<MatchScorecardBowlerAdapter.AdapterItem> {
        val data: ArrayList<MatchScorecardBowlerAdapter.AdapterItem> = ArrayList()
        if (innings?.bowlers != null) {
            data.add(MatchScorecardBowlerAdapter.AdapterItem(null, MatchScorecardBowlerAdapter.ViewType.VIEW_TYPE_HEADER))
            for (bowler: Bowler in innings.bowlers!!) {
                data.add(MatchScorecardBowlerAdapter.AdapterItem(bowler, MatchScorecardBowlerAdapter.ViewType.VIEW_TYPE_CONTENT))
            }
            // Three bowlers give a header, three content rows with the third flagged, then a
            // spacer, five items in all.
            data[data.lastIndex].lastItemInList = true
            data.add(MatchScorecardBowlerAdapter.AdapterItem(null, MatchScorecardBowlerAdapter.ViewType.VIEW_TYPE_SPACER))
        }

        return data
    }

    /**
     * Convert wicket
     */
    fun convertWicket(innings: Inning?): ArrayList<MatchScorecardWicketAdapter.AdapterItem> {
        val data: ArrayList<MatchScorecardWicketAdapter.AdapterItem> = ArrayList()
        if (innings?.wicketDetails != null) {
            data.add(MatchScorecardWicketAdapter.AdapterItem(null, MatchScorecardWicketAdapter.ViewType.VIEW_TYPE_HEADER))
            for (model: Wicket in innings.wicketDetails!!) {
                data.add(MatchScorecardWicketAdapter.AdapterItem(model, MatchScorecardWicketAdapter.ViewType.VIEW_TYPE_CONTENT))
            }
            // An empty wicket list still produces a header and a spacer, with the header carrying
            // the last-item flag.
            data[data.lastIndex].lastItemInList = true
            data.add(MatchScorecardWicketAdapter.AdapterItem(null, MatchScorecardWicketAdapter.ViewType.VIEW_TYPE_SPACER))
        }

        return data
    }
}
