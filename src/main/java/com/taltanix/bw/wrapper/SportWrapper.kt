/*
 * Tracks the app's current sport and turns sports, given as enum values or text labels, into
 * display names, icons and news placeholder images. The active sport lives in
 * FavouritesLibrary.sport and is read and written only through getActiveSport and setActiveSport.
 * The list of offered sports comes from RemoteConfigWrapper.sports and is cached in
 * AVAILABLE_SPORTS. getAvailableSports and updateAvailableSports both move the active sport onto
 * an entry of that list. Most detail-screen checks near the end read the active sport on every
 * call, so their answers change as soon as setActiveSport runs.
 */
package com.taltanix.bw.wrapper

import android.content.Context

import com.taltanix.bw.R
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.FavouritesLibrary
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.DrawableUtils
import com.mivenix.favourites.wrapper.PreferenceWrapper

object SportWrapper {

    fun getActiveSport(): Sport {
        val activeSport = FavouritesLibrary.sport
        return activeSport
    }

    /**
     * UNKNOWN is ignored, so a failed lookup keeps the previous sport active rather than clearing
     * it.
     */
    fun setActiveSport(sport: Sport) {
        if (sport != Sport.UNKNOWN) {
            FavouritesLibrary.sport = sport
        }
    }

    /**
     * TENNIS is the only sport reported without team icons.
     */
    fun hasTeamIcon(sport: Sport): Boolean {
        return sport != Sport.TENNIS
    }

    /**
     * Matching is exact and case-sensitive, so "soccer" or a null label gives UNKNOWN. Both
     * "Hockey" and "Ice_hockey" map to ICE_HOCKEY.
     */
    fun getLiveSport(sport: String?) = when (sport) {
        "Soccer" -> Sport.SOCCER
        "Tennis" -> Sport.TENNIS
        "Cricket" -> Sport.CRICKET
        "Baseball" -> Sport.BASEBALL
        "Basketball" -> Sport.BASKETBALL
        "Hockey" -> Sport.ICE_HOCKEY
        "Ice_hockey" -> Sport.ICE_HOCKEY
        "Rugby_union" -> Sport.RUGBY_UNION
        "American_football" -> Sport.AMERICAN_FOOTBALL
        else -> Sport.UNKNOWN
    }

    /**
     * Seven enum-style names joined by commas, the format that convertSportsIntoList splits.
     */
    fun getDefaultSportNames(): String {
        return "SOCCER,ICE_HOCKEY,CRICKET,TENNIS,RUGBY_UNION,BASKETBALL,BASEBALL"
    }

    /**
     * Accepts exactly eight sports. UNKNOWN and any other enum value are rejected.
     */
    private fun isSportSupported(sport: Sport): Boolean {
        return sport == Sport.SOCCER ||
                sport == Sport.CRICKET ||
                sport == Sport.TENNIS ||
                sport == Sport.ICE_HOCKEY ||
                sport == Sport.BASEBALL ||
                sport == Sport.BASKETBALL ||
                sport == Sport.RUGBY_UNION ||
                sport == Sport.AMERICAN_FOOTBALL
    }

    /**
     * The input takes one of two paths. Text containing a comma is split into entries, and each
     * entry that parses and is supported is kept in input order. Text without a comma is treated
     * as a single name, and that sport also becomes active. Empty text, or input where nothing
     * survives, returns the eight-sport default list. For example, "TENNIS" gives [TENNIS] and
     * sets TENNIS active, while "" gives the default list.
     */
    fun convertSportsIntoList(sports: String): ArrayList<Sport> {
        val sportList = ArrayList<Sport>()
        // Entries are passed to Sport.fromName without trimming, and duplicates are not removed.
        if (sports.isNotEmpty() && sports.contains(",")) {
            val sportsSeparate = sports.split(",")
            for (sportString in sportsSeparate) {
                val sport = Sport.fromName(sportString)
                if (sport != Sport.UNKNOWN && isSportSupported(sport)) {
                    sportList.add(sport)
                }
            }

            if (sportList.isNotEmpty()) {
                return sportList
            }
        } else if (sports.isNotEmpty()) {
            val sport = Sport.fromName(sports)
            if (sport != Sport.UNKNOWN && isSportSupported(sport)) {
                sportList.add(sport)
            }

            if (sportList.isNotEmpty()) {
                // Only the single-name path changes the active sport. The comma-separated path
                // leaves it as it was.
                setActiveSport(sportList[0])
                return sportList
            }
        }

        // Reached for empty input, or when no entry passes both checks.
        return getDefaultSports()
    }

