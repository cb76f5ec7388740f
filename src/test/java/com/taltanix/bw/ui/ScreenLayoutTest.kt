/*
 * Checks the order, position and content of views on the main screens by walking the shown view
 * tree. shown collects every visible view with an id. openTab clicks a tab by title and finds its
 * page two fragment levels below the nav host. show navigates and waits for an expected text.
 * Vertical order is compared through on-screen tops, and lambdas are re-evaluated inside each wait
 * so that lookups see the views built so far.
 */
package com.taltanix.bw.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.AppScreen
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.R
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.detail.match.MatchDetailChildLineupsFragment
import com.taltanix.bw.ui.fragment.detail.stage.StageDetailChildStandingsFragment
import com.taltanix.bw.ui.fragment.detail.team.TeamDetailChildSquadFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The screens as a user reads and taps them: in their order of use, home before away, blocks holding what they show */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScreenLayoutTest {

    /** Started on the scores of the day, as a user sees them first */
    private val main: MainActivity by lazy {
        AppScreen.startMainActivity().also { main -> AppScreen.awaitTexts(main) { it.contains("North City") } }
    }

    @After
    fun clearRemoteConfigSetting() {
        System.clearProperty("bw.remoteconfig.file")
    }

    /**
     * Collects every view with the id in a shown subtree, parent before children. A hidden view
     * drops its whole subtree, so an empty list means none is on screen.
     */
    private fun shown(id: Int, root: View = main.window.decorView): List<View> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> listOf(root).filter { it.id == id } + (0 until root.childCount).flatMap { shown(id, root.getChildAt(it)) }
        else -> listOf(root).filter { it.id == id }
    }

    /**
     * Team rows share the id itemName; this takes the first one whose text equals the name, or
     * null.
     */
    private fun teamNamed(name: String) = shown(R.id.itemName).firstOrNull { (it as TextView).text == name }

    /**
     * The view's y on screen, since getLocationOnScreen fills x first and then y.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    private fun navHost() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The page of the shown detail's tab [title] (clicked), once it is built */
    private inline fun <reified T : Fragment> openTab(title: String): T? {
        // The detail must show exactly one tab bar. The titled tab is clicked only if it is not
        // already selected, so repeated calls inside a wait do not click again.
        val tabs = shown(R.id.compTabs).single() as TabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == title }.takeIf { !it.isSelected }?.view?.performClick()
        // Looks in the nav host's one current fragment for the only child of type T, giving null
        // while the tab's page is not built yet.
        return navHost().childFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<T>().singleOrNull()
    }

    /** Opens a screen from the running app and returns its texts once they hold [expected] */
    private fun show(expected: String, open: () -> Unit): List<String> {
        // Reading main first starts the lazy activity before open runs.
        main.let { open() }
        return AppScreen.awaitTexts(main) { expected in it }
    }

    @Test
    fun scoresReadFromToolbarToListWithSportsSideBySide() {
        // Tops of the toolbar, sport bar, tabs and pager. The list must equal its own sorted
        // distinct form, so each must sit strictly below the one before: 0, 56, 104, 152 passes,
        // while two equal tops fail.
        val screen = listOf(R.id.compToolbar, R.id.compSport, R.id.compTabs, R.id.compViewPager).map { top(shown(it).single()) }
        assertEquals(screen.sorted().distinct(), screen)
        val sports = shown(R.id.compSport).single() as RecyclerView
        // The second sport must end within the list's width, so at least two sports sit side by
        // side.
        assertTrue(sports.childCount > 1 && sports.getChildAt(1).right <= sports.width)
    }

    @Test
    fun scoresListShowsTheHomeTeamAndItsScoreBeforeTheAway() {
        val texts = AppScreen.awaitTexts(main) { it.contains("South United") }
        // windowed(4) looks for the four texts in a row: home name, home score 1, away name, away
        // score 0.
        assertTrue(texts.toString(), texts.windowed(4).contains(listOf("North City", "1", "South United", "0")))
    }

    @Test
    fun searchResultsShowInTheirBlockInsteadOfThePreloadedLists() {
        show("England : Premier League") { NavigationWrapper.showSearch() }
        (shown(R.id.editText).single() as EditText).setText("North")
        AppScreen.awaitTexts(main) { shown(R.id.searchLayout).isNotEmpty() }
        val results = shown(R.id.searchLayout).first()
        assertTrue(results.height > 0 && shown(R.id.itemName, results).any { (it as TextView).text == "North City" })
        // Once results are there, no view of the popular list may be shown.
        assertEquals(emptyList<View>(), shown(R.id.popularRecyclerView))
    }

    @Test
    fun squadTabShowsNoNoDataTextWhenItHasPlayers() {
        show("Squad") { NavigationWrapper.showTeamDetail("t1", "North City", "England") }
        val squad = { openTab<TeamDetailChildSquadFragment>("Squad") }
        // Counts 0 while the tab page, its view, the list or its adapter is not there yet.
        val players = { squad()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0 }
        val texts = AppScreen.awaitTexts(main) { players() > 0 }
        assertTrue(players() > 0 && squad()!!.requireView().isShown)
        // The no-data text is read from resources, so the check follows the app's own string.
        assertFalse(texts.toString(), main.getString(R.string.there_are_no_data) in texts)
    }

    @Test
    fun stageTableShowsItsLabelledButtonsAboveTheTable() {
        show("Table") { NavigationWrapper.showStageDetail("st1", "Premier League", "England", "c1") }
        val table = { openTab<StageDetailChildStandingsFragment>("Table")?.view }
        // Rows count only while the table list is shown.
        val rows = { table()?.findViewById<RecyclerView>(R.id.rvStandings)?.takeIf { it.isShown }?.adapter?.itemCount ?: 0 }
        AppScreen.awaitTexts(main) { rows() > 0 }   // its rows, as the Squad's: Robolectric lays out no list of a tab switched to
        assertTrue(rows() > 0)
        AppScreen.assertTappable(table()!!)
        val buttons = listOf(R.id.tvTotal, R.id.tvHome, R.id.tvAway).map { shown(it, table()!!).single() as TextView }
        // Each button's bottom edge, its top plus its height, must be at or above the table list's
        // top.
        assertTrue(buttons.all { it.text.isNotBlank() && top(it) + it.height <= top(table()!!.findViewById<View>(R.id.rvStandings)!!) })
    }

    @Test
    fun matchHeaderAndLineupsCanBeTapped() {
        show("Lineups") { NavigationWrapper.showMatchDetail("m1", "st1") }
        val lineups = { openTab<MatchDetailChildLineupsFragment>("Lineups")?.view }
        AppScreen.awaitTexts(main) { lineups()?.findViewById<View>(R.id.partStarting)?.isShown == true }
        // The header must be a single shown view.
        AppScreen.assertTappable(shown(R.id.header).single())
        AppScreen.assertTappable(lineups()!!)
    }

    @Test
    fun favouriteTeamRowOpensTheTeamFromItsName() {
        show("England : Premier League") { NavigationWrapper.showSearch() }
        // The favourite icon sits in the same row as the team's name, so it is found through the
        // name's parent.
        AppScreen.awaitTexts(main) { teamNamed("North City") != null }
        (teamNamed("North City")!!.parent as View).findViewById<View>(R.id.favouriteIcon)!!.performClick()
        NavigationWrapper.showMenuFavourites()
        AppScreen.awaitTexts(main) { teamNamed("North City") != null }
        var target = teamNamed("North City")!!
        // Climbs from the name to the first ancestor with a click listener, stopping at the list
        // itself. Reaching the RecyclerView fails the check below.
        while (!target.hasOnClickListeners() && target !is RecyclerView) target = target.parent as View
        assertTrue(target !is RecyclerView && target.width > 0 && target.height > 0)
        target.performClick()
        AppScreen.awaitTexts(main) { it.contains("Squad") }
        // Waiting for the Squad text alone does not prove which screen opened, so the destination
        // is checked as well.
        assertEquals(R.id.teamDetailFragment, navHost().navController.currentDestination?.id)
    }
}
