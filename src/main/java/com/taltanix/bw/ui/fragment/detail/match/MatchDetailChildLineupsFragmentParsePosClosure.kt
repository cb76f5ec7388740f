/*
 * Returns -1, 1 or 0 by comparing the two players' graphicalPosition values, so sorting with it
 * puts lower positions first and leaves ties as equal.
 */
package com.taltanix.bw.ui.fragment.detail.match

import com.taltanix.bw.data.models.LineupPlayer

/**
 * Orders LineupPlayer by graphical position
 */
internal object MatchDetailChildLineupsFragmentParsePosClosure : (LineupPlayer, LineupPlayer) -> Int {
    override fun invoke(lineupPlayer: LineupPlayer, t1: LineupPlayer): Int = when {
        lineupPlayer.graphicalPosition < t1.graphicalPosition -> -1
        lineupPlayer.graphicalPosition > t1.graphicalPosition -> 1
        else -> 0
    }
}
