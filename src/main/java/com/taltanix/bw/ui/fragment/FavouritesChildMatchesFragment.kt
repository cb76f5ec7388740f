/*
 * Shows the active sport's favourite matches in a swipe-to-refresh list, or an empty-state message
 * when there are none. The view model loads matches for the stored favourite match ids. Each
 * emitted list goes to the adapter, which then switches between list and error view and stops the
 * spinner. Refresh, interval polling and favourite-change events all reload through
 * callEndpointInMainInterval.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.bw.io.viewmodel.MenuMyGamesViewModel
import com.taltanix.bw.io.viewmodel.MenuViewModel
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.FavouriteUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.data.models.bus.OnFavouriteMatchChanged
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FavouritesChildMatchesFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private var adapter = MatchesListAdapter(ActiveFragmentEnum.FAVOURITES_GAMES, MatchesListType.MATCHES)
    private var matchesViewModel: MenuMyGamesViewModel? = null
    private var menuViewModel: MenuViewModel? = null

    override fun getTabTitle(): String {
        // The count comes from the stored favourite ids at call time, not from the loaded list, so
        // 3 ids gives "(3)".
        return "  ${AppWrapper.getContext().getString(R.string.matches)} (${FavouritesWrapper.getMatchFavouriteIds(SportWrapper.getActiveSport()).size})  " // two spaces on each side
    }

    override fun getScreen(): Screen {
        return Screen.FAVOURITES_MATCHES
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the number of match favourites once for each fragment creation.
        AnalyticsWrapper.trackNumberOfFavourites(getActiveSport(), Type.MATCH, FavouritesWrapper.getMatchFavouriteIds(getActiveSport()).size)
    }

    override fun initViewModels() {
        super.initViewModels()
        matchesViewModel = ViewModelProvider(this)[MenuMyGamesViewModel::class.java]
        // Scoped to the parent fragment so the tab-title update sent from eventBus reaches the
        // menu's shared model; requireParentFragment throws when there is no parent.
        menuViewModel = ViewModelProvider(requireParentFragment())[MenuViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeRecyclerviewCenterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        setRecyclerView(binding?.compSwipe?.recyclerView, adapter)
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)
        binding?.compError?.error?.let {
            TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_menu_favourites)
        }
        binding?.compError?.error?.let {
            TextViewUtils.setCustomText(it, getString(R.string.favourites_no_matches))
        }
    }

    override fun subscribeViewModels() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; the !! requires
        // initViewModels to have run first.
        matchesViewModel!!.itemsLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        // An empty result shows the error text and icon set in initViews in place of the list.
        if (adapter.itemCount > 0) {
            footerSpanishAdapter.setVisible()
            binding?.compError?.error?.visibility = View.GONE
            binding?.compSwipe?.recyclerView?.visibility = View.VISIBLE
        } else {
            binding?.compError?.error?.visibility = View.VISIBLE
            binding?.compSwipe?.recyclerView?.visibility = View.GONE
        }
        // Cleared in both branches, so every emission ends a pending refresh.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // The current id set is read on each call, so favourites added or removed since the last
        // poll are used.
        matchesViewModel?.callFavouritesEndpoint(FavouritesWrapper.getMatchFavouriteIds(getActiveSport()))
    }

    override fun onRefresh() {
        // The spinner stays on until the next itemsLiveData emission clears it.
        binding?.compSwipe?.refresh?.isRefreshing = true
        callEndpointInMainInterval()
        // Cleanup runs after the request has read its ids, so this request still includes matches
        // removed here.
        FavouriteUtils.cleanUpExpiredMatches(getActiveSport())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(onFavouriteMatchChanged: OnFavouriteMatchChanged) {
        callEndpointInMainInterval()
        // The tab title shows the favourite count, so it is refreshed whenever a favourite
        // changes.
        menuViewModel?.updateTabTitles()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnBetSlipChanged) {
        // Redraws every row so that rows reflect the changed bet slip.
        adapter.notifyDataSetChanged()
    }
}
