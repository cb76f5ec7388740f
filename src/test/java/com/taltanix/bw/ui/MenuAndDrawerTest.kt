/*
 * Opens the main activity with a remote-config file that turns extra entries on, then taps
 * bottom-menu and drawer entries by id and checks where navigation lands. tap searches the
 * activity, then the latest dialog that is still showing, for a shown view with a size. It clicks
 * that view and runs two seconds of main-looper time so that drawer slides and navigation can
 * finish. assertOpens then polls the nav controller's current destination, comparing resource
 * entry names. The drawer test relies on order: open the drawer, tap an entry, and go back to the
 * scores before the next entry.
 */
package com.taltanix.bw.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taltanix.bw.AppScreen
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.R
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The bottom menu's and the drawer's entries as a user taps them: each is shown with a size, and a tap opens its screen.
 * The remote config turns on the entries the sample's leaves off (quizzes, custom stage, the drawer's features).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MenuAndDrawerTest {

    /**
     * The feature file given to startMainActivity. turnFeaturesOff reads its keys back to know
     * which ones to switch off.
     */
    private val features = "src/test/resources/remote-config-features.json"

    /**
     * Built on first use, so each test starts one activity and waits until North City is on screen
     * before its first tap.
     */
    private val main: MainActivity by lazy {
        AppScreen.startMainActivity(features).also { main -> AppScreen.awaitTexts(main) { it.contains("North City") } }
    }

    /** The remote-config stand-ins keep what a fetch applied for the later tests of this JVM: the features are fetched off */
    @After
    fun turnFeaturesOff() {
        // Keys of the sample's own remote config; these are left untouched.
        val sample = JsonParser.parseString(File("stubs/backend/remote-config.json").readText()).asJsonObject.keySet()
        val off = JsonObject()
        // Every key the feature file adds beyond the sample gets an empty-string entry in the file
        // written next.
        JsonParser.parseString(File(features).readText()).asJsonObject.keySet().filter { it !in sample }.forEach { off.addProperty(it, "") }
        // A temporary file that is deleted when the JVM exits.
        val file = File.createTempFile("remote-config", ".json").apply { writeText(off.toString()); deleteOnExit() }
        // The path is set only around the fetch below and cleared right after it, so later starts
        // do not pick this file up.
        System.setProperty("bw.remoteconfig.file", file.path)
        // The callback does nothing; only the applied values matter here.
        RemoteConfigWrapper.fetchAndActivate(object : RemoteConfigWrapper.RemoteConfigFetchInterface {
            override fun remoteConfigFetched() {}
        })
        System.clearProperty("bw.remoteconfig.file")
    }

    /** Taps the view of [id] shown on the screen or its dialog, which must have a size */
    private fun tap(id: Int) {
        // Only a dialog that is still showing is searched, so a dismissed dialog left as the
        // latest is ignored.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        val view = shown(main.window.decorView, id) ?: dialog?.let { shown(it, id) }
        // The message carries the id's entry name, such as toolbarDrawer, so a failure says which
        // entry was missing or had no size.
        assertNotNull(main.resources.getResourceEntryName(id) + " is shown with a size", view)
        view!!.performClick()
        // Two one-second rounds of the main looper's delayed work.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            main.findViewById<DrawerLayout>(R.id.drawer_layout)?.computeScroll() // the drawer slides as a drawn frame moves it
        }
    }

    /**
     * Depth-first search for a shown view with the id and a width and height above zero. A hidden
     * parent cuts off its whole subtree, and the first match in child order wins.
     */
    private fun shown(view: View, id: Int): View? = when {
        !view.isShown -> null
        view.id == id && view.width > 0 && view.height > 0 -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), id) }
        else -> null
    }

    private fun assertOpens(destination: Int) {
        val navController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val shown = { navController.currentDestination?.id?.let { main.resources.getResourceEntryName(it) } }
        var tries = 0
        // Up to 30 polls, each advancing the main looper by 500 ms and sleeping 50 ms, so up to 15
        // seconds of looper time pass before the assert.
        while (shown() != main.resources.getResourceEntryName(destination) && tries++ < 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        // Entry names are compared rather than ids, so a failure shows readable destinations.
        assertEquals(main.resources.getResourceEntryName(destination), shown())
    }

    @Test
    fun bottomMenuEntriesOpenTheirScreens() {
        // Each menu entry is tapped from the screen the previous tap opened, ending back on the
        // scores.
        listOf(
            R.id.menuLiveLayout to R.id.liveScoreFragment,
            R.id.menuFavouritesLayout to R.id.myTeamsFragment,
            R.id.menuNewsLayout to R.id.mediaFragment,
            R.id.menuQuizzesLayout to R.id.menuQuizzesFragment,
            R.id.menuCustomLayout to R.id.stageDetailFragment,
            R.id.menuSearchLayout to R.id.searchFragment,
            R.id.menuScoresLayout to R.id.scoresParentDefaultFragment,
        ).forEach { (entry, screen) ->
            tap(entry)
            assertOpens(screen)
        }
    }

    @Test
    fun drawerEntriesOpenTheirScreens() {
        // Each drawer entry is reached by opening the drawer first, and back must return to the
        // scores before the next entry is tried.
        listOf(
            R.id.compBettingTools to R.id.bettingToolsFragment,
            R.id.betwayPredictorLayout to R.id.predictorFormFragment,
            R.id.weeklyPollLayout to R.id.menuWeeklyPollFragment,
            R.id.weeklyQuizLayout to R.id.menuWeeklyQuizFragment,
            R.id.notification_layout to R.id.notificationsSettingsFragment,
            R.id.language_layout to R.id.languageSettingsFragment,
            R.id.homeAwayLayout to R.id.homeAwaySettingsFragment,
            R.id.about_layout to R.id.menuAboutUsFragment,
            R.id.privacy_layout to R.id.menuPrivacyPolicyFragment,
        ).forEach { (entry, screen) ->
            tap(R.id.toolbarDrawer)
            tap(entry)
            assertOpens(screen)
            tap(R.id.toolbarBack)
            assertOpens(R.id.scoresParentDefaultFragment)
        }
        // TV channels open with the feature's dialog, which its close button closes
        tap(R.id.toolbarDrawer)
        tap(R.id.tvChannelsLayout)
        // The TV channels entry first lands on its dialog destination; closing the dialog is
        // expected to leave the TV channels screen.
        assertOpens(R.id.tvChannelsDialogFragment)
        tap(R.id.closeButton)
        assertOpens(R.id.tvChannelsParentFragment)
        // Back leaves the TV screen before the entries that start other activities are tried.
        tap(R.id.toolbarBack)
        // the entries that leave the app
        listOf(
            R.id.share_layout to Intent.ACTION_CHOOSER,
            R.id.betwayAviatorLayout to Intent.ACTION_VIEW,
            R.id.betwaySelectLayout to Intent.ACTION_VIEW,
        ).forEach { (entry, action) ->
            tap(R.id.toolbarDrawer)
            tap(entry)
            // Robolectric records started activities instead of launching them, and
            // nextStartedActivity takes the next recorded one. The entry's name is the failure
            // message.
            assertEquals(main.resources.getResourceEntryName(entry), action, shadowOf(main).nextStartedActivity?.action)
        }
    }
}
