/*
 * Shows a two-page onboarding flow for choosing favourite teams inside a ViewPager2 and finishes
 * onboarding by saving those favourites. Both child pages are created once in onCreate and handed
 * to the pager adapter in onViewCreated. Swiping is turned off, so pages change only through the
 * button listeners. Moving forward requires at least one team to be chosen. The confirm and skip
 * buttons both lead to openMainActivity, which saves the favourites and then hands control to the
 * hosting activity.
 */
package com.taltanix.bw.ui.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taltanix.bw.R
import com.taltanix.bw.component.function.OnBoardingFavouritesComponent
import com.taltanix.bw.databinding.FragmentOnboardingFavouritesParentBinding
import com.taltanix.bw.root.utils.ToastUtils
import com.taltanix.bw.ui.activity.OnboardingFavouritesActivity
import com.taltanix.bw.ui.adapter.viewpager.OnBoardingFavouritesViewPager2Adapter
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class OnboardingFavouritesParentFragment : Fragment() {

    /**
     * Filled once by initFragments, with page 0 and page 1 in that order, and shared with the
     * pager adapter as its page list.
     */
    private val fragments = mutableListOf<Fragment>()

    private var index = 0
    /**
     * Set on the first call to openMainActivity so that repeated taps on skip or confirm do not
     * start a second save.
     */
    private var inProgress = false
    private var binding: FragmentOnboardingFavouritesParentBinding? = null

    // kept as a field so its adapter can be refreshed before moving to the second page
    private val fragment2 = OnboardingFavouritesChild2Fragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsWrapper.trackScreen(Sport.UNKNOWN, Screen.ONBOARDING_FAVOURITES)

        // Because of the isEmpty check in initFragments, a repeat call does not add the pages
        // twice.
        initFragments()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingFavouritesParentBinding.inflate(inflater, container, false)
        // Not null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The index field starts at 0, so the first layout shows the skip/next button group.
        setButtons(index = index)
    }

    private fun initFragments() {
        if (fragments.isEmpty()) {
            fragments.add(OnboardingFavouritesChild1Fragment())
            fragments.add(fragment2)
        }
    }

    private fun initViews() {

        binding?.viewPager?.also {
            it.adapter = OnBoardingFavouritesViewPager2Adapter(fragment = this@OnboardingFavouritesParentFragment, fragments = fragments)
            // With swiping disabled, the only way to reach page 1 is moveToNextPage, so its team
            // check cannot be bypassed.
            it.isUserInputEnabled = false
        }

        binding?.skip?.setOnClickListener {

            skipOnBoarding()

        }

        binding?.nextButtonLayout?.setOnClickListener {

            moveToNextPage()
        }

        binding?.previousButton?.setOnClickListener {

            moveToPreviousPage()
        }

        binding?.confirmButton?.setOnClickListener {

            openMainActivity()
        }
    }

    /**
     * Each layout's visibility depends only on its own comparison. With index 0, the skip/next
     * group gets true and the previous/confirm group gets false, and index 1 reverses this.
     */
    private fun setButtons(index: Int) {
        binding?.skipNextLayout?.also {
            ViewUtils.setCustomVisibilityGone(it, index == 0)
        }

        binding?.previousConfirmLayout?.also {
            ViewUtils.setCustomVisibilityGone(it, index == 1)
        }
    }

    private fun moveToNextPage() {

        // When no team is chosen, the pager stays on page 0, an analytics event is sent and a red
        // error toast is shown.
        if (OnBoardingFavouritesComponent.areThereAnyTeams()) {
            setButtons(index = 1)
            // The second page's adapter is refreshed before it is scrolled into view, so it shows
            // the current choices.
            updateAdapter()
            // The index field is still 0 here, so this targets page 1.
            binding?.viewPager?.setCurrentItem(index + 1)
        } else {
            OnBoardingFavouritesComponent.analyticsNext()

            ToastUtils.showCustomToast(
                context = requireContext(),
                toastColor = ToastUtils.ToastColor.RED,
                message = getString(R.string.on_boarding_button_next_error)
            )
        }
    }

    private fun moveToPreviousPage() {
        setButtons(index = 0)
        binding?.viewPager?.setCurrentItem(index - 1)
    }

    private fun skipOnBoarding() {

        OnBoardingFavouritesComponent.analyticsSkip()

        openMainActivity()
    }

    private fun updateAdapter() {
        fragment2.updateAdapter()
    }

    private fun openMainActivity() {
        if(!inProgress) {
            inProgress = true
            binding?.loading?.also { ViewUtils.visible(it) }

            // In the callback, onboarding is marked finished first, and then the host is asked to
            // open the main screen. The cast requires this fragment to be hosted by
            // OnboardingFavouritesActivity, or it throws ClassCastException.
            OnBoardingFavouritesComponent.setFavouritesForAllTeams(
                object : OnBoardingFavouritesComponent.OnSetFavouritesCompleted {
                    override fun finished() {

                        OnBoardingFavouritesComponent.setOnboardingFinished()

                        (activity as OnboardingFavouritesActivity).openMainActivity()
                    }
                }
            )
        }
    }
}
