/*
 * Onboarding child screen where the user picks favourite teams for the active sport, from either a
 * preloaded popular list or search results. It shares a SearchViewModel owned by the parent
 * fragment. Typing forwards text to that view model, and its keyword, mode and team LiveData flow
 * back here. setViewsOnDataChange then picks which list to show from the last mode received.
 * Picking a sport through the selector callback resets to preloaded mode, refetches popular teams
 * and rebuilds the selector, sport header and search box.
 */
package com.taltanix.bw.ui.fragment.onboarding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.component.function.OnBoardingFavouritesComponent
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.databinding.FragmentOnboardingFavouritesChild1Binding
import com.taltanix.bw.interfaces.OnBoardingTeamInterface
import com.taltanix.bw.io.viewmodel.SearchViewModel
import com.taltanix.bw.ui.adapter.recyclerview.function.onboarding.OnboardingSportAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.onboarding.OnboardingTeamAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone
import com.mivenix.favourites.ui.utils.ViewUtils.visible

class OnboardingFavouritesChild1Fragment() : BaseChildFragment<FragmentOnboardingFavouritesChild1Binding>(),
    OnBoardingTeamInterface {

    override fun getTabTitle(): String = ""

    override fun getScreen(): Screen? = null

    private var keyword: String? = null

    /**
     * Tennis is left out of the sport selector each time initSportSelector builds it.
     */
    private val exclude = arrayListOf(Sport.TENNIS)
    private var viewModel: SearchViewModel? = null
    private val onboardingSportAdapter = OnboardingSportAdapter()
    private val onboardingTeamAdapter = OnboardingTeamAdapter(this)

    /**
     * Decides which list setViewsOnDataChange renders; it is updated from searchEnumLiveData and
     * forced back to Preloaded on a sport change.
     */
    private var searchEnum = SearchEnum.Preloaded

    override fun initViewModels() {
        // Scoped to the parent fragment, so child fragments under the same parent get the same
        // SearchViewModel instance and its data.
        viewModel = ViewModelProvider(requireParentFragment() as ViewModelStoreOwner).get(SearchViewModel::class.java)
        viewModel?.fetchPopularTeams()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingFavouritesChild1Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.compSearch?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Runs after every edit, including the setText(null) in initTeamSearch, so
                // resetting the box also reaches the view model.
                viewModel?.onSearchTextChanged(p0.toString(), true)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        binding?.onboardingSport?.adapter = onboardingSportAdapter
        binding?.onboardingTeams?.adapter = onboardingTeamAdapter
        binding?.onboardingTeams?.layoutManager = GridLayoutManager(requireContext(), 2)
        initSportSelector(binding?.compSport?.recyclerView, exclude)

        initSportAdapter()
        initTeamSearch()
        // The loader stays visible until the team adapter reports a change inside setPreloaded.
        showLoading(true)
    }


    override fun subscribeViewModels() {
        viewModel?.keywordLiveData?.observe(viewLifecycleOwner) { keyword = it }
        viewModel?.searchEnumLiveData?.observe(viewLifecycleOwner) { searchEnum = it }
        // Both team streams use the same handler; the list shown depends on whichever searchEnum
        // value was last received, not on which stream fired.
        viewModel?.preloadedTeamsLiveData?.observe(viewLifecycleOwner) { setViewsOnDataChange() }
        viewModel?.searchTeamLiveData?.observe(viewLifecycleOwner) { setViewsOnDataChange() }
    }

    override fun setViewsOnDataChange() {
        // Any other mode leaves the current list untouched.
        when (searchEnum) {
            SearchEnum.Preloaded -> setPreloaded()
            SearchEnum.Search -> setSearch()
            else -> {}
        }
    }


    private fun initSportAdapter() {
        val teams = OnBoardingFavouritesComponent.getTeamsForSport(SportWrapper.getActiveSport())
        // A null team list counts as zero for the sport header.
        onboardingSportAdapter.setItems(SportWrapper.getActiveSport(), teams?.size ?: 0)
    }

    private fun initTeamSearch() {
        binding?.compSearch?.editText?.clearFocus()
        // Clearing the text fires afterTextChanged, so the view model is also sent the emptied
        // search.
        binding?.compSearch?.editText?.setText(null)

        // Each listed sport gets its own hint, and any other sport gets an empty hint.
        binding?.compSearch?.editText?.hint = when (SportWrapper.getActiveSport()) {
            Sport.BASEBALL -> getString(R.string.on_boarding_search_baseball)
            Sport.SOCCER -> getString(R.string.on_boarding_search_soccer)
            Sport.AMERICAN_FOOTBALL -> getString(R.string.on_boarding_search_american_football)
            Sport.RUGBY_UNION -> getString(R.string.on_boarding_search_rugby_union)
            Sport.CRICKET -> getString(R.string.on_boarding_search_cricket)
            Sport.BASKETBALL -> getString(R.string.on_boarding_search_basketball)
            Sport.ICE_HOCKEY -> getString(R.string.on_boarding_search_hockey)
            Sport.TENNIS -> getString(R.string.on_boarding_search_tennis)
            else -> ""
        }
    }


    private fun setPreloaded() {
        // Shows the sport list and the "not listed" section once preloaded teams arrive, then hides the loader
        onboardingTeamAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                // The sport list and the not-listed section appear only with at least one team
                // while still in Preloaded mode, but the loader is hidden on any change, even an
                // empty list.
                if (onboardingTeamAdapter.itemCount > 0 && searchEnum == SearchEnum.Preloaded) {
                    binding?.onboardingSport?.visible()
                    binding?.notListedLayout?.visible()
                }

                showLoading(false)
            }
        })

        onboardingTeamAdapter.setItems(viewModel?.popularTeams?.teams)
        binding?.onboardingTeams?.scrollToPosition(0)
        // Both the grid and the outer scroll view are reset, so new results start at the top.
        binding?.nestedScrollView?.scrollTo(0, 0)
    }

    private fun setSearch() {
        onboardingTeamAdapter.setItems(viewModel?.searchTeams)
        binding?.onboardingTeams?.scrollToPosition(0)
        binding?.nestedScrollView?.scrollTo(0, 0)
        // While search results are shown, the not-listed section is hidden; only the preloaded
        // path shows it again.
        binding?.notListedLayout?.gone()
    }

    private fun showLoading(show: Boolean) {
        // The flag is passed straight to the loader's visibility helper.
        binding?.loading?.setCustomVisibilityGone(show)
    }


    override fun changeSport(sport: Sport) {
        // Reselecting the active sport does nothing, so there is no refetch or reset.
        if (sport != SportWrapper.getActiveSport()) {
            showLoading(true)
            SportWrapper.setActiveSport(sport)
            // The mode is reset locally before fetching, so the popular teams that arrive are
            // rendered as preloaded whatever the mode LiveData last held.
            searchEnum = SearchEnum.Preloaded
            viewModel?.fetchPopularTeams()
            initSportSelector(binding?.compSport?.recyclerView, exclude)
            initSportAdapter()
            initTeamSearch()
        }
    }

    /**
     * OnboardingTeamAdapter gets this fragment as its OnBoardingTeamInterface; this refreshes the
     * team count in the sport header.
     */
    override fun teamsChanged() {
        initSportAdapter()
    }


}
