/*
 * Keeps the user's bet slip. Selected odds values are turned into BetSlipObject rows in a Room
 * database, and an in-memory list of bet ids mirrors those rows for membership and size checks.
 * Callers toggle a selection with changeId, which picks addId or removeId. Each change updates the
 * id cache and the database together, then posts a BusOnBetSlipChanged event on EventBus so
 * listeners can refresh. Bets and prices are read straight from the database, while ids come from
 * the cache, which is loaded only once.
 */
package com.taltanix.bw.wrapper

import androidx.room.Room

import com.taltanix.bw.R
import com.taltanix.bw.component.function.odds.OddsFormatComponent
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.io.room.BetSlipDatabase
import com.taltanix.bw.io.room.BetSlipObject
import com.taltanix.bw.root.data.enums.BetSlipEnum
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.TeamEnum
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper
import com.mivenix.odds.data.enums.ApiOddsOutcomeEnum
import com.mivenix.odds.data.models.ApiOddsValue

import org.greenrobot.eventbus.EventBus

object BetSlipWrapper {

    const val EVENT_NAME = "bet_slip"

    /**
     * Upper bound on stored selections; addId refuses a new bet once 40 are stored.
     */
    private val MAX_BETS = 40

    /**
     * Filled from the database on first use by getCache, then kept in step by addId, removeId and
     * clearIds. Null means not yet loaded.
     */
    private var cache: ArrayList<String>? = null

    /**
     * allowMainThreadQueries lets the direct DAO calls below run on the main thread without Room
     * throwing.
     */
    private val room = Room.databaseBuilder(AppWrapper.getContext(), BetSlipDatabase::class.java, BetSlipDatabase::class.java.name)
        .allowMainThreadQueries()
        .build()

    fun checkIfShowDialog() {
        PreferenceWrapper.isBooleanDefaultFalse("BET_SLIP_DIALOG_KEY")
    }

    /**
     * Only a plain HOME or AWAY outcome yields a team id. Draws, double outcomes and a null value
     * give null.
     */
    private fun getTeamId(match: Match, apiOddsValue: ApiOddsValue?): String? {
        var id: String? = null

        match.let {
            when (apiOddsValue?.outcome?.identifier) {
                ApiOddsOutcomeEnum.HOME -> {
                    id = HomeAwayWrapper.getTeam(it, TeamEnum.HOME, Sport.fromId(it.sportId))?.teamId
                }
                ApiOddsOutcomeEnum.AWAY -> {
                    id = HomeAwayWrapper.getTeam(it, TeamEnum.AWAY, Sport.fromId(it.sportId))?.teamId
                }
                else -> {
                }
            }
        }
        return id
    }

    private fun getHomeTeam(match: Match): String? {
        return HomeAwayWrapper.getTeam(match, TeamEnum.HOME, Sport.fromId(match.sportId))?.teamName
    }

    private fun getAwayTeam(match: Match): String? {
        return HomeAwayWrapper.getTeam(match, TeamEnum.AWAY, Sport.fromId(match.sportId))?.teamName
    }

