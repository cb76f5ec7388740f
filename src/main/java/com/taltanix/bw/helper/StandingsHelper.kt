/*
 * Answers which standings columns apply to the sport that SportWrapper reports as active. Each
 * check reads the active sport again on every call, so results follow a sport switch without
 * caching.
 */
package com.taltanix.bw.helper

import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport

object StandingsHelper {

    fun hasDraw(): Boolean {
        return when (SportWrapper.getActiveSport()) {
            Sport.CRICKET, Sport.RUGBY_UNION, Sport.SOCCER -> true
            else -> false
        }
    }

    fun hasPoints(): Boolean {
        return when (SportWrapper.getActiveSport()) {
            Sport.CRICKET, Sport.RUGBY_UNION, Sport.SOCCER, Sport.ICE_HOCKEY -> true
            else -> false
        }
    }

    /**
     * Ice hockey gets points and goal difference but no draw column, while cricket gets draw and
     * points but no goal difference.
     */
    fun hasGoalDifference(): Boolean {
        return when (SportWrapper.getActiveSport()) {
            Sport.RUGBY_UNION, Sport.SOCCER, Sport.ICE_HOCKEY -> true
            else -> false
        }
    }

    fun hasPercentage(): Boolean {
        return when (SportWrapper.getActiveSport()) {
            Sport.BASKETBALL -> true
            else -> false
        }
    }

}
