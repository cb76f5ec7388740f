/*
 * Shows the favourites onboarding in one fragment and, through openMainActivity, leaves it for
 * MainActivity.
 */
package com.taltanix.bw.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.taltanix.bw.R
import com.taltanix.bw.databinding.ActivityOnboardingFavouritesBinding
import com.taltanix.bw.ui.fragment.onboarding.OnboardingFavouritesParentFragment

/**
 * Onboarding of favourite sports and teams: hosts [OnboardingFavouritesParentFragment] in its nav host.
 */
class OnboardingFavouritesActivity : AppCompatActivity() {

    private var binding: ActivityOnboardingFavouritesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingFavouritesBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // The fragment is added only on a first start; after a recreation the fragment manager
        // restores the existing one, and replacing it would drop its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, OnboardingFavouritesParentFragment())
                .commit()
        }
    }

    fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finishAffinity closes this activity and those below it with the same affinity, so back
        // from MainActivity does not return here.
        finishAffinity()
    }
}
