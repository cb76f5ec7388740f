/*
 * Walks the predictor from the drawer the way a user does. It opens the drawer and taps the
 * predictor entry, then waits for the form and checks that its controls are tappable and its start
 * button has a size. It fills the name and phone fields, ticks the terms, and starts the game. It
 * then waits until the web view has loaded a URL and checks both the destination and the URL's
 * country parameter.
 */
package com.taltanix.bw.ui

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.taltanix.bw.AppScreen
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.R
import com.mivenix.favourites.wrapper.PreferenceWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The predictor from the drawer: the form registers the player, the game validates him with his pin code and opens */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PredictorGameTest {

    @After
    fun clearSettings() {
        // Drops the remote-config property so that no later test picks up a file.
        System.clearProperty("bw.remoteconfig.file")
        // the preferences outlive the app in this process: the next app starts unregistered (UserComponent's key)
        PreferenceWrapper.saveString("REGISTER_POST_KEY", null)
    }

    @Test
    fun registeredPlayerIsValidatedAndTheGameOpens() {
        val main = AppScreen.startMainActivity()
        AppScreen.awaitTexts(main) { it.contains("North City") }
        // A missing id fails here with a NullPointerException.
        fun view(id: Int) = main.findViewById<View>(id)!!
        view(R.id.toolbarDrawer).performClick()
        // Its condition is always true, so this serves as a settle step after opening the drawer.
        AppScreen.awaitTexts(main) { true }
        assertEquals(View.VISIBLE, view(R.id.betwayPredictorLayout).visibility)
        view(R.id.betwayPredictorLayout).performClick()
        AppScreen.awaitTexts(main) { main.findViewById<View>(R.id.componentFirstName) != null } // the form
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Every clickable part of the form must be tappable before it is filled in.
        AppScreen.assertTappable(navHost.requireView())
        assertTrue(view(R.id.buttonStartGame).run { isShown && width > 0 && height > 0 })
        // Each field wraps its own EditText under the shared id editText, so the lookup starts
        // from the field's view.
        fun type(field: Int, text: String) = view(field).findViewById<EditText>(R.id.editText)!!.setText(text)
        type(R.id.componentFirstName, "Ann")
        type(R.id.componentLastName, "Lee")
        type(R.id.componentPhoneNumber, "+254712345678")
        view(R.id.checkboxTermsAndConditions).performClick()
        view(R.id.buttonStartGame).performClick()

        // Waits until the web view exists and the shadow has recorded a loaded URL.
        AppScreen.awaitTexts(main) { main.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(R.id.predictorWebViewFragment, navHost.navController.currentDestination?.id)
        // The phone entered is a +254 number, and the loaded URL must carry country=KE.
        assertTrue(shadowOf(main.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl.contains("country=KE"))
    }
}
