/*
 * Hosts the live and upcoming match tabs in a ViewPager2 with a tab layout, a toolbar and a sport
 * selector. It creates the menu, live and upcoming view models in its own scope, and the child
 * fragments fetch them through their parent, so both sides observe the same data. When the menu
 * view model's mutableLiveData emits or a tab is selected, every tab's text is rebuilt from the
 * matching child's getTabTitle.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentTypeViewpager2SelectorBinding
import com.taltanix.bw.io.viewmodel.MenuLiveViewModel
import com.taltanix.bw.io.viewmodel.MenuUpcomingViewModel
import com.taltanix.bw.io.viewmodel.MenuViewModel
import com.taltanix.bw.ui.fragment.base.BaseParentFragment

class LiveParentFragment : BaseParentFragment<FragmentTypeViewpager2SelectorBinding>() {

    private var parentViewModel: MenuViewModel? = null
    private var childLiveViewModel: MenuLiveViewModel? = null
    private var childUpcomingViewModel: MenuUpcomingViewModel? = null

    private var isLiveReady: Boolean = false
    private var isUpcomingReady: Boolean = false

    override fun initViewModels() {
        super.initViewModels()
        parentViewModel = ViewModelProvider(this).get(MenuViewModel::class.java)
        childLiveViewModel = ViewModelProvider(this).get(MenuLiveViewModel::class.java)
        // These are created with this fragment as owner. Children that ask their parent's provider
        // for the same classes get these instances.
        childUpcomingViewModel = ViewModelProvider(this).get(MenuUpcomingViewModel::class.java)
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
        initActiveFragment(ActiveFragmentEnum.LIVE)
        initToolbar(binding?.compToolbar, MenuStateEnum.LIVE)
        initSportSelector(binding?.compSport?.recyclerView, arrayListOf())
        // The fragment list must be filled before initViewPager builds the pager and tabs from it.
        initFragments()
        initViewPager()
        showAdsBanner(show = true)
    }

    override fun subscribeViewModels() {
        parentViewModel
            ?.mutableLiveData
            ?.observe(viewLifecycleOwner) {
                updateTabTitles()
            }
        childLiveViewModel
            ?.countLiveData
            ?.observe(viewLifecycleOwner) {
                isLiveReady = true
            }
        childUpcomingViewModel
            ?.countLiveData
            ?.observe(viewLifecycleOwner) {
                isUpcomingReady = true
            }
    }

    override fun initFragments() {
        // The list is filled only when it is empty, so a recreated view does not add a second pair
        // of children.
        if (fragments.isNullOrEmpty()) {
            fragments.add(LiveChildLiveFragment())
            fragments.add(LiveChildUpcomingFragment())
        }
    }

    private fun initViewPager() {
        initViewpager2(
            binding?.compViewPager?.viewPager,
            binding?.compTabs?.tabLayout,
            tabMode = 1
        )
        binding
            ?.compViewPager
            ?.viewPager
            ?.offscreenPageLimit = viewPagerOffscreenPageLimit
    }

    override fun onTabSelected(position: Int) {
        super.onTabSelected(position)
        // Rebuilds titles after the base class has handled the selection.
        updateTabTitles()
    }

    @Synchronized
    private fun updateTabTitles() {
        binding
            ?.compTabs
            ?.tabLayout
            ?.apply {
                // Titles are set only once the tab layout has one tab per fragment; before that
                // the call does nothing, and tab i takes its text from fragments[i].
                if (tabCount == fragments.size)
                    for (i in 0 until tabCount)
                        setTabText(
                            tab = getTabAt(i),
                            text = fragments[i].getTabTitle()
                        )
            }
    }
}
