/*
 * Shows the onboarding picture screens as swipeable pages with a tab indicator, then marks
 * onboarding finished and hands control to the hosting activity. In onCreate, one child page is
 * built per screen the component supplies. In onViewCreated, the pager, listeners and labels are
 * wired. The index field follows the selected page and decides whether the skip/next pair or the
 * single start button is visible. Both skip and start lead to the same finishing path.
 */
package com.taltanix.bw.ui.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.taltanix.bw.R
import com.taltanix.bw.component.function.OnBoardingPicturesComponent
import com.taltanix.bw.databinding.FragmentOnboardingPicturesParentBinding
import com.taltanix.bw.ui.activity.OnboardingPicturesActivity
import com.taltanix.bw.ui.adapter.viewpager.OnBoardingPicturesViewPagerAdapter
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class OnboardingPicturesParentFragment : Fragment() {

    var binding: FragmentOnboardingPicturesParentBinding? = null

    /**
     * Holds the selected page position; the page listener writes it, and setButtons and
     * moveToNextPage read it.
     */
    var index: Int = 0

    /**
     * The child pages are kept on the fragment rather than the view, so a recreated view reuses
     * the same list.
     */
    var fragments: MutableList<OnboardingPicturesChildFragment> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsWrapper.trackScreen(Sport.UNKNOWN, Screen.ONBOARDING_PICTURES)

        initFragments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingPicturesParentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // The page listener only fires on later changes, so the buttons for the current page must
        // be applied here.
        setButtons(index)
    }

    private fun initFragments() {
        // Building only when empty stops the pages being added twice if this runs again. If the
        // component has no screens or a null screen list, no pages are added.
        if (fragments.isEmpty()) {
            OnBoardingPicturesComponent.onboardingScreens?.screens?.let {
                for (i in 0 until it.size) {
                    // Each page gets its own position and screen data; for example, three screens
                    // give pages 0, 1 and 2.
                    fragments.add(OnboardingPicturesChildFragment.getInstance(i, it[i]))
                }
            }
        }
    }

    private fun initViews() {
        // Pages go through childFragmentManager, so they are nested under this fragment.
        binding?.viewPager?.adapter =
            OnBoardingPicturesViewPagerAdapter(childFragmentManager, fragments)
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                index = position
                setButtons(index)
            }

        })
        // Tabs are taken from the pager's adapter, so this runs after the adapter is set.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        binding?.skipButtonLayout?.setOnClickListener {
            openMainActivity()
        }
        binding?.skipButtonTextView?.text = OnBoardingPicturesComponent.getSkipButton()
        binding?.nextButtonLayout?.setOnClickListener {
            moveToNextPage()
        }
        binding?.nextButtonTextView?.text = OnBoardingPicturesComponent.getNextButton()
        binding?.startButton?.text = OnBoardingPicturesComponent.getStartButton()
        binding?.startButton?.setOnClickListener {
            openMainActivity()
        }
    }

    private fun setButtons(index: Int) {
        // The last screen shows only the start button; any other screen shows skip and next.
        if (OnBoardingPicturesComponent.isLastScreen(index)) {
            binding?.skipNextLayout?.let { ViewUtils.gone(it) }
            binding?.startLayout?.let { ViewUtils.visible(it) }
        } else {
            binding?.skipNextLayout?.let { ViewUtils.visible(it) }
            binding?.startLayout?.let { ViewUtils.gone(it) }

        }
    }

    private fun moveToNextPage() {
        // The move goes one page forward, for example from index 1 to 2. onPageSelected then
        // updates index and the buttons.
        binding?.viewPager?.currentItem = index + 1
    }

    /**
     * The host must be OnboardingPicturesActivity, or the cast below throws. The start button's
     * listener is removed and the button is relabelled and greyed, so repeated taps cannot launch
     * twice.
     */
    private fun openMainActivity() {
        binding?.startButton?.setOnClickListener(null)
        binding?.startButton?.text = getString(R.string.system_launching)
        binding?.startButton?.let { ViewUtils.setCustomBackgroundTintList(it, R.color.color_gray_80) }

        // The finished flag is set before the hand-off to the activity.
        OnBoardingPicturesComponent.setOnboardingFinished()

        (activity as OnboardingPicturesActivity).openMainActivity()
    }
}
