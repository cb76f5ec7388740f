package com.taltanix.bw

import android.content.Context
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.mivenix.favourites.utils.ApiGoogleUtils
import com.mivenix.odds.data.enums.OddsRemoteConfig
import com.taltanix.bw.component.function.odds.OddsVisibilityComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A phone without Play services (a Huawei one): the app takes its Huawei branch, where odds and the bet slip stay off.
 * ApiGoogleUtils asks Play services once a process: the package instrumented here gives this test a sandbox (a process)
 * of its own, apart from the tests' phone with Play services.
 */
@RunWith(AppTestRunner::class)
@Config(
    qualifiers = "w411dp-h891dp",
    shadows = [HuaweiBranchTest.PlayServicesMissing::class],
    instrumentedPackages = ["com.mivenix.favourites.utils"]
)
class HuaweiBranchTest {

    /**
     * Makes Play services report SERVICE_MISSING, only in this test's sandbox.
     */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesMissing {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SERVICE_MISSING
    }

    @After
    fun clearRemoteConfigSetting() {
        System.clearProperty("bw.remoteconfig.file")
    }

    @Test
    fun oddsAndTheBetSlipStayOffWhateverTheRemoteConfigSays() {
        val main = AppScreen.startMainActivity()
        AppScreen.awaitTexts(main) { it.contains("North City") }
        // False because of the shadow, read once in this test's own process.
        assertFalse(ApiGoogleUtils.isApiAvailable)
        // DISABLED even though the sample remote config turns odds on.
        assertEquals(OddsRemoteConfig.DISABLED, OddsVisibilityComponent.getOddsRemoteConfig())
        // The bet slip entry is GONE, not merely invisible.
        assertEquals(View.GONE, main.findViewById<View>(R.id.menuBetSlipLayout)!!.visibility)
    }
}