    /**
     * Builds the label shown for a selection. Single outcomes map to a team name or the localized
     * draw text, and double outcomes join two such labels with "-", so HOME_DRAW becomes the home
     * name, "-" and the draw text. Any other identifier falls back to the value's own
     * outcomeTitle.
     */
    private fun getOutcomeName(match: Match, apiOddsValue: ApiOddsValue?): String? {
        match.let {
            when (apiOddsValue?.outcome?.identifier) {
                ApiOddsOutcomeEnum.HOME -> {
                    return getHomeTeam(it)
                }
                ApiOddsOutcomeEnum.AWAY -> {
                    return getAwayTeam(it)
                }
                ApiOddsOutcomeEnum.DRAW -> {
                    return AppWrapper.getString(R.string.draw)
                }
                ApiOddsOutcomeEnum.HOME_HOME -> {
                    return getHomeTeam(it) + "-" + getHomeTeam(it)
                }
                ApiOddsOutcomeEnum.HOME_DRAW -> {
                    return getHomeTeam(it) + "-" + AppWrapper.getString(R.string.draw)
                }
                ApiOddsOutcomeEnum.HOME_AWAY -> {
                    return getHomeTeam(it) + "-" + getAwayTeam(it)
                }
                ApiOddsOutcomeEnum.DRAW_HOME -> {
                    return AppWrapper.getString(R.string.draw) + "-" + getHomeTeam(it)
                }
                ApiOddsOutcomeEnum.DRAW_DRAW -> {
                    return AppWrapper.getString(R.string.draw) + "-" + AppWrapper.getString(R.string.draw)
                }
                ApiOddsOutcomeEnum.DRAW_AWAY -> {
                    return AppWrapper.getString(R.string.draw) + "-" + getAwayTeam(it)
                }
                ApiOddsOutcomeEnum.AWAY_HOME -> {
                    return getAwayTeam(it) + "-" + getHomeTeam(it)
                }
                ApiOddsOutcomeEnum.AWAY_DRAW -> {
                    return getAwayTeam(it) + "-" + AppWrapper.getString(R.string.draw)
                }
                ApiOddsOutcomeEnum.AWAY_AWAY -> {
                    return getAwayTeam(it) + "-" + getAwayTeam(it)
                }
                else -> {
                    return apiOddsValue?.outcomeTitle
                }
            }
        }

    }

    /**
     * Picks the odds value by its position in match.odds.values. Null odds, null values or an
     * out-of-range index throws.
     */
    private fun convertFromApiOddsValue(match: Match, index: Int): BetSlipObject {
        return convertFromApiOddsValue(match, match.odds!!.values!![index])
    }

    private fun convertFromApiOddsValue(match: Match, apiOddsValue: ApiOddsValue?): BetSlipObject {
        val betSlip = BetSlipObject()

        // A missing valueId leaves an empty betId, which changeId treats as not selectable.
        betSlip.betId = apiOddsValue?.valueId ?: ""
        betSlip.eventName = getHomeTeam(match) + " vs " + getAwayTeam(match)
        betSlip.marketName = apiOddsValue?.marketTitle
        betSlip.price = OddsFormatComponent.getPriceBasedOnSettings(apiOddsValue)
        betSlip.teamId = getTeamId(match, apiOddsValue)
        // The sport id comes from the active sport, not from the match.
        betSlip.sportId = SportWrapper.getActiveSport().id
        betSlip.outcomeName = getOutcomeName(match, apiOddsValue)
        // Only the first link's url is kept; no links means no url.
        betSlip.url = if (apiOddsValue?.links != null && apiOddsValue.links.isNotEmpty()) apiOddsValue.links[0].url else null

        return betSlip
    }

    /**
     * The first call reads every stored bet id. Later calls return the same mutable list, so
     * callers of getIds see the live cache and can change it.
     */
    private fun getCache(): ArrayList<String> {
        if (cache == null) {
            cache = room.betSlipDao().betIds as ArrayList<String>
        }

        return cache as ArrayList<String>
    }

    fun isEnabled(): Boolean {
        return RemoteConfigWrapper.isBetSlipEnabled
    }

    fun isEmpty(): Boolean {
        return getCache().isEmpty()
    }

    fun isNotEmpty(): Boolean {
        return getCache().isNotEmpty()
    }

    fun hasId(id: String?): Boolean {
        return id != null && getCache().contains(id)
    }

    fun getIds(): ArrayList<String> {
        return getCache()
    }

    fun clearIds() {
        getCache().clear()
        room.betSlipDao().removeAll()
        // Posted with updateAdapter true, since the whole slip was emptied.
        EventBus.getDefault().post(BusOnBetSlipChanged(javaClass, BetSlipEnum.REMOVED, true))
    }

    fun getSize(): Int {
        return getCache().size
    }

