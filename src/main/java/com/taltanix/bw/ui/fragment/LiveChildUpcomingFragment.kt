/*
 * Shows the list of upcoming matches inside a parent fragment and keeps its tab title in step with
 * the match count. It reads items and a count from an upcoming-matches view model and a menu view
 * model, both taken from the parent fragment's scope so the parent works with the same instances.
 * New items go to the adapter and then decide whether the list or the empty-state message is
 * shown. A new count is stored and the menu view model is asked to update tab titles, which read
 * getTabTitle. Both periodic refreshes and pull-to-refresh end in callEndpointInMainInterval.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.bw.io.viewmodel.MenuUpcomingViewModel
import com.taltanix.bw.io.viewmodel.MenuViewModel
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.IntervalWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomDrawableTop
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomText
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.visible
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveChildUpcomingFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private val adapter = MatchesListAdapter(ActiveFragmentEnum.UPCOMING, MatchesListType.MATCHES)
    private var matchesViewModel: MenuUpcomingViewModel? = null
    private var menuViewModel: MenuViewModel? = null
    /**
     * Last count received from countLiveData; -1 means none has arrived yet, which getTabTitle
     * treats as no title.
     */
    private var count = -1

    override fun getScreen() = Screen.LIVE_UPCOMING

    override fun getTabTitle(): String {
        // With count 7 the title is two spaces, the upcoming string, then " (7)"; before any count
        // arrives it is an empty string.
        return if (count != -1)
            "  ${AppWrapper.getContext().getString(R.string.upcoming)} ($count)"
        else
            ""
    }

    override fun getMainRefreshInterval() = IntervalWrapper.getIntervalForToday()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsWrapper.trackSport(SportWrapper.getActiveSport())
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to the parent fragment, not to this one, so the parent and its other children get
        // the same instances.
        menuViewModel = ViewModelProvider(requireParentFragment()).get(MenuViewModel::class.java)
        matchesViewModel = ViewModelProvider(requireParentFragment()).get(MenuUpcomingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeRecyclerviewCenterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun subscribeViewModels() {
        matchesViewModel
            ?.itemsLiveData
            ?.observe(viewLifecycleOwner) {
                // The view update runs right after the list is handed over, so the empty-state
                // check and the end of the refresh spinner follow each new emission.
                adapter.submitList(it)
                setViewsOnDataChange()
            }
        matchesViewModel
            ?.countLiveData
            ?.observe(viewLifecycleOwner) {
                // The count is stored before the title update so getTabTitle returns the new
                // number when the titles are rebuilt.
                count = it!!
                menuViewModel?.updateTabTitles()
            }
    }

    override fun initViews() {
        setRecyclerView(binding?.compSwipe?.recyclerView, this.adapter)
        binding
            ?.compSwipe
            ?.refresh
            ?.setOnRefreshListener(this)

        // The error view is the empty-state message that setViewsOnDataChange shows when the
        // adapter has no items.
        binding?.compError?.error?.setCustomDrawableTop(R.drawable.ic_icon_menu_live)
        binding?.compError?.error?.setCustomText(
            getString(R.string.there_are_no_upcoming_matches_at_the_moment)
        )
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // Fetches upcoming matches; the results come back through the itemsLiveData and
        // countLiveData observed in subscribeViewModels.
        matchesViewModel?.callDateEndpoint()
    }

    override fun setViewsOnDataChange() {
        if (adapter.itemCount > 0) {
            binding
                ?.compError
                ?.error
                ?.gone()
            binding
                ?.compSwipe
                ?.recyclerView
                ?.visible()
            footerSpanishAdapter.setVisible()
        } else {
            binding
                ?.compError
                ?.error
                ?.visible()
            binding
                ?.compSwipe
                ?.recyclerView
                ?.gone()
        }
        // Cleared on every data change, whether or not a pull-to-refresh started the load.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnBetSlipChanged) {
        // Rebinds every row so it can reflect the new bet slip; the match list itself is not
        // fetched again.
        adapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        binding
            ?.compSwipe
            ?.refresh
            ?.isRefreshing = true
        // The spinner set above stays on until the next item emission reaches
        // setViewsOnDataChange.
        callEndpointInMainInterval()
    }
}
