/*
 * Checks that GoogleRemoteConfigWrapper gives the app's defaults until fetchAndActivate runs with
 * the system property FirebaseRemoteConfig.FILE_PROPERTY pointing at a JSON file. After that
 * fetch, it gives the file's values instead. The file sets a URL, a sports list, a boolean and a
 * number, read back as the same URL, Sport values in file order, true and a Long.
 */
package com.taltanix.bw.wrapper.rc

import com.taltanix.bw.AppTestRunner
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivenix.favourites.data.enums.Sport
import com.taltanix.bw.data.constants.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AppTestRunner::class)
class GoogleRemoteConfigWrapperTest {

    @After
    fun clearSetting() {
        // System properties outlive the test in the JVM, so the file setting is removed
        // afterwards.
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    }

    @Test
    fun givesTheAppDefaultsUntilAFetchActivatesTheValuesOfTheFileTheSettingNames() {

        // the app's defaults
        assertEquals("https://static.example/scores/scores_banner.html", GoogleRemoteConfigWrapper.adsUrl)
        assertEquals(7, GoogleRemoteConfigWrapper.sports.size)
        assertFalse(GoogleRemoteConfigWrapper.isTvChannelEnabled)

        val file = File.createTempFile("remote-config", ".json")
        file.writeText("""{"config_ad_url": "http://127.0.0.1/banner.html", "config_sports": "TENNIS,CRICKET", "tv_channels": true, "config_interval_short": 5}""")
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)

        var fetched = false
        GoogleRemoteConfigWrapper.fetchAndActivate(object : RemoteConfigWrapper.RemoteConfigFetchInterface {
            override fun remoteConfigFetched() {
                fetched = true
            }
        })
        // Runs the main looper's pending tasks, so a callback delivered on it has run before
        // fetched is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fetched)
        assertEquals("http://127.0.0.1/banner.html", GoogleRemoteConfigWrapper.adsUrl)
        assertEquals(arrayListOf(Sport.TENNIS, Sport.CRICKET), GoogleRemoteConfigWrapper.sports)
        assertTrue(GoogleRemoteConfigWrapper.isTvChannelEnabled)
        assertEquals(5L, GoogleRemoteConfigWrapper.intervalShort)
    }
}
