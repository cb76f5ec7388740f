/*
 * Builds and reads the intent extras that identify a sport and a match. getBundle writes only the
 * values that are not null. getBundleData returns data only when both the sport key and the match
 * key are present, so a bundle built with a null sport or matchId later reads back as null. The
 * stage id is written but never read here.
 */
package com.mivenix.favourites.utils

import android.content.Intent
import android.os.Bundle
import com.mivenix.favourites.data.enums.Sport

object BundleUtils {
    private const val SPORT_ID_KEY = "SPORT_ID_KEY"
    private const val MATCH_ID_KEY = "MATCH_ID_KEY"
    private const val STAGE_ID_KEY = "STAGE_ID_KEY"

    class BundleData(val sport: Sport, val matchId: String?)

    fun getBundle(sport:Sport?, matchId: String?, stageId: String?): Bundle {
        return Bundle().apply {
            sport?.let {
                putInt(SPORT_ID_KEY, sport.id)
            }
            matchId?.let {
                putString(MATCH_ID_KEY, it)
            }
            stageId?.let {
                putString(STAGE_ID_KEY, it)
            }
        }
    }

    fun getBundleData(intent: Intent?): BundleData? {
        if (intent != null && intent.extras != null && intent.extras!!.containsKey(SPORT_ID_KEY) && intent.extras!!.containsKey(MATCH_ID_KEY)) {
            val sportId: Int = intent.extras!!.getInt(SPORT_ID_KEY)
            val matchId: String? = intent.extras!!.getString(MATCH_ID_KEY)
            // A sport id that maps to Sport.UNKNOWN is treated as no data, and the method returns
            // null.
            val sport = Sport.fromId(sportId)
            if (sport != Sport.UNKNOWN) {
                return BundleData(sport, matchId)
            }
        }
        return null
    }
}
