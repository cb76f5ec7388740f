package com.taltanix.bw.ui

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.taltanix.bw.AppScreen
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.R
import com.taltanix.bw.wrapper.NavigationWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The betting tools' rows: each shows the match it is about (stage, teams) with its numbers, and opens that match */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BettingToolsTest {

    /**
     * Cleared after each test, so no remote config file carries into the next test of this JVM.
     */
    @After
    fun clearRemoteConfigSetting() {
        System.clearProperty("bw.remoteconfig.file")
    }

    @Test
    fun rowsShowTheirMatchAndNumbersAndOpenTheMatch() {
        val main = AppScreen.startMainActivity()
        // The scores must be shown before navigating away from them.
        AppScreen.awaitTexts(main) { it.contains("North City") }
        NavigationWrapper.showMenuBettingTools()
        // value bet and daily acca: probability and price; streak: its count
        val expected = listOf("Premier League", "East Rovers", "West Athletic", "58%", "1.90", "Wins in a row", "4", "61%")
        val texts = AppScreen.awaitTexts(main) { it.containsAll(expected) }
        // Asserted again so that a timed-out wait fails with the texts that were shown.
        assertTrue(texts.toString(), texts.containsAll(expected))
        // Catches a missing value printed as text.
        assertFalse(texts.toString(), texts.any { "null" in it })

        // the value bet's row (the first view handling clicks around its probability)
        generateSequence(AppScreen.find(main.window.decorView) { it is TextView && it.isShown && it.text == "58%" }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        // The match detail shows the country and the stage joined by " - ".
        AppScreen.awaitTexts(main) { "England - Premier League" in it }
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.matchDetailFragment, navHost.navController.currentDestination?.id)
    }
}