    /**
     * Builds a new list on each call, so a caller that changes the result does not affect later
     * defaults. It includes AMERICAN_FOOTBALL, making eight entries.
     */
    private fun getDefaultSports(): ArrayList<Sport> {
        val defaultSports = ArrayList<Sport>()
        defaultSports.add(Sport.SOCCER)
        defaultSports.add(Sport.ICE_HOCKEY)
        defaultSports.add(Sport.CRICKET)
        defaultSports.add(Sport.TENNIS)
        defaultSports.add(Sport.RUGBY_UNION)
        defaultSports.add(Sport.BASKETBALL)
        defaultSports.add(Sport.BASEBALL)
        defaultSports.add(Sport.AMERICAN_FOOTBALL)
        return defaultSports
    }

    /**
     * Cached copy of the remote-config sport list. It stays null until getAvailableSports or
     * updateAvailableSports first reads it. getActiveSportAdapterPosition indexes into it.
     */
    private var AVAILABLE_SPORTS: ArrayList<Sport>? = null

    fun getAvailableSports(exclude: List<Sport>): ArrayList<Sport> {
        // Loaded only once here. Later changes to remote config reach the cache only through
        // updateAvailableSports.
        if (AVAILABLE_SPORTS == null) {
            AVAILABLE_SPORTS = RemoteConfigWrapper.sports
        }
        // filter builds a new list, so the exclusions never change the cache itself. toMutableList
        // yields an ArrayList, which the cast below depends on.
        val sports = AVAILABLE_SPORTS?.filter { !exclude.contains(it) }?.toMutableList()
        // If the active sport was filtered out or was never offered, the first remaining sport
        // becomes active. Example: cache [SOCCER, TENNIS], exclude [SOCCER], active SOCCER gives
        // the result [TENNIS] with TENNIS active.
        if (!sports.isNullOrEmpty() && !sports.contains(getActiveSport())) setActiveSport(sports[0])
        // The defaults are used only when the cache is still null. If filtering leaves an empty
        // list, that empty list is returned as is.
        return sports as ArrayList<Sport>? ?: getDefaultSports()
    }

    /**
     * Refreshes the cache from remote config on every call, but applies a default active sport
     * only once.
     */
    fun updateAvailableSports() {
        AVAILABLE_SPORTS = RemoteConfigWrapper.sports
        // The preference flag persists across launches, so the first sport from remote config is
        // chosen only on the first run. Later calls keep whatever sport was active.
        if (!PreferenceWrapper.isBooleanDefaultFalse("IS_DEFAULT_ACTIVE_SPORT_SET")) {
            PreferenceWrapper.saveBoolean("IS_DEFAULT_ACTIVE_SPORT_SET", true)
            // Requires remote config to have returned a non-null, non-empty list at this point.
            // The flag is saved before this line runs.
            val sports = AVAILABLE_SPORTS!!
            setActiveSport(sports[0])
        }
    }

    fun getActiveSportAdapterPosition(): Int {
        // Returns -1 when the active sport is not in the cached list, and 0 when the list has not
        // been loaded yet.
        if (AVAILABLE_SPORTS != null) return AVAILABLE_SPORTS!!.indexOf(getActiveSport())
        return 0
    }

    val DEFAULT_SPORT = Sport.SOCCER

    /**
     * Returns localized names for the eight supported sports. Null or any other value gives an
     * empty string.
     */
    fun getSportName(sport: Sport?, context: Context): String {
        return when (sport) {
            Sport.SOCCER -> context.getString(R.string.sports_football)
            Sport.TENNIS -> context.getString(R.string.sports_tennis)
            Sport.CRICKET -> context.getString(R.string.sports_cricket)
            Sport.BASEBALL -> context.getString(R.string.sports_baseball)
            Sport.BASKETBALL -> context.getString(R.string.sports_basketball)
            Sport.ICE_HOCKEY -> context.getString(R.string.sports_hockey)
            Sport.RUGBY_UNION -> context.getString(R.string.sports_rugby)
            Sport.AMERICAN_FOOTBALL -> context.getString(R.string.sports_american_football)
            else -> ""
        }
    }

