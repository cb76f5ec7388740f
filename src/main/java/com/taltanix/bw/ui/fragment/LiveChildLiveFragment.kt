/*
 * Shows live matches in a pull-to-refresh list, or an empty-state message when there are none. Its
 * view models are scoped to the parent fragment. MenuLiveViewModel supplies the match list and a
 * count, and the count reaches the tab title through MenuViewModel.updateTabTitles. Data is
 * reloaded through callDateEndpoint on the base class's main interval and on a manual pull. Each
 * list delivery updates visibility and stops the refresh spinner. Bet slip change events rebind
 * every row.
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
import com.taltanix.bw.io.viewmodel.MenuLiveViewModel
import com.taltanix.bw.io.viewmodel.MenuViewModel
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.IntervalWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveChildLiveFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until initViewModels runs, so every use goes through a null check.
     */
    private var matchesViewModel: MenuLiveViewModel? = null
    private var menuViewModel: MenuViewModel? = null
    private val adapter: MatchesListAdapter = MatchesListAdapter(ActiveFragmentEnum.LIVE, MatchesListType.MATCHES)
    /**
     * A value of -1 means no count has arrived yet, and getTabTitle then returns an empty string.
     */
    private var count = -1

    override fun getScreen(): Screen = Screen.LIVE_LIVE

    /**
     * For example, a count of 5 gives two leading spaces, the live string, then " (5)".
     */
    override fun getTabTitle(): String = if (count != -1) "  " + AppWrapper.getContext().getString(R.string.live) + " (" + count + ")" else ""

    override fun getMainRefreshInterval(): Long = IntervalWrapper.getIntervalForLive()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsWrapper.trackSport(SportWrapper.getActiveSport())
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoping to the parent fragment gives any fragment that uses the parent as owner the same
        // instance.
        menuViewModel = ViewModelProvider(requireParentFragment()).get(MenuViewModel::class.java)
        matchesViewModel = ViewModelProvider(requireParentFragment()).get(MenuLiveViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTypeRecyclerviewCenterBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun initViews() {
        setRecyclerView(binding?.compSwipe?.recyclerView, adapter)
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)
        binding?.compError?.error?.let { TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_icon_menu_live) }
        binding?.compError?.error?.let { TextViewUtils.setCustomText(it, getString(R.string.there_are_no_live_matches_at_the_moment)) }
    }

    override fun subscribeViewModels() {
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime rather than the
        // fragment's.
        matchesViewModel?.itemsLiveData?.observe(viewLifecycleOwner) { matchList ->
            adapter.submitList(matchList)
            setViewsOnDataChange()
        }
        matchesViewModel?.countLiveData?.observe(viewLifecycleOwner) { count ->
            this.count = count
            menuViewModel?.updateTabTitles()
        }
    }

    override fun setViewsOnDataChange() {
        // The adapter's item count decides between the list and the empty-state message.
        if (adapter.getItemCount() > 0) {
            binding?.compError?.error?.let { ViewUtils.gone(it) }
            binding?.compSwipe?.recyclerView?.let { ViewUtils.visible(it) }
            footerSpanishAdapter.setVisible()
        } else {
            binding?.compError?.error?.let { ViewUtils.visible(it) }
            binding?.compSwipe?.recyclerView?.let { ViewUtils.gone(it) }
        }
        // This runs in both branches, so a spinner started by onRefresh stops once data arrives,
        // even when the data is empty.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        matchesViewModel?.callDateEndpoint()
    }

    override fun onRefresh() {
        // The spinner is turned on here only, because the timer calls the same endpoint method
        // without it.
        binding?.compSwipe?.refresh?.isRefreshing = true
        callEndpointInMainInterval()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnBetSlipChanged) {
        // The event's contents are not read, so every row is rebound.
        adapter.notifyDataSetChanged()
    }
}
