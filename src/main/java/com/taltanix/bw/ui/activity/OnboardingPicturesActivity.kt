/*
 * Hosts the pictures onboarding fragment and opens MainActivity when it ends, closing the
 * onboarding behind it.
 */
package com.taltanix.bw.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.taltanix.bw.R
import com.taltanix.bw.databinding.ActivityOnboardingPicturesBinding
import com.taltanix.bw.ui.fragment.onboarding.OnboardingPicturesParentFragment

/**
 * Onboarding in pictures: hosts [OnboardingPicturesParentFragment] in its nav host.
 */
class OnboardingPicturesActivity : AppCompatActivity() {

    private var binding: ActivityOnboardingPicturesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingPicturesBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // A null savedInstanceState marks a fresh start; on recreation the restored fragment stays
        // instead of being swapped for a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, OnboardingPicturesParentFragment())
                .commit()
        }
    }

    /**
     * MainActivity is started before finishAffinity ends this activity and those under it with the
     * same affinity.
     */
    fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }
}