    /**
     * The labels here are display-style ("Football", "Rugby Union"), unlike the feed labels in
     * getLiveSport ("Soccer", "Rugby_union"). Matching is exact and case-sensitive.
     */
    fun getSportName(flag: String, context: Context): String {
        return when (flag) {
            "Football" -> context.getString(R.string.sports_football)
            "Tennis" -> context.getString(R.string.sports_tennis)
            "Cricket" -> context.getString(R.string.sports_cricket)
            "Baseball" -> context.getString(R.string.sports_baseball)
            "Basketball" -> context.getString(R.string.sports_basketball)
            "Hockey" -> context.getString(R.string.sports_hockey)
            "Rugby Union" -> context.getString(R.string.sports_rugby)
            "American Football" -> context.getString(R.string.sports_american_football)
            else -> ""
        }
    }

    /**
     * 0 means there is no icon for the sport, so callers must check for it before using the value
     * as a resource.
     */
    fun getSportIcon(sport: Sport?): Int {
        return when (sport) {
            Sport.SOCCER -> R.drawable.ic_icon_menu_score_football
            Sport.TENNIS -> R.drawable.ic_icon_menu_score_tennis
            Sport.CRICKET -> R.drawable.ic_icon_menu_score_cricket
            Sport.ICE_HOCKEY -> R.drawable.ic_icon_menu_score_hockey
            Sport.BASEBALL -> R.drawable.ic_icon_menu_score_baseball
            Sport.BASKETBALL -> R.drawable.ic_icon_menu_score_basketball
            Sport.RUGBY_UNION -> R.drawable.ic_icon_menu_score_rugby
            Sport.AMERICAN_FOOTBALL -> R.drawable.ic_icon_menu_score_american_football
            else -> 0
        }
    }

    fun getSportIcon(flag: String): Int {
        return when (flag) {
            "Football" -> R.drawable.ic_icon_menu_score_football
            "Tennis" -> R.drawable.ic_icon_menu_score_tennis
            "Cricket" -> R.drawable.ic_icon_menu_score_cricket
            "Baseball" -> R.drawable.ic_icon_menu_score_baseball
            "Basketball" -> R.drawable.ic_icon_menu_score_basketball
            "Hockey" -> R.drawable.ic_icon_menu_score_hockey
            "Rugby Union" -> R.drawable.ic_icon_menu_score_rugby
            "American Football" -> R.drawable.ic_icon_menu_score_american_football
            else -> 0
        }
    }

    fun getSportPicture(sport: Sport?): Int {
        return when (sport) {
            Sport.SOCCER -> R.drawable.ic_sport_football
            Sport.TENNIS -> R.drawable.ic_sport_tennis
            Sport.CRICKET -> R.drawable.ic_sport_cricket
            Sport.ICE_HOCKEY -> R.drawable.ic_sport_hockey
            Sport.BASEBALL -> R.drawable.ic_sport_baseball
            Sport.BASKETBALL -> R.drawable.ic_sport_basketball
            Sport.RUGBY_UNION -> R.drawable.ic_sport_rugby
            Sport.AMERICAN_FOOTBALL -> R.drawable.ic_sport_american_football
            else -> 0
        }
    }

    /**
     * Only American football and tennis have a possession marker. Every other sport gives 0.
     */
    fun getPossessionIcon(sport: Sport): Int {
        return when (sport) {
            Sport.AMERICAN_FOOTBALL -> R.drawable.ic_has_ball_american_football
            Sport.TENNIS -> R.drawable.ic_has_ball_tennis
            else -> {
                0
            }
        }
    }

    /**
     * Always picks the first placeholder image of the active sport, and falls back to the generic
     * image if DrawableUtils.isExist rejects that id.
     */
    @Deprecated(message = "Replaced")
    fun getSportNewsPlaceHolder(context: Context): Int {
        val id = when (getActiveSport()) {
            Sport.SOCCER -> R.drawable.placeholder_news_football_1
            Sport.TENNIS -> R.drawable.placeholder_news_tennis_1
            Sport.CRICKET -> R.drawable.placeholder_news_cricket_1
            Sport.BASEBALL -> R.drawable.placeholder_news_baseball_1
            Sport.BASKETBALL -> R.drawable.placeholder_news_basketball_1
            Sport.ICE_HOCKEY -> R.drawable.placeholder_news_hockey_1
            Sport.RUGBY_UNION -> R.drawable.placeholder_news_rugby_1
            Sport.AMERICAN_FOOTBALL -> R.drawable.placeholder_news_american_football_1
            else -> R.drawable.placeholder_news
        }
        return if (DrawableUtils.isExist(context, id)) {
            id
        } else {
            R.drawable.placeholder_news
        }
    }

