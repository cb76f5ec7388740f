package com.taltanix.bw

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The app's start as a user's: the splash screen, then the scores of the day from the backend stand-in */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, where the list's first rows fit
class AppStartTest {

    @After
    fun clearRemoteConfigSetting() {
        // System properties outlive the test. Clearing it keeps the next test from reading this
        // remote-config file.
        System.clearProperty("bw.remoteconfig.file")
    }

    @Test
    fun splashOpensMainActivityWhichListsTheMatchesOfTheDay() {
        val main = AppScreen.startMainActivity()
        val matchesOfTheDay = listOf("Premier League", "North City", "South United", "La Liga")
        val texts = AppScreen.awaitTexts(main) { it.containsAll(matchesOfTheDay) }
        // The texts as the message show what was on screen when a name is missing.
        assertTrue(texts.toString(), texts.containsAll(matchesOfTheDay))
    }
}
