package com.taltanix.bw

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The app's start as a user's: the splash screen, then the scores of the day from the backend stand-in */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, where the list's first rows fit
class AppStartTest {

    @Before
    fun pointTheAppAtTheStandIns() {
        SampleBackend.start()
        System.setProperty("bw.remoteconfig.file", "stubs/backend/remote-config.json")
    }

    @After
    fun clearRemoteConfigSetting() {
        System.clearProperty("bw.remoteconfig.file")
    }

    @Test
    fun splashOpensMainActivityWhichListsTheMatchesOfTheDay() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val matchesOfTheDay = listOf("Premier League", "North City", "South United", "La Liga")
        val texts = awaitTexts(main) { it.containsAll(matchesOfTheDay) }
        assertTrue(texts.toString(), texts.containsAll(matchesOfTheDay))
    }

    private fun awaitTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            texts = texts(activity.window.decorView)
            if (done(texts)) return texts
            Thread.sleep(100)
        }
        return texts
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
