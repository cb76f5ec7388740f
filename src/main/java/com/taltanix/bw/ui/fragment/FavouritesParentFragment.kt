/*
 * Hosts the favourites screen, with a toolbar, a sport selector, an ad banner and three child tabs
 * (matches, teams, leagues) in a ViewPager2 with tabs. It owns a MenuViewModel scoped to itself.
 * Child fragments reach that same instance through their parent and signal it, and this fragment's
 * observer then rewrites every tab's text from its child's getTabTitle.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentTypeViewpager2SelectorBinding
import com.taltanix.bw.io.viewmodel.MenuViewModel
import com.taltanix.bw.ui.fragment.base.BaseParentFragment

class FavouritesParentFragment : BaseParentFragment<FragmentTypeViewpager2SelectorBinding>() {

    private var updateTitleViewModel: MenuViewModel? = null

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to this fragment, so a child calling ViewModelProvider(requireParentFragment())
        // gets this same instance.
        updateTitleViewModel = ViewModelProvider(this)[MenuViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeViewpager2SelectorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.FAVOURITES)
        initToolbar(binding?.compToolbar, MenuStateEnum.FAVOURITES)
        initSportSelector(binding?.compSport?.recyclerView, arrayListOf())
        // The fragments list is filled before the view pager is set up.
        initFragments()
        initViewPager()
        showAdsBanner(true)
    }

    override fun subscribeViewModels() {
        updateTitleViewModel?.mutableLiveData?.observe(viewLifecycleOwner) {
            updateTabTitles()
        }
    }

    override fun initFragments() {
        // The guard keeps the list from gaining duplicate children when initViews runs again on a
        // reused fragment instance. The order of adding sets the tab positions: 0 matches, 1
        // teams, 2 leagues.
        if (fragments.isEmpty()) {
            fragments.add(FavouritesChildMatchesFragment())
            fragments.add(FavouritesChildTeamsFragment())
            fragments.add(FavouritesChildLeaguesFragment())
        }
    }

    private fun initViewPager() {
        initViewpager2(
            binding?.compViewPager?.viewPager,
            binding?.compTabs?.tabLayout,
            TabLayout.GRAVITY_CENTER
        )
    }

    private fun updateTabTitles() {
        binding?.compTabs?.tabLayout?.let {
            // Titles are applied only when the tab count equals the number of fragments, so each
            // tab index maps to the matching child; if the counts differ, nothing is updated.
            if (it.tabCount == fragments.size) {
                for (position in 0 until it.tabCount) {
                    val tab: TabLayout.Tab? = it.getTabAt(position)
                    val fragment = fragments[position]
                    setTabText(tab, fragment.getTabTitle())
                }
            }
        }
    }
}
