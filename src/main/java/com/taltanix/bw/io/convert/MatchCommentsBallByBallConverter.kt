/*
 * Turns an inning's ball-by-ball commentary into a flat list of adapter rows. Each run of balls
 * that share an over gets an over header before it, a spacer separates runs, and a spacer closes
 * the list. The over key comes from getOverGroup. getRunsForOver and getWicketsForOver scan
 * forward from a run's first ball, so header totals cover only consecutive balls of the same over.
 * Background positions are set in a second pass, once all spacers are in place.
 */
package com.taltanix.bw.io.convert

import android.content.Context

import com.taltanix.bw.R
import com.taltanix.bw.ui.adapter.recyclerview.MatchCommentsBallByBallAdapter.AdapterItem
import com.taltanix.bw.ui.adapter.recyclerview.MatchCommentsBallByBallAdapter.BackgroundType
import com.taltanix.bw.ui.adapter.recyclerview.MatchCommentsBallByBallAdapter.ViewType
import com.mivenix.favourites.data.enums.BallByBallTypeEnum
import com.mivenix.favourites.data.models.base.child.BallByBall
import com.mivenix.favourites.data.models.base.parent.Inning

object MatchCommentsBallByBallConverter {
    fun convert(context: Context, inning: Inning?): ArrayList<AdapterItem> {
        val adapterList = ArrayList<AdapterItem>()
        // A null inning, or one without commentary, yields an empty list.
        if (inning != null && inning.hasCommentary()) {
            // Starts empty, so the first ball with a non-empty group counts as a change. At i == 0
            // the change only records the group, because the first ball's header is added just
            // below.
            var lastGroup = ""
            for (i in 0 until inning.ballByBalls!!.size) {
                val group = getOverGroup(inning.ballByBalls!![i])

                // The first ball gets its header here unless it is a plain comment. Its totals run
                // forward from index 0.
                if (i == 0 && inning.ballByBalls!![i].scoreType != BallByBallTypeEnum.PLAIN_COMMENT) {
                    val sew = context.getString(R.string.cricket_over_group, group)
                    val sdw = context.getString(
                        R.string.cricket_over_run_wickets,
                        getRunsForOver(inning.ballByBalls!!, group, i),
                        getWicketsForOver(inning.ballByBalls!!, group, i)
                    )

                    adapterList.add(getOverItem(sew, sdw))
                }

                // Example: overs "1.6", "1.5", "0.6" give groups "2", "2", "1". The first two
                // balls share the header added for i == 0. At the third ball a spacer and a "1"
                // header with its own totals are added.
                if (lastGroup != group) {
                    if (i != 0) { //Avoiding 1st over group
                        if (adapterList.isNotEmpty()) { //To avoid the empty commentary list, to append the top space in overs
                            adapterList.add(AdapterItem(null, ViewType.VIEW_TYPE_SPACER))
                        }
                        // Plain comments and unparsable overs have an empty group, so they get a
                        // spacer but no header. A following ball of a real over then counts as a
                        // change and starts a new run.
                        if (group.isNotEmpty()) {
                            val sew = context.getString(R.string.cricket_over_group, group)
                            val sdw = context.getString(
                                R.string.cricket_over_run_wickets,
                                getRunsForOver(inning.ballByBalls!!, group, i),
                                getWicketsForOver(inning.ballByBalls!!, group, i)
                            )

                            adapterList.add(getOverItem(sew, sdw))
                        }
                    }
                    lastGroup = group
                }

                adapterList.add(AdapterItem(inning.ballByBalls!![i], ViewType.VIEW_TYPE_COMMENTARY))
            }

            // Closing spacer, so the last commentary row before it gets a bottom background.
            adapterList.add(AdapterItem(null, ViewType.VIEW_TYPE_SPACER))

            if (adapterList.isNotEmpty()) {
                // The first row is TOP. A row between two spacers is ALONE, such as a plain
                // comment that forms its own run. A row just before a spacer is BOTTOM. Other
                // rows, including the spacers themselves, keep their default.
                for (i in adapterList.indices) {
                    if (i == 0) adapterList[i].backgroundType = BackgroundType.BACKGROUND_TOP
                    else {
                        if (i < adapterList.size - 1 && adapterList[i + 1].viewType == ViewType.VIEW_TYPE_SPACER && adapterList[i - 1].viewType == ViewType.VIEW_TYPE_SPACER)
                            adapterList[i].backgroundType = BackgroundType.BACKGROUND_ALONE
                        else if (i < adapterList.size - 1 && adapterList[i + 1].viewType == ViewType.VIEW_TYPE_SPACER) {
                            adapterList[i].backgroundType = BackgroundType.BACKGROUND_BOTTOM
                        }
                    }


                }
            }
        }

        return adapterList
    }

    private fun getRunsForOver(
        ballByBalls: ArrayList<BallByBall>,
        group: String,
        startIndex: Int
    ): String {
        var totalRuns = 0
        // Stops at the first ball whose group differs, so only the consecutive run from startIndex
        // is summed. Null runs count as zero.
        for (i in startIndex until ballByBalls.size) {
            if (group != getOverGroup(ballByBalls[i])) break
            totalRuns += if (ballByBalls[i].runs != null) ballByBalls[i].runs!!
            else 0
        }
        return totalRuns.toString()
    }

    private fun getWicketsForOver(
        ballByBalls: ArrayList<BallByBall>,
        group: String,
        startIndex: Int
    ): String {
        var totalWickets = 0
        // Same forward scan as getRunsForOver, adding one for each ball flagged as a wicket.
        for (i in startIndex until ballByBalls.size) {
            if (group != getOverGroup(ballByBalls[i])) break
            totalWickets += if (ballByBalls[i].isWicket) 1
            else 0
        }
        return totalWickets.toString()
    }

    private fun getOverGroup(ballByBall: BallByBall): String {
        return try {
            // Example: "3.2" splits to "3", giving "4". A missing over, one without a dot, or a
            // plain comment gives "". A non-numeric prefix throws, and the catch below also
            // returns "".
            if (ballByBall.over != null && ballByBall.over!!.contains(".") && ballByBall.scoreType != BallByBallTypeEnum.PLAIN_COMMENT)
                (ballByBall.over!!.split(".")[0].toInt() + 1).toString()
            else ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun getOverItem(overGroup: String, overRunAndWickets: String): AdapterItem {
        // Header rows carry no ball; the over text and totals live only in the summary.
        val item = AdapterItem(null, ViewType.VIEW_TYPE_OVER)
        item.overSummary = AdapterItem.OverSummary(overGroup, overRunAndWickets)
        return item
    }
}
