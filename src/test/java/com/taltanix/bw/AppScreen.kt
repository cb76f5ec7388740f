package com.taltanix.bw

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app as a user sees it: started through its splash screen against the stand-ins, read as the texts shown */
object AppScreen {

    /** SplashActivity started with the backend stand-in and the sample remote config (or [remoteConfig]); returns the MainActivity it opens */
    fun startMainActivity(remoteConfig: String = "stubs/backend/remote-config.json"): MainActivity {
        SampleBackend.start()
        System.setProperty("bw.remoteconfig.file", remoteConfig)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** The texts shown (the activity's and the latest dialog's), once [done] holds or after about a minute */
    fun awaitTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            texts = texts(activity.window.decorView) + (dialog?.let { texts(it) } ?: emptyList())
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
