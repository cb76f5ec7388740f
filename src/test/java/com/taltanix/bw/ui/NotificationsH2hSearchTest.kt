/*
 * Robolectric tests that drive the app through jobs that once crashed or left a stale screen in
 * use, each checking the visible texts or the posted notification. The notification test hands a
 * Firebase message straight to the app's messaging service and idles the main looper so posted
 * work runs before it reads the result. The screen tests start the main activity, open a screen
 * through the navigation wrapper and wait until the expected texts appear.
 */
package com.taltanix.bw.ui

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.taltanix.bw.AppScreen
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.R
import com.taltanix.bw.service.MessageService
import com.taltanix.bw.wrapper.NavigationWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs that ended in a crash or a stale screen in use: a push notification, the H2H page, a cleared search, a search without matches */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotificationsH2hSearchTest {

    /**
     * Runs after every test, so a remote config file property set during one test does not carry
     * into the next.
     */
    @After
    fun clearRemoteConfigSetting() {
        System.clearProperty("bw.remoteconfig.file")
    }

    @Test
    fun aMatchNotificationIsShownAndDismissed() {
        val app = RuntimeEnvironment.getApplication()
        // The grant lets the service post, since Android 13 and later require this permission for
        // notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // the user allowed notifications
        val message = RemoteMessage.Builder("app").addData("match_id", "m1").addData("sport", "1")
            .addData("title", "North City - South United").addData("body1", "Goal! 1 - 0").build()
        Robolectric.setupService(MessageService::class.java).onMessageReceived(message)
        // Idling runs the work the service posted to the main thread, so the notification exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // single() fails if none or more than one notification was posted.
        assertEquals("North City - South United", notifications.single().extras.getString("android.title"))
        // Sending the delete intent plays the user's dismissal, and the idle below runs what it
        // triggers.
        notifications.single().deleteIntent.send() // dismissed by the user
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theH2hPageOfTeamsWithoutPastMatchesShows() {
        val main = AppScreen.startMainActivity()
        NavigationWrapper.showMatchDetail("m2", "st1")
        // The assertion below repeats the condition, so a miss fails with the texts that were
        // shown.
        val texts = AppScreen.awaitTexts(main) { it.contains("There are no H2H matches") }
        assertTrue(texts.toString(), texts.contains("There are no H2H matches"))
    }

    @Test
    fun aClearedSearchShowsThePreloadedListsAgainAndOneWithoutMatchesSaysSo() {
        val main = AppScreen.startMainActivity()
        NavigationWrapper.showSearch()
        AppScreen.awaitTexts(main) { it.contains("East Rovers") }
        AppScreen.assertTappable(main.window.decorView)
        val field = main.findViewById<EditText>(R.id.editText)!!
        field.setText("zzz")
        AppScreen.awaitTexts(main) { it.contains("No teams found") }
        field.setText("")
        // Waiting for both keeps the test from reading the old list while the empty message is
        // still up.
        val texts = AppScreen.awaitTexts(main) { it.contains("East Rovers") && "No teams found" !in it }
        assertTrue(texts.toString(), texts.contains("East Rovers"))
        assertFalse(texts.toString(), texts.contains("No teams found"))
        // the matches tab says so too when no match is found
        field.setText("zzz")
        // The query stays "zzz", so the Matches tab opened next must show its own empty message.
        val tabs = AppScreen.find(main.window.decorView) { it is TabLayout && it.isShown } as TabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Matches" }.view.performClick()
        val none = AppScreen.awaitTexts(main) { it.contains("No matches found") }
        assertTrue(none.toString(), none.contains("No matches found"))
    }
}
