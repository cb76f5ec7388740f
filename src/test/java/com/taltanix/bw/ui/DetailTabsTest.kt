package com.taltanix.bw.ui

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.AppScreen
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.R
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.wrapper.NavigationWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The tabs of the match, stage and team details, each showing what the sample data gives it */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DetailTabsTest {

    private val main: MainActivity by lazy {
        AppScreen.startMainActivity().also { main -> AppScreen.awaitTexts(main) { it.contains("North City") } }
    }

    @After
    fun clearRemoteConfigSetting() {
        System.clearProperty("bw.remoteconfig.file")
    }

    /** Opens a screen; its tab pages are built in the background, as the app does a second after opening it */
    private fun assertShows(vararg expected: String, open: () -> Unit) {
        main.let { open() }
        val texts = AppScreen.awaitTexts(main) { texts -> expected.all { it in texts } }
        assertTrue(texts.toString(), expected.all { it in texts })
    }

    /** Each tab page of the shown detail, once shown: the views with a click listener that a user can't tap, by tab */
    private fun assertEveryTabTappable() {
        val pager = AppScreen.find(main.window.decorView) { it is ViewPager2 && it.isShown } as ViewPager2
        val tabs = AppScreen.find(main.window.decorView) { it is TabLayout && it.isShown } as TabLayout
        val untappable = (0 until pager.adapter!!.itemCount).associate { page ->
            pager.currentItem = page
            repeat(3) { AppScreen.awaitTexts(main) { true } }
            tabs.getTabAt(page)?.text.toString() to AppScreen.untappable(main.window.decorView)
        }
        assertEquals(emptyMap<String, List<String>>(), untappable.filterValues { it.isNotEmpty() })
    }

    @Test
    fun matchDetailStaysUpPastItsH2hPageAndShowsVotesTableAndTopScorers() {
        // H2H: the home team's last match won (W); the odds tab's market, scope and prices
        assertShows("H2H", "W", "Table", "Top scorers", "Pen.", "Odds", "Full time", "6.00") { NavigationWrapper.showMatchDetail("m1", "st1") }
        // the info page's vote box, below (m1 has odds): 12 of 20 votes for the home team
        AppScreen.scrollTo(main) { it is TextView && it.text == "60%" }
        assertEveryTabTappable()
        assertShows("1 - 0", "H2H", "There are no H2H matches") { NavigationWrapper.showMatchDetail("m5", "st3") }
        assertEveryTabTappable()
    }

    /** The possession bars and the vote bars are drawn to their values, not whole and not as a spinner */
    @Test
    fun statsAndVoteBarsAreDrawnToTheirValues() {
        assertShows("Possession", "60%") { NavigationWrapper.showMatchDetail("m1", "st1") }
        fun bars(view: View): List<ProgressBar> = when {
            !view.isShown -> emptyList()
            view is ProgressBar -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { bars(view.getChildAt(it)) }
            else -> emptyList()
        }
        val shown = bars(main.window.decorView)
        assertTrue(shown.size >= 5) // home and away possession, the three votes
        shown.forEach { bar ->
            assertTrue(!bar.isIndeterminate)
            val progress = (bar.progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress)
            assertEquals(bar.progress * 10000 / bar.max, progress.level)
        }
    }

    @Test
    fun stageAndTeamTabsShowDrawTopScorersStatsAndSquads() {
        assertShows("Draw", "Round 1", "Top scorers", "Max Roe", "Player stats", "Total goals", "Team stats", "Goals for per match") {
            NavigationWrapper.showStageDetail("st1", "Premier League", "England", "c1")
        }
        assertShows("Squad", "Max Roe") { NavigationWrapper.showTeamDetail("t2", "South United", "England") }
        assertShows("Player stats", "Total goals") { NavigationWrapper.showTeamDetail("t1", "North City", "England") }
    }

    /** A tie of two legs offers both its matches; the app's state, the picker's with them, is then kept as Android keeps it when the user leaves */
    @Test
    fun aTwoLegTieOffersBothMatchesAndTheAppStateIsKept() {
        assertShows("Draw", "Round 1") { NavigationWrapper.showStageDetail("st1", "Premier League", "England", "c1") }
        val tabs = AppScreen.find(main.window.decorView) { it is TabLayout && it.isShown } as TabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Draw" }.view.performClick()
        AppScreen.scrollTo(main) { it.id == R.id.match1 && it.width > 0 }.let { (it.parent.parent as View).performClick() }
        AppScreen.awaitTexts(main) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = AppScreen.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is RecyclerView } as RecyclerView
        assertEquals(2, picker.adapter?.itemCount)
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        Parcel.obtain().run { writeBundle(state); recycle() }
    }
}