    /**
     * Each sport has between four and seven placeholder images. The position-based overload below
     * cycles through them.
     */
    private val AMERICAN_FOOTBALL_PLACEHOLDER_NEWS_IDS = arrayOf(
        R.drawable.placeholder_news_american_football_1,
        R.drawable.placeholder_news_american_football_2,
        R.drawable.placeholder_news_american_football_3,
        R.drawable.placeholder_news_american_football_4,
        R.drawable.placeholder_news_american_football_5
    )

    private val BASEBALL_PLACEHOLDER_NEWS_IDS = arrayOf(
        R.drawable.placeholder_news_baseball_1,
        R.drawable.placeholder_news_baseball_2,
        R.drawable.placeholder_news_baseball_3,
        R.drawable.placeholder_news_baseball_4,
        R.drawable.placeholder_news_baseball_5,
        R.drawable.placeholder_news_baseball_6,
        R.drawable.placeholder_news_baseball_7
    )

    private val BASKETBALL_PLACEHOLDER_NEWS_IDS = arrayOf(
        R.drawable.placeholder_news_basketball_1,
        R.drawable.placeholder_news_basketball_2,
        R.drawable.placeholder_news_basketball_3,
        R.drawable.placeholder_news_basketball_4,
        R.drawable.placeholder_news_basketball_5,
        R.drawable.placeholder_news_basketball_6
    )

    private val CRICKET_PLACEHOLDER_NEWS_IDS = arrayOf(
        R.drawable.placeholder_news_cricket_1,
        R.drawable.placeholder_news_cricket_2,
        R.drawable.placeholder_news_cricket_3,
        R.drawable.placeholder_news_cricket_4
    )

    private val HOCKEY_PLACEHOLDER_NEWS_IDS = arrayOf(
        R.drawable.placeholder_news_hockey_1,
        R.drawable.placeholder_news_hockey_2,
        R.drawable.placeholder_news_hockey_3,
        R.drawable.placeholder_news_hockey_4,
        R.drawable.placeholder_news_hockey_5,
        R.drawable.placeholder_news_hockey_6,
        R.drawable.placeholder_news_hockey_7
    )

    private val RUGBY_PLACEHOLDER_NEWS_IDS = arrayOf(
        R.drawable.placeholder_news_rugby_1,
        R.drawable.placeholder_news_rugby_2,
        R.drawable.placeholder_news_rugby_3,
        R.drawable.placeholder_news_rugby_4,
        R.drawable.placeholder_news_rugby_5
    )

    private val TENNIS_PLACEHOLDER_NEWS_IDS = arrayOf(
        R.drawable.placeholder_news_tennis_1,
        R.drawable.placeholder_news_tennis_2,
        R.drawable.placeholder_news_tennis_3,
        R.drawable.placeholder_news_tennis_4,
        R.drawable.placeholder_news_tennis_5,
        R.drawable.placeholder_news_tennis_6,
        R.drawable.placeholder_news_tennis_7
    )

    private val SOCCER_PLACEHOLDER_NEWS_IDS = arrayOf(
        R.drawable.placeholder_news_football_1,
        R.drawable.placeholder_news_football_2,
        R.drawable.placeholder_news_football_3,
        R.drawable.placeholder_news_football_4,
        R.drawable.placeholder_news_football_5,
        R.drawable.placeholder_news_football_6,
        R.drawable.placeholder_news_football_7
    )

