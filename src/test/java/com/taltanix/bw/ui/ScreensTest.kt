/*
 * UI tests that open the app's screens one after another on a single MainActivity through
 * NavigationWrapper's calls. They are configured for Robolectric on a 411 by 891 dp screen. The
 * lazy main starts the activity the first time a test touches it and waits until the scores show
 * "North City". show() forces that start, runs the navigation call, waits for the expected
 * strings, checks the navigation destination and returns the texts for further checks. JUnit makes
 * a new instance for each test, so each test gets its own activity.
 */
package com.taltanix.bw.ui

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.taltanix.bw.AppScreen
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.wrapper.NavigationWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The app's screens opened from the running MainActivity as the app opens them, showing the sample data */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScreensTest {

    /** Started on the scores of the day, as a user sees them first */
    private val main: MainActivity by lazy {
        AppScreen.startMainActivity().also { main -> AppScreen.awaitTexts(main) { it.contains("North City") } }
    }

    /**
     * System properties are shared by the whole JVM, so clearing this one after each test keeps a
     * value set during a test from reaching the tests run after it.
     */
    @After
    fun clearRemoteConfigSetting() {
        System.clearProperty("bw.remoteconfig.file")
    }

    /** Opens a screen, checks it is the one shown and returns its texts once they hold [expected] */
    private fun show(destination: Int, vararg expected: String, open: () -> Unit): List<String> {
        // Touching main first starts the activity, if this test hasn't yet, so open() navigates on
        // a running activity.
        main.let { open() }
        // True when every expected string is a substring of at least one shown text; with no
        // expected strings it is always true, so such calls check only the destination.
        val shown = { texts: List<String> -> expected.all { text -> texts.any { text in it } } }
        val texts = AppScreen.awaitTexts(main, shown)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Compares resource names rather than ids, so a failure names both destinations; a null
        // current destination gives null and fails too.
        assertEquals(main.resources.getResourceName(destination), navHost.navController.currentDestination?.id?.let { main.resources.getResourceName(it) })
        // Fails with the list of texts found when any expected string is missing from what
        // awaitTexts returned.
        assertTrue(texts.toString(), shown(texts))
        return texts
    }

    @Test
    fun menuScreensShowTheSampleData() {
        show(R.id.liveScoreFragment, "Live (1)", "63'", "East Rovers") { NavigationWrapper.showMenuLive() }   // upcoming: m2 today at 19:30, then m6
        show(R.id.myTeamsFragment, "No favourite teams yet") { NavigationWrapper.showMenuFavourites() }
        show(R.id.mediaFragment, "North City top the table", "Derby day!", "Highlights") { NavigationWrapper.showMenuNews() }
        show(R.id.searchFragment, "England : Premier League", "East Rovers", "Max Roe") { NavigationWrapper.showSearch() }
        show(R.id.bettingToolsFragment, "Betting tools", "Wins in a row", "61%") { NavigationWrapper.showMenuBettingTools() }
        show(R.id.tvChannelsParentFragment, "TV channels", "South United") { NavigationWrapper.showTvChannels() }
        // The nav host's primary navigation fragment is the TV channels screen just opened; its
        // toolbar shows a day as two digits, which must be today's in the JVM's default time zone,
        // e.g. "07" on the 7th.
        val tvChannels = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        val toolbarDay = tvChannels.requireView().findViewById<TextView>(R.id.toolbarCalendarText)!!.text.toString()
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd")), toolbarDay)   // the first tab's day: today
        // No strings given, so the bet slip is checked only as the destination.
        show(R.id.betSlipFragment) { NavigationWrapper.showMenuBetSlip() }
    }

    @Test
    fun detailScreensShowTheSampleData() {
        show(R.id.matchDetailFragment, "England - Premier League", "1 - 0", "Max Roe") { NavigationWrapper.showMatchDetail("m1", "st1") }
        show(R.id.stageDetailFragment, "Top scorers", "Premier League", "Jon Doe") {
            NavigationWrapper.showStageDetail("st1", "Premier League", "England", "c1")
        }
        show(R.id.teamDetailFragment, "Squad", "North City", "Jon Doe") { NavigationWrapper.showTeamDetail("t1", "North City", "England") }
        // The player screen's texts are kept so the check below can scan all of them.
        val player = show(R.id.playerDetailFragment, "North City | #9", "27 years", "England Premier League 2025/2026") {
            NavigationWrapper.showPlayerDetail(Player(playerId = "p1", playerName = "Jon Doe"), "test")
        }
        assertFalse(player.toString(), player.any { "null" in it }) // what the sample lacks stays hidden
        show(R.id.newsDetailObjectDialogFragment, "A short report.") {
            NavigationWrapper.showMediaDetail(MediaRawData(id = "n1", source = "sportal", title = "North City top the table", content = "<p>A short report.</p>"))
        }
    }

    @Test
    fun settingsUserAndDrawerScreensOpen() {
        show(R.id.menuConfigFragment, "false") { NavigationWrapper.showMenuConfig() }
        show(R.id.languageSettingsFragment, "English", "Kiswahili") { NavigationWrapper.showLanguageSettings() }
        show(R.id.notificationsSettingsFragment) { NavigationWrapper.showNotificationsSettings() }
        show(R.id.oddsSettingsFragment) { NavigationWrapper.showOddsSettings() }
        show(R.id.homeAwaySettingsFragment) { NavigationWrapper.showHomeAwaySettings() }
        show(R.id.userLoginDialog, "Forgot password?") { NavigationWrapper.showUserLogin() }
        show(R.id.userSignUpDialog, "English only") { NavigationWrapper.showUserSignUp() }
        show(R.id.menuAboutUsFragment) { NavigationWrapper.showMenuAbout() }
        show(R.id.menuPrivacyPolicyFragment) { NavigationWrapper.showMenuPrivacy() }
    }
}
