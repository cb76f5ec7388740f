package com.taltanix.bw

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.service.MessageService
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.UUID

/** The app as a user sees it: started through its splash screen against the stand-ins, read as the texts shown */
object AppScreen {

    /** SplashActivity started with the backend stand-in and the sample remote config (or [remoteConfig]); returns the MainActivity it opens */
    fun startMainActivity(remoteConfig: String = "stubs/backend/remote-config.json"): MainActivity {
        // The property is set before SplashActivity is built, because the remote config is read
        // while the app starts.
        SampleBackend.start()
        System.setProperty("bw.remoteconfig.file", remoteConfig)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the splash's posted work, which starts the next activity.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Built from the splash's own intent, so MainActivity gets the extras the splash put in
        // it.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** The texts shown (the activity's and the latest dialog's), once [done] holds or after about a minute */
    fun awaitTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        // 100 rounds of 500 ms of looper time plus 100 ms of real time: at most 50 s of looper
        // time and about 10 s of real time.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // Only a dialog still showing counts, so a dismissed one adds no old texts.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            texts = texts(activity.window.decorView) + (dialog?.let { texts(it) } ?: emptyList())
            if (done(texts)) return texts
            // Real time lets background threads (network, database) deliver before the next looper
            // round.
            Thread.sleep(100)
        }
        // Returns the last texts even when done never held, so the caller's assertion message
        // shows the screen.
        return texts
    }

    /**
     * Firebase's part on a phone with Play services: it hands the app's MessageService the device's push token, as at
     * an app's first start (FirebaseMessaging gets none under Robolectric: no Play services app answers it)
     */
    fun handPushToken() {
        // A random suffix gives every call a token different from any earlier one.
        Robolectric.setupService(MessageService::class.java).onNewToken("push-token-${UUID.randomUUID()}")
    }

    /** The shown view that [matches], once the lists are scrolled down to it as a user scrolls (a few screens at most) */
    fun scrollTo(activity: Activity, matches: (View) -> Boolean): View {
        // At most ten scrolls of 500 px. Each round looks first, so a view already shown needs no
        // scroll.
        repeat(10) {
            find(activity.window.decorView) { it.isShown && matches(it) }?.let { return it }
            // Scrolls the first shown list that can still move down; a later list only once that
            // one is at its end.
            find(activity.window.decorView) { it is RecyclerView && it.isShown && it.canScrollVertically(1) }?.scrollBy(0, 500)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // An AssertionError, so JUnit reports a test failure rather than an error.
        throw AssertionError("not shown: $matches")
    }

    /** The shown views under [root] that take a click but that a user can't tap, being 0 px wide or high (their ids) */
    fun untappable(root: View): List<String> = when {
        // A hidden view and everything under it are left out.
        !root.isShown -> emptyList()
        else -> listOfNotNull(root.takeIf { it.hasOnClickListeners() && (it.width == 0 || it.height == 0) }
            ?.let { if (it.id == View.NO_ID) it.toString() else it.resources.getResourceEntryName(it.id) }) +
            ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { untappable(group.getChildAt(it)) } } ?: emptyList())
    }

    /** Every view with a click listener under the shown [root] has a size: a user can tap it */
    fun assertTappable(root: View) {
        assertTrue(root.isShown)
        assertEquals(emptyList<String>(), untappable(root))
    }

    /**
     * Depth first, a parent before its children; the first match wins, and hidden views are
     * searched too.
     */
    fun find(view: View, matches: (View) -> Boolean): View? = when {
        matches(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), matches) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        // A hidden parent hides its children's texts as well.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