    /**
     * Buckets a count for display. Counts 1 to 5 are shown exactly, 7 gives ">5", 15 gives ">10"
     * and 25 gives ">20". 0 and negative numbers fall through to their plain number.
     */
    fun getSizeString(size: Int): String {
        if (size in 1..5) {
            return size.toString()
        } else if (size > 20) {
            return ">20"
        } else if (size > 10) {
            return ">10"
        } else if (size > 5) {
            return ">5"
        }

        return size.toString()
    }

    fun getSum(): String {
        return getCache().size.toString()
    }

    fun getBets(): ArrayList<BetSlipObject> {
        return room.betSlipDao().bets as ArrayList<BetSlipObject>
    }

    // Combined odds: product of all stored prices
    fun getTotal(): String {
        // Prices come from the database, not the cache. A price that fails to parse is reported to
        // Crashlytics and left out of the product.
        val prices = room.betSlipDao().prices!!
        var total = 0f

        if (prices.isNotEmpty()) {
            for (price in prices) {
                try {
                    // The first parsed price seeds the product: "2.0" then "1.5" gives 3.0,
                    // formatted as "3.00" with the default locale's decimal separator. With no
                    // usable price the result is "0".
                    if (total == 0f) {
                        total = price!!.toFloat()
                    } else {
                        total *= price!!.toFloat()
                    }
                } catch (e: Exception) {
                    CrashlyticsWrapper.recordException(e)
                }
            }
        }

        return if (total == 0f) {
            "0"
        } else String.format("%.2f", total)
    }

    /**
     * Toggles a selection: builds the bet from the match and position, removes it if its id is
     * already cached, and adds it otherwise. A null match or an empty betId does nothing.
     */
    fun changeId(match: Match?, index: Int, updateAdapter: Boolean) {
        if (match == null) return

        convertFromApiOddsValue(match, index).let {
            if (it.betId!!.isNotEmpty()) {
                if (getCache().contains(it.betId)) {
                    removeId(it, updateAdapter)
                } else {
                    addId(it, updateAdapter)
                }
            }
        }
    }

    /**
     * Same toggle as the index overload, but takes the odds value directly.
     */
    fun changeId(match: Match?, apiOddsValue: ApiOddsValue?, updateAdapter: Boolean) {
        if (match == null) return

        convertFromApiOddsValue(match, apiOddsValue).let {
            if (it.betId!!.isNotEmpty()) {
                if (getCache().contains(it.betId)) {
                    removeId(it, updateAdapter)
                } else {
                    addId(it, updateAdapter)
                }
            }
        }
    }

    /**
     * Synchronized with removeId, so two concurrent adds cannot both pass the size and duplicate
     * checks. An id already present is ignored and no event is posted.
     */
    @Synchronized
    fun addId(bet: BetSlipObject?, updateAdapter: Boolean) {
        if (bet != null) {
            if (!getCache().contains(bet.betId)) {
                // At 40 stored bets nothing is written, and FULL is posted so listeners can react.
                if (getSize() >= MAX_BETS) {
                    EventBus.getDefault().post(BusOnBetSlipChanged(javaClass, BetSlipEnum.FULL, updateAdapter))
                } else {
                    getCache().add(bet.betId!!)
                    room.betSlipDao().add(bet)
                    EventBus.getDefault().post(BusOnBetSlipChanged(javaClass, BetSlipEnum.ADDED, updateAdapter))
                    AnalyticsWrapper.trackEvent("bet_slip_added_one")
                }
            }
        }
    }

    /**
     * Removes the bet from the cache and the database and posts REMOVED only if its id is cached.
     * Unknown ids are ignored silently.
     */
    @Synchronized
    fun removeId(bet: BetSlipObject?, updateAdapter: Boolean) {
        if (bet != null) {
            if (getCache().contains(bet.betId)) {
                getCache().remove(bet.betId)
                room.betSlipDao().remove(bet.betId!!)
                EventBus.getDefault().post(BusOnBetSlipChanged(javaClass, BetSlipEnum.REMOVED, updateAdapter))
                AnalyticsWrapper.trackEvent("bet_slip_removed_one")
            }
        }
    }
}
