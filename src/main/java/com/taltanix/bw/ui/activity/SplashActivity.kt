/*
 * Shows the splash layout while the remote configuration is fetched. It then opens the favourites
 * onboarding, the pictures onboarding or MainActivity, in that order of preference. A 10-second
 * fallback on the same handler opens MainActivity if the fetch has not answered by then.
 */
package com.taltanix.bw.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.taltanix.bw.R
import com.taltanix.bw.component.function.OnBoardingFavouritesComponent
import com.taltanix.bw.component.function.OnBoardingPicturesComponent
import com.taltanix.bw.wrapper.SportWrapper
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class SplashActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        getRemoteConfig()
        ensureThatAppStart()
    }

    private fun getRemoteConfig() {
        RemoteConfigWrapper.fetchAndActivate(object : RemoteConfigWrapper.RemoteConfigFetchInterface {
            override fun remoteConfigFetched() {
                // The fallback may already have navigated, and finishAffinity leaves isFinishing
                // true, so a late fetch result does nothing.
                if (!isFinishing) {
                    SportWrapper.updateAvailableSports()
                    if (OnBoardingFavouritesComponent.isOnboardingAvailable()) {
                        startActivity(OnboardingFavouritesActivity::class.java)
                    } else if (OnBoardingPicturesComponent.isOnboardingAvailable()) {
                        startActivity(OnboardingPicturesActivity::class.java)
                    } else {
                        openMainActivity()
                    }
                }
            }
        })
    }

    private fun ensureThatAppStart() {
        handler.postDelayed({ if (!isFinishing) openMainActivity() }, 10000)
    }

    private fun openMainActivity() {
        startActivity(MainActivity::class.java)
    }

    private fun startActivity(activityClass: Class<out Activity>?) {
        // Dropping the pending fallback stops it from launching MainActivity a second time after
        // this navigation.
        handler.removeCallbacksAndMessages(null)
        startActivity(Intent(this, activityClass))
        // Finishes this activity and those below it in the task that share its affinity, so Back
        // does not return to the splash.
        finishAffinity()
    }
}
