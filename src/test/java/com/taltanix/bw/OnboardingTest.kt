/*
 * Opens OnboardingFavouritesActivity directly against SampleBackend and taps the follow button in
 * the row of the team "North City". It then steps through next and confirm, and checks that t1
 * became a favourite and that MainActivity is started next. tap checks that the whole page is
 * tappable before clicking, and idle gives queued and background work time between steps.
 */
package com.taltanix.bw

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.activity.OnboardingFavouritesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The favourites onboarding SplashActivity opens when its config says so: the teams picked become favourites */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OnboardingTest {

    @Test
    fun aTeamFollowedInTheOnboardingIsAFavouriteWhenMainActivityOpens() {
        SampleBackend.start()
        val activity = Robolectric.buildActivity(OnboardingFavouritesActivity::class.java).setup().get()
        // Letting the main looper run queued work gives the team list time to appear before it is
        // searched.
        idle()
        val root = activity.window.decorView

        // "North City" is expected to be team t1, the id asserted below.
        val team = AppScreen.find(root) { it is TextView && it.text == "North City" }!!
        var follow: View? = null
        var row = team
        // Walks up from the team's text one parent at a time until an ancestor contains
        // compButtonFollow. The button tapped therefore belongs to this team's row, not another.
        // Reaching the top without one ends in a failed cast, which fails the test.
        while (follow == null) {
            row = row.parent as View
            follow = row.findViewById(R.id.compButtonFollow)
        }
        follow.performClick()
        // Next must come before confirm, as a user steps through the pages.
        tap(root, R.id.nextButtonLayout)
        tap(root, R.id.confirmButton)

        assertTrue(FavouritesWrapper.isTeamFavourite(Sport.SOCCER, "t1"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** Taps the button [id] as a user does: it is shown with a size, as is every button of the page */
    private fun tap(root: View, id: Int) {
        AppScreen.assertTappable(root)
        val button = root.findViewById<View>(id)!!
        // performClick runs the listener even on a hidden or zero-sized view, so the size is
        // checked separately.
        assertTrue(button.isShown && button.width > 0 && button.height > 0)
        button.performClick()
        idle()
    }

    /**
     * Each of the ten rounds advances the main looper by 500 ms of simulated time and sleeps 100
     * ms of real time, so background threads can post their results. In total that is about 5 s
     * simulated and 1 s real.
     */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(100)
    }
}
