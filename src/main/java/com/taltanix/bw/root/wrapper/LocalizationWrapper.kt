/*
 * Picks sport-dependent wording for the standings heading and its see-all link. American football,
 * baseball, basketball and ice hockey get the standings strings, and every other Sport gets the
 * table strings.
 */
package com.taltanix.bw.root.wrapper

import android.content.Context
import com.taltanix.bw.root.R
import com.mivenix.favourites.data.enums.Sport

object LocalizationWrapper {

    fun getStandings(context: Context, sport: Sport): String {
        return when (sport) {
            Sport.AMERICAN_FOOTBALL, Sport.BASEBALL, Sport.BASKETBALL, Sport.ICE_HOCKEY -> {
                context.getString(R.string.standings)
            }
            else -> {
                context.getString(R.string.table)
            }
        }
    }

    fun getStandingsSeeAll(context: Context, sport: Sport): String {
        return when (sport) {
            Sport.AMERICAN_FOOTBALL, Sport.BASEBALL, Sport.BASKETBALL, Sport.ICE_HOCKEY -> {
                context.getString(R.string.see_all_standings)
            }
            else -> {
                context.getString(R.string.see_all_tables)
            }
        }
    }
}