    /**
     * Cycles through the active sport's images by list position. Example: basketball has 6 images,
     * so position 13 gives 13 % 6 = 1, the second image. position must be non-negative, because a
     * negative remainder would index outside the array.
     */
    fun getSportNewsPlaceHolder(
        context: Context,
        position: Int
    ): Int {
        val id = when (getActiveSport()) {
            Sport.SOCCER -> SOCCER_PLACEHOLDER_NEWS_IDS[position % SOCCER_PLACEHOLDER_NEWS_IDS.size]
            Sport.TENNIS -> TENNIS_PLACEHOLDER_NEWS_IDS[position % TENNIS_PLACEHOLDER_NEWS_IDS.size]
            Sport.CRICKET -> CRICKET_PLACEHOLDER_NEWS_IDS[position % CRICKET_PLACEHOLDER_NEWS_IDS.size]
            Sport.BASEBALL -> BASEBALL_PLACEHOLDER_NEWS_IDS[position % BASEBALL_PLACEHOLDER_NEWS_IDS.size]
            Sport.BASKETBALL -> BASKETBALL_PLACEHOLDER_NEWS_IDS[position % BASKETBALL_PLACEHOLDER_NEWS_IDS.size]
            Sport.ICE_HOCKEY -> HOCKEY_PLACEHOLDER_NEWS_IDS[position % HOCKEY_PLACEHOLDER_NEWS_IDS.size]
            Sport.RUGBY_UNION -> RUGBY_PLACEHOLDER_NEWS_IDS[position % RUGBY_PLACEHOLDER_NEWS_IDS.size]
            Sport.AMERICAN_FOOTBALL -> AMERICAN_FOOTBALL_PLACEHOLDER_NEWS_IDS[position % AMERICAN_FOOTBALL_PLACEHOLDER_NEWS_IDS.size]
            else -> R.drawable.placeholder_news
        }
        // The chosen id is still checked with DrawableUtils.isExist. If it is rejected, the
        // generic placeholder is used instead.
        return if (DrawableUtils.isExist(context, id)) {
            id
        } else {
            R.drawable.placeholder_news
        }
    }

    /**
     * Odds are offered for every sport and do not depend on the active sport.
     */
    fun isDetailOddsAvailable() = true

    fun isDetailCommentaryAvailable() = getActiveSport() == Sport.CRICKET

    fun isDetailCommentAvailable() = getActiveSport() != Sport.TENNIS

    fun isDetailFantasyTipsAvailable() = getActiveSport() == Sport.CRICKET

    /**
     * Head-to-head is hidden for American football, baseball and tennis.
     */
    fun isDetailH2HAvailable() =
        getActiveSport() != Sport.AMERICAN_FOOTBALL &&
                getActiveSport() != Sport.BASEBALL &&
                getActiveSport() != Sport.TENNIS

    fun isDetailLineupsAvailable() = getActiveSport() != Sport.TENNIS

    /**
     * Results and upcoming matches share the same exclusions: American football and baseball.
     */
    fun isDetailResultsAvailable() =
        getActiveSport() != Sport.AMERICAN_FOOTBALL &&
                getActiveSport() != Sport.BASEBALL

    fun isDetailScorecard() = getActiveSport() == Sport.CRICKET

    fun isDetailSquadAvailable() = getActiveSport() != Sport.CRICKET

    fun isDetailStandingsAvailable() = getActiveSport() != Sport.TENNIS

    fun isDetailStats() = getActiveSport() != Sport.TENNIS

    /**
     * Only American football and baseball split their stats by scope.
     */
    fun isDetailStatsByScope() =
        getActiveSport() == Sport.AMERICAN_FOOTBALL ||
                getActiveSport() == Sport.BASEBALL

    /**
     * Top scorers are shown only for soccer and ice hockey.
     */
    fun isDetailTopScorersAvailable() =
        getActiveSport() == Sport.SOCCER || getActiveSport() == Sport.ICE_HOCKEY

    fun isDetailUpcomingAvailable() = getActiveSport() != Sport.AMERICAN_FOOTBALL &&
            getActiveSport() != Sport.BASEBALL

    fun isPlayerDetailAllowed() = getActiveSport() == Sport.SOCCER

    /**
     * Accepts the same eight display labels as getSportName(String) and getSportIcon(String), with
     * exact, case-sensitive matching.
     */
    fun isSport(flag: String) =
        flag == "Football" || flag == "Tennis" || flag == "Cricket" ||
                flag == "Basketball" || flag == "Baseball" || flag == "Hockey" ||
                flag == "Rugby Union" || flag == "American Football"
}
