/*
 * UI tests of signing in, creating a public profile with a photo, the location check of a login
 * made with another country code, and posting, editing, replying to and removing a match comment,
 * all driven through the running MainActivity's views and dialogs. start() launches the activity
 * twice and keeps the second in main, which every helper acts on. The click helpers idle the main
 * looper after clicking. The dialog helpers act on the latest dialog unless they are given one.
 */
package com.taltanix.bw.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.AppScreen
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.R
import com.taltanix.bw.api.retrofit.RetrofitClient
import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.adapter.recyclerview.type.simple.SportSelectorAdapter
import com.taltanix.bw.wrapper.SportWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The sample user (+254 700000000, sample remote config's user config of Kenya) signs in through the drawer's dialogs
 * and comments on a match, against the backend stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UserAccountAndCommentsTest {

    /**
     * Set by start(); each test calls start() before any helper that reads it.
     */
    private lateinit var main: MainActivity

    /** The app's preferences outlive a test here (PreferenceWrapper keeps the first app's): each test starts and ends without them */
    @Before
    @After
    fun noAccountAndTheDefaultSport() {
        UserAccountWrapper.accountLogout()
        // The comments test selects Tennis, so the sport is set back for the tests after it.
        SportWrapper.setActiveSport(SportWrapper.DEFAULT_SPORT)
    }

    @After
    fun clearRemoteConfigSetting() {
        System.clearProperty("bw.remoteconfig.file")
    }

    /** The app's next start, after [meanwhile]: the first fetched the remote config, whose user config the app reads at its start */
    private fun start(meanwhile: () -> Unit = {}) {
        AppScreen.startMainActivity()
        // Runs between the two starts and before meanwhile, so what meanwhile stores is in place
        // when the second activity starts.
        UserAccountWrapper.init()
        meanwhile()
        main = AppScreen.startMainActivity()
    }

    /**
     * Advances the paused main looper's clock by one second, running the tasks due in that time,
     * so work a click posts with a short delay is done before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Waits until each text is a substring of some shown text, then asserts the same, so a wait
     * that ends without them fails with the texts that were shown.
     */
    private fun await(vararg texts: String) =
        AppScreen.awaitTexts(main) { shown -> texts.all { text -> shown.any { text in it } } }.also { shown ->
            assertTrue(shown.toString(), texts.all { text -> shown.any { text in it } })
        }

    private fun shown(view: View, match: (View) -> Boolean): View? = AppScreen.find(view) { it.isShown && match(it) }

    private fun click(text: String) {
        // Matches the whole text exactly, then climbs to the first clickable ancestor so a label
        // inside a clickable row clicks the row; if none is clickable, the cast fails at the top
        // of the view tree and so does the test.
        var view = shown(main.window.decorView) { it is TextView && it.text.toString() == text }!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /** A view the drawer shows (it doesn't slide open here) */
    private fun clickInDrawer(id: Int) {
        val view = main.findViewById<View>(id)!!
        // Checks visibility flags rather than isShown, since the closed drawer is hidden; the
        // chain goes from the view up to but not including compDrawer, and for a view outside
        // compDrawer it runs to the root.
        assertTrue(generateSequence(view) { it.parent as? View }.takeWhile { it.id != R.id.compDrawer }.all { it.visibility == View.VISIBLE })
        view.performClick()
        idle()
    }

    /**
     * The default is evaluated at each call, so it checks whatever dialog opened last.
     */
    private fun assertTappable(dialog: Dialog = ShadowDialog.getLatestDialog()) = AppScreen.assertTappable(dialog.window!!.decorView)

    /** The drawer's user rows: the closed drawer is laid out but hidden, so it is opened first (without sliding) */
    private fun assertDrawerUserTappable() {
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        idle()
        AppScreen.assertTappable(main.findViewById<View>(R.id.drawerComponentUser)!!)
    }

    private fun clickOnScreen(id: Int) {
        shown(main.window.decorView) { it.id == id }!!.also(AppScreen::assertTappable).performClick()
        idle()
    }

    /**
     * Callers pass a dialog kept earlier when another one, such as the photo dialogs, has opened
     * above it.
     */
    private fun click(id: Int, dialog: Dialog = ShadowDialog.getLatestDialog()) {
        dialog.findViewById<View>(id)!!.performClick()
        idle()
    }

    /**
     * The field id names a compound component; the text goes into the EditText with id editText
     * inside it.
     */
    private fun type(field: Int, text: String, dialog: Dialog = ShadowDialog.getLatestDialog()) =
        dialog.findViewById<View>(field)!!.findViewById<EditText>(R.id.editText)!!.setText(text)

    /** The drawer's sign-in: the join dialog, then the login dialog with the number after the country's prefix */
    private fun logIn() {
        assertDrawerUserTappable()
        clickInDrawer(R.id.userIsNotSet)
        assertTappable()
        click(R.id.buttonLogIn)
        type(R.id.componentPhoneNumberTwo, "700000000")
        type(R.id.componentPassword, "secret1")
        assertTappable()
        click(R.id.buttonLogin)
    }

    @Test
    fun theSampleUserLogsInAndIsAskedForAPublicProfileOnlyUntilHeHasOneWithAPhoto() {
        start()
        logIn()
        await("I accept the Terms and Conditions")
        // Kept because the photo dialogs opened next become the latest dialog, and the profile's
        // fields are filled in after them.
        val create = ShadowDialog.getLatestDialog()
        assertTappable(create)
        click(R.id.userPhoto, create)
        assertTappable()
        click(R.id.photo)   // the crop dialog lets him pick a photo of his gallery
        // The gallery pick: a 300 by 200 PNG is registered under a content URI and handed back as
        // the OK result of the activity the app just started for a result.
        val photo = Uri.parse("content://gallery/photo.png")
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        shadowOf(main.contentResolver).registerInputStream(photo, ByteArrayInputStream(png.toByteArray()))
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        click(R.id.buttonChoose)
        type(R.id.componentAlias, "Ann", create)
        click(R.id.checkboxAge, create)
        click(R.id.buttonSave, create)
        await("Your public profile has been created")
        assertTappable()
        ShadowDialog.getLatestDialog().dismiss()

        clickInDrawer(R.id.userLogout)
        logIn()
        // The predicate ignores the texts; it only waits until the account has a photo URL.
        AppScreen.awaitTexts(main) { UserAccountWrapper.photoUrl != null }
        assertEquals("Ann", UserAccountWrapper.alias)
        assertEquals(256, ImageIO.read(URL(UserAccountWrapper.photoUrl)).width)   // the photo kept, cropped and scaled
        val drawer = listOf(R.id.userIsSet, R.id.userIsNotSet).map { main.findViewById<View>(it)!!.visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE), drawer)   // the drawer shows him logged in, with his alias
        assertEquals("Ann", main.findViewById<TextView>(R.id.userAliasText)!!.text.toString())
        assertDrawerUserTappable()
        clickInDrawer(R.id.userIsSet)   // his account's details
        assertEquals("Ann", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.userAliasText)!!.text.toString())
        assertTappable()
    }

    @Test
    fun aTokenOfALoginInAnotherCountryLeadsToTheLocationChangedDialog() {
        // The user name is the country prefix 254 followed by the number typed into the login
        // dialog.
        val login = UserApiLogin().apply { userName = "254700000000"; password = "secret1" }
        // Logs in straight through the Retrofit service with country code UG, synchronously, and
        // stores the tokens between the two starts; body()!! fails the test if the login is
        // refused.
        start { UserAccountWrapper.accountLogin(RetrofitClient.userAccountRetrofitService.login(login, "UG").execute().body()!!) }
        AppScreen.awaitTexts(main) { UserAccountWrapper.isLocationChanged() }
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The wait above is on wrapper state only; the destination shown must then be the
        // location-changed dialog.
        assertEquals(R.id.userLocationChangedDialog, navHost.navController.currentDestination?.id)
    }

    @Test
    fun aCommentPostedOnAMatchShowsItsTextAndAgeAndItsAuthorEditsRepliesToAndRemovesIt() {
        start()
        logIn()
        // The wait ends either when the profile dialog asks for the terms or when the account
        // already has an alias; in both cases the latest dialog is dismissed.
        AppScreen.awaitTexts(main) { "I accept the Terms and Conditions" in it || UserAccountWrapper.alias != null }
        ShadowDialog.getLatestDialog().dismiss()   // a public profile may be created later
        // the live tennis match: its sport in the sport selector, then its row
        val sports = shown(main.window.decorView) { it is RecyclerView && it.adapter is SportSelectorAdapter } as RecyclerView
        (0 until sports.adapter!!.itemCount).first { position ->
            sports.scrollToPosition(position)
            idle()
            // The selector binds only rows near what it shows, so each position is scrolled to and
            // idled before looking for a shown "Tennis"; first() throws if no position shows it.
            shown(sports) { it is TextView && it.text == "Tennis" } != null
        }
        click("Tennis")
        await("A. Player") // its matches come from the backend
        click("A. Player")
        click("Comments")

        clickOnScreen(R.id.chatButton)
        assertTappable()
        type(R.id.componentUserComment, "What a rally!")
        click(R.id.sendComment)
        // "0 minutes ago" is the age of a comment posted just now.
        await("What a rally!", "0 minutes ago")
        clickOnScreen(R.id.dotLayout)
        assertTappable()
        val offered = listOf(R.id.edit, R.id.delete, R.id.report).map { ShadowDialog.getLatestDialog().findViewById<View>(it)!!.isShown }
        assertEquals(listOf(true, true, false), offered)
        click(R.id.edit)
        type(R.id.componentUserComment, "What a rally that was!")
        click(R.id.sendComment)
        await("What a rally that was!")
        clickOnScreen(R.id.replyLayout)
        type(R.id.componentUserComment, "Agreed")
        click(R.id.sendComment)
        await("Agreed", "What a rally that was!")
        clickOnScreen(R.id.dotLayout)
        click(R.id.delete)
        await("This comment was removed")
    }
}
