/*
 * Second onboarding child screen showing one expandable list, with no view model and nothing done
 * on data changes. The adapter is created with the fragment, attached when views are built, and
 * can be reattached on demand to rebuild the list.
 */
package com.taltanix.bw.ui.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.FragmentOnboardingFavouritesChild2Binding
import com.taltanix.bw.ui.adapter.expandable.OnboardingParentExpandableAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.data.enums.Screen

class OnboardingFavouritesChild2Fragment() : BaseChildFragment<FragmentOnboardingFavouritesChild2Binding>() {

    override fun getTabTitle(): String = ""
    override fun getScreen(): Screen? = null
    override fun setViewsOnDataChange() {
    }

    override fun subscribeViewModels() {

    }

    /**
     * Created with the fragment rather than the view, so its state outlives binding recreation.
     */
    private val onboardingAdapter = OnboardingParentExpandableAdapter()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingFavouritesChild2Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.onboarding?.adapter = onboardingAdapter
    }

    // Re-attaches the adapter so the list is rebuilt
    fun updateAdapter() {
        // Nulling first forces a real detach, so reattaching the same instance rebinds every row
        // from the adapter's current data.
        binding?.onboarding?.adapter = null
        binding?.onboarding?.adapter = onboardingAdapter
    }
}
