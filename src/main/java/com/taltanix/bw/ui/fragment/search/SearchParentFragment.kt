/*
 * Hosts the search screen: a search bar above a tabbed pager of child search fragments. It owns
 * the SearchViewModel, scoped to itself, and forwards every edit in the search field to
 * onSearchTextChanged. A child that requests the view model from its parent, as the teams tab
 * does, gets this instance and reacts to the typed text. initViews builds the fragment list before
 * the pager that displays it.
 */
package com.taltanix.bw.ui.fragment.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentTypeViewpagerSearchBinding
import com.taltanix.bw.io.viewmodel.SearchViewModel
import com.taltanix.bw.ui.fragment.base.BaseParentFragment
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport

class SearchParentFragment : BaseParentFragment<FragmentTypeViewpagerSearchBinding>() {
    private var viewModel: SearchViewModel? = null
    override fun getScreen(): Screen = Screen.SEARCH

    override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTypeViewpagerSearchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.SEARCH)
        initToolbar(binding?.compToolbar, MenuStateEnum.NONE)
        initSearchBar()
        initFragments()
        initViewPager()
        showAdsBanner(false)
    }

    private fun initSearchBar() {
        binding?.compSearch?.editText?.hint = hint
        binding?.compSearch?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // This is called after every edit, including deletions, with the whole current
                // text and false.
                viewModel?.onSearchTextChanged(editable.toString(), false)
            }
        })
    }

    override fun initFragments() {
        // The list is filled only once, so recreating the view keeps the existing tabs instead of
        // adding duplicates.
        if (fragments.isEmpty()) {
            fragments.add(SearchChildLeaguesFragment())
            // The leagues and matches tabs always appear, teams is dropped for tennis, and players
            // depends on SportWrapper, giving two to four tabs.
            if (getActiveSport() !== Sport.TENNIS) fragments.add(SearchChildTeamsFragment())
            if (SportWrapper.isPlayerDetailAllowed()) fragments.add(SearchChildPlayersFragment())
            fragments.add(SearchChildMatchesFragment())
        }
    }

    private fun initViewPager() {
        val viewPager = binding?.compViewPager?.viewPager
        val compTabs = binding?.compTabs?.tabLayout
        initViewpager2(viewPager, compTabs, 1)
    }

    private val hint: String
        get() = when (getActiveSport()) {
            Sport.SOCCER -> getString(R.string.search_for_teams_leagues_matches_soccer)
            Sport.TENNIS -> getString(R.string.search_for_teams_leagues_matches_tennis)
            else -> getString(R.string.search_for_teams_leagues_matches_default)
        }
}
