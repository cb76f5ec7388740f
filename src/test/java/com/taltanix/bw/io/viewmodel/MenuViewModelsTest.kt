/*
 * Each test calls a menu view model's endpoint, waits with await for its LiveData, and compares
 * the match, stage or team values that arrive. The day range comes from DateUtils applied to
 * today's local midnight. Two tests change state that outlives the test: the favourite stage and
 * the active sport. Each one restores that state right after awaiting and before asserting, so a
 * failing assertion cannot leave the change behind for later tests.
 */
package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter.AdapterScoreItem
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.FavouritesWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.ZoneId

/**
 * The main menu's jobs (scores of the day, live, upcoming, the live count, my games, favourite leagues and teams, search)
 * through their view models against the backend stand-in's sample data (soccer, the app's default sport).
 */
@RunWith(AppTestRunner::class)
class MenuViewModelsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = SampleBackend.start()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Keeps only rows that carry a match and sorts their ids. Header and divider rows, and the
     * view model's own ordering, then do not affect the comparison.
     */
    private fun matchIds(items: List<AdapterScoreItem>) = items.mapNotNull { it.match?.id }.sorted()

    @Test
    fun scoresOfTheDayHoldThatDaysMatchesFavouriteLeagueFirstAndTheFeaturedOne() {
        // Today's local midnight in epoch milliseconds. DateUtils turns it into the day's from and
        // to bounds.
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // st2 is marked favourite before the call, and its La Liga stage then comes before Premier
        // League in the rows.
        @Suppress("DEPRECATION")
        FavouritesWrapper.setStageFavourite(Sport.SOCCER, "st2", true)
        val v1 = MenuScoresV1ViewModel(app)
        v1.callScoresEndpoint(DateUtils.getDayFrom(today), DateUtils.getDayTo(today))
        val items = await { v1.itemsScoresMatches.value }
        @Suppress("DEPRECATION")
        FavouritesWrapper.setStageFavourite(Sport.SOCCER, "st2", false) // the library's database outlives this app
        assertEquals(listOf("m1", "m2", "m3"), matchIds(items))
        assertEquals(listOf("La Liga", "Premier League"), items.mapNotNull { it.stage?.stageName })
        // Only m1 of the day's three matches is featured. This value is read directly because it
        // is set by the time the items arrive.
        assertEquals(listOf("m1"), v1.itemsFeaturedMatches.value!!.map { it.id })

        val v2 = MenuScoresV2ViewModel(app)
        v2.callScoresEndpoint(DateUtils.getDayFrom(today), DateUtils.getDayTo(today))
        // The second version is called after the favourite is cleared. Its rows carry stage ids,
        // st1 then st2.
        assertEquals(listOf("st1", "st2"), await { v2.itemsScoresMatches.value }.map { it.stageId })
    }

    @Test
    fun liveAndUpcomingListTheirMatchesAndCountThem() {
        val live = MenuLiveViewModel(app)
        live.callDateEndpoint()
        assertEquals(listOf("m1"), matchIds(await { live.itemsLiveData.value }))
        // The live count is read without await, so it must be set no later than the items.
        assertEquals(1, live.countLiveData.value)

        val upcoming = MenuUpcomingViewModel(app)
        upcoming.callDateEndpoint()
        val later = matchIds(await { upcoming.itemsLiveData.value })
        // Only membership is checked: m6 is upcoming, and m1 and m3 are not. The count must equal
        // however many ids arrive.
        assertTrue("m6" in later && "m1" !in later && "m3" !in later)
        assertEquals(later.size, upcoming.countLiveData.value)

        val home = HomeActivityViewModel(app)
        home.callEndpoint()
        // The home view model's value is compared as the text "1".
        assertEquals("1", await { home.data.value })
    }

    @Test
    fun favouritesFetchTheMatchesLeaguesAndTeamsOfTheirIds() {
        val games = MenuMyGamesViewModel(app)
        games.callFavouritesEndpoint(listOf("m3", "m4"))
        // by date, each day under its date
        val days = await { games.itemsLiveData.value }.filter { it.type != AdapterScoreItem.Type.VIEW_TYPE_DIVIDER }
        // Each date row carries no match, so the list reads date, m4, date, m3. m4 comes first
        // even though m3 was asked for first.
        assertEquals(listOf(null, "m4", null, "m3"), days.map { it.match?.id })

        val leagues = MenuFavouritesLeaguesViewModel(app)
        leagues.callFavouriteEndpoint(listOf("st2"))
        assertEquals(listOf("La Liga"), await { leagues.data.value }.map { it.stageName })

        val teams = MenuFavouritesTeamsViewModel(app)
        teams.callFavouriteEndpoint(listOf("t3", "t1"))
        // The teams arrive as East Rovers then North City, the same order as the ids t3 and t1
        // that were asked for.
        assertEquals(listOf("East Rovers", "North City"), await { teams.data.value }.teams!!.map { it.teamName })
    }

    @Test
    fun searchFindsTheTeamsMatchesAndPlayersOfTheKeyword() {
        val search = SearchViewModel(app)
        // With false as the flag, one keyword fills three lists: teams, matches and players. Each
        // is awaited separately.
        search.onSearchTextChanged("ro", false)
        assertEquals(listOf("East Rovers"), await { search.searchTeamLiveData.value }.map { it.teamName })
        assertEquals(listOf("m2", "m6"), await { search.searchMatchLiveData.value }.mapNotNull { it.id }.sorted())
        assertEquals(listOf("Max Roe"), await { search.searchPlayerLiveData.value }.map { it.playerName })
    }

    @Test
    fun anotherSportsLiveMatchesComeInItsOwnRows() {
        // The sport is set before the view model is created and reset right after await. The
        // tennis match must get the tennis-only row type.
        SportWrapper.setActiveSport(Sport.TENNIS)
        val live = MenuLiveViewModel(app)
        live.callDateEndpoint()
        val items = await { live.itemsLiveData.value }
        SportWrapper.setActiveSport(Sport.SOCCER) // the library keeps the sport for the process
        assertEquals(listOf("m5"), matchIds(items))
        assertEquals(AdapterScoreItem.Type.VIEW_TYPE_MATCH_ONLY_TENNIS, items.single { it.match != null }.type)
    }
}
