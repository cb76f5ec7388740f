package com.taltanix.bw

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltanix.bw.ui.activity.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README: mvn -B test -Dtest=StartApp). Robolectric is the app's host here: this class does the
 * host's part. It starts the backend stand-in on 127.0.0.1 with the sample data and points the app's URL settings at
 * it, and the remote config's at its sample values; Robolectric creates the App as the manifest says, on a phone with
 * Play services (ShadowGoogleApiAvailability), and Firebase's part hands the app its push token; the launcher's SplashActivity is started and every activity the
 * app starts by itself is brought up in turn, while the main looper runs. Then it prints the texts of the visible views
 * of the screen it ended on and writes a PNG of that screen to target/screen.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
class StartApp {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Started before any app starts, because the app reads its URL settings once a
            // process.
            SampleBackend.start()
            // Points the remote config at the sample values file instead of the service.
            System.setProperty("bw.remoteconfig.file", "stubs/backend/remote-config.json")
        }
    }

    @Test
    fun start() {
        AppScreen.handPushToken()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The loop runs for 30 seconds of wall time whatever happens; the activity on top then is
        // the one reported.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Moves the main looper's clock 500 ms on and runs what falls due, so delayed posts
            // fire too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // Gives the background threads, such as the network calls, time to post their results
            // before the next pass.
            Thread.sleep(100)
            // nextStartedActivity removes the intent it returns, so each start is brought up once.
            val next = shadowOf(activity).nextStartedActivity
            if (next?.component != null) { // the system's own screens (the notification permission's) are not the app's
                // The intent is handed on so the new activity gets its extras; the earlier
                // activity is neither finished nor destroyed.
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                    .setup().get()
            }
        }

        val screen = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        printTexts(screen)
        // Drawn at the decor view's laid-out size; the NATIVE graphics mode is what makes the draw
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    private fun printTexts(view: View) {
        // isShown is false if this view or any of its parents is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
