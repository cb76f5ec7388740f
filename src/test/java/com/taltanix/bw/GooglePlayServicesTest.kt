package com.taltanix.bw

import android.view.View
import android.widget.TextView
import com.mivenix.favourites.wrapper.MessageWrapper
import com.mivenix.favourites.wrapper.SubscriptionWrapper
import com.taltanix.bw.io.viewmodel.await
import com.taltanix.bw.wrapper.BetSlipWrapper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.taltanix.bw.ui.activity.MainActivity
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The jobs of the app's Google branch, as it starts on a phone with Play services (ShadowGoogleApiAvailability) and
 * the sample remote config turns odds and the bet slip on
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GooglePlayServicesTest {

    @After
    fun clearRemoteConfigSettingAndBetSlip() {
        System.clearProperty("bw.remoteconfig.file")
        BetSlipWrapper.clearIds() // kept in the app's database for the process, which a new app start doesn't have
    }

    /**
     * Waits for a known team name, so match rows and their odds are drawn before a test looks for
     * them.
     */
    private fun scoresOfTheDay() = AppScreen.startMainActivity().also { main -> AppScreen.awaitTexts(main) { it.contains("North City") } }

    /** The odds value showing [price] in a match row */
    private fun odds(main: MainActivity, price: String): View =
        AppScreen.scrollTo(main) { it is TextView && it.text == price }

    @Test
    fun aMatchRowShowsItsOdds() {
        val main = scoresOfTheDay()
        // Each price must be found; scrollTo throws for one that never shows.
        listOf("1.50", "3.80", "6.00").forEach { odds(main, it) }
    }

    @Test
    fun aSelectionGoesIntoTheBetSlipThatTheBottomMenuOpens() {
        val main = scoresOfTheDay()
        (odds(main, "1.50").parent as View).findViewById<View>(R.id.odds1)!!.performClick()
        // odds1 is the selection of the row showing 1.50. The bottom menu then opens the bet slip
        // as a dialog.
        main.findViewById<View>(R.id.menuBetSlipLayout)!!.performClick()
        val betSlip = listOf("North City vs South United", "Match result", "1.50")
        assertTrue(AppScreen.awaitTexts(main) { it.containsAll(betSlip) }.containsAll(betSlip))
        // The latest dialog is the bet slip sheet that awaitTexts has just read.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        AppScreen.assertTappable(sheet)
        // The bet button is checked on its own, since assertTappable only looks at views that have
        // click listeners.
        assertTrue(sheet.findViewById<View>(R.id.betButton)!!.run { isShown && width > 0 && height > 0 })
    }

    @Test
    fun aStarredMatchReachesThePushBackend() {
        // Handed before the app starts, as on a first start.
        AppScreen.handPushToken()
        val main = scoresOfTheDay()
        // Waits for a valid token, so the favourite can be posted for it.
        await { MessageWrapper.internalToken?.takeIf { MessageWrapper.isTokenValid() } }
        AppScreen.scrollTo(main) {
            // The star of the row whose home team is East Rovers: match m2, going by the check
            // below.
            it.id == R.id.favouriteIcon && (it.parent as View).findViewById<TextView>(R.id.homeTeamName)?.text == "East Rovers"
        }.performClick()
        // Right after the tap, the subscription is pending for the push server.
        assertTrue(SubscriptionWrapper.getSubscriptionsForPushServer().any { it.itemId == "m2" })
        // the backend takes it: its answer marks it as set on the push server
        await { SubscriptionWrapper.getSubscriptionsForPushServer().takeIf { it.isEmpty() } }
    }
}
