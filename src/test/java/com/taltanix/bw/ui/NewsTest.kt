package com.taltanix.bw.ui

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.taltanix.bw.AppScreen
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.R
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.SportUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The news screen: the news of the topic the app asks for its sport and language, a Sportal item opened as text */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewsTest {

    @After
    fun clearSettings() {
        // Cleared so no remote config file carries into the next test of this JVM.
        System.clearProperty("bw.remoteconfig.file")
        SportUtils.saveActiveSport(Sport.SOCCER) // the preferences outlive the app in this process: the next starts on soccer
    }

    /**
     * The scores must be shown before switching to the news.
     */
    private fun openNews(): MainActivity = AppScreen.startMainActivity().also { main ->
        AppScreen.awaitTexts(main) { it.contains("North City") }
        NavigationWrapper.showMenuNews()
    }

    /**
     * The text only has to be part of a shown text.
     */
    private fun awaitShown(main: MainActivity, text: String) =
        assertTrue(text, AppScreen.awaitTexts(main) { texts -> texts.any { text in it } }.any { text in it })

    /** Clicks the row (the first view handling clicks) that shows [text] */
    private fun clickRow(main: MainActivity, text: String) =
        generateSequence(AppScreen.find(main.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()

    @Test
    fun sportalNewsOpensAsTextAndEachSportHasItsNews() {
        val main = openNews()
        awaitShown(main, "East Rovers meet West Athletic tonight")
        // The row's first ancestor that handles clicks is clicked.
        clickRow(main, "East Rovers meet West Athletic tonight")
        awaitShown(main, "A preview of the evening match.")
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The Sportal item opens as a dialog destination showing its text.
        assertEquals(R.id.newsDetailObjectDialogFragment, navHost.navController.currentDestination?.id)
        // Back on the news before the sport changes, so the list shown is the one reloaded.
        NavigationWrapper.popBackStack()
        main.changeSport(Sport.TENNIS) // as the sport selector does
        awaitShown(main, "A. Player reaches the final")
    }

    @Test
    @Config(qualifiers = "sw-w411dp-h891dp")
    fun swahiliNewsComeFromTheGeneralTopic() {
        // The sw qualifier runs the app in Swahili.
        awaitShown(openNews(), "North City wako kileleni mwa jedwali")
    }
}
