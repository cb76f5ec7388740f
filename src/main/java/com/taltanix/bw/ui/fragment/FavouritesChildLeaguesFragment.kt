/*
 * Shows the favourite leagues (stages) of the active sport in a swipe-refreshable list, or an
 * empty message when there are none. The view model's data LiveData delivers stage lists into the
 * data field. setViewsOnDataChange then switches between the list and the error view and stops the
 * refresh spinner. Fetches go through callEndpointInMainInterval, which onRefresh and the EventBus
 * handler both call. It always passes the favourite ids stored at call time. A MenuViewModel
 * shared with the parent fragment lets a favourite change ask the parent to rebuild its tab
 * titles.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.bw.io.viewmodel.MenuFavouritesLeaguesViewModel
import com.taltanix.bw.io.viewmodel.MenuViewModel
import com.taltanix.bw.ui.adapter.recyclerview.FavouritesStagesAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.data.models.bus.OnFavouriteStageChanged
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavouritesChildLeaguesFragment :
    BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     *  Views
     */

    private var adapter = FavouritesStagesAdapter()

    /**
     *  Data
     */

    private var data: ArrayList<Stage>? = null

    /**
     *  ViewModel
     */

    private var viewModel: MenuFavouritesLeaguesViewModel? = null
    /**
     * Parent-scoped view model, used only to trigger a tab title refresh.
     */
    private var updateTitleViewModel: MenuViewModel? = null

    /**
     *  Abstract children implementation
     */

    override fun getScreen(): Screen {
        return Screen.FAVOURITES_STAGES
    }

    override fun getTabTitle(): String {
        // Rebuilt on every call from the stored ids. With 3 stage favourites it reads the leagues
        // string followed by " (3)", padded with two spaces on each side.
        return "  " + AppWrapper.getContext().getString(R.string.leagues) +
                " (" + FavouritesWrapper.getStageFavouriteIds(SportWrapper.getActiveSport()).size + ")  "
    }

    /**
     *  Abstracts
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reports the stored favourite count once per fragment creation, before any data loads.
        super.onCreate(savedInstanceState)

        // Track number of stage favourites
        AnalyticsWrapper.trackNumberOfFavourites(
            getActiveSport(),
            Type.STAGE,
            FavouritesWrapper.getStageFavouriteIds(getActiveSport()).size
        )
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to this fragment, so the stage list belongs to this page alone.
        viewModel = ViewModelProvider(this).get(MenuFavouritesLeaguesViewModel::class.java)
        // requireParentFragment throws if this fragment has no parent fragment, so it must be
        // hosted inside one.
        updateTitleViewModel =
            ViewModelProvider(requireParentFragment()).get(MenuViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeRecyclerviewCenterBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the force-unwrap cannot fail here.
        return binding!!.root
    }

    override fun initViews() {
        binding?.compSwipe?.let {
            it.recyclerView.adapter = adapter
            it.recyclerView.setHasFixedSize(true)
            it.recyclerView.setItemViewCacheSize(20)
            // Swipe gestures call onRefresh on this fragment.
            it.refresh.setOnRefreshListener(this)
        }

        binding?.compError?.let {
            TextViewUtils.setCustomDrawableTop(it.error, R.drawable.ic_icon_menu_favourites)
            TextViewUtils.setCustomText(it.error, getString(R.string.favourites_no_leagues))
        }
    }

    override fun subscribeViewModels() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not stacked when the view is recreated.
        viewModel!!.data.observe(
            viewLifecycleOwner
        ) { dataChanged: ArrayList<Stage> ->
            data = dataChanged
            // The field is set first because setViewsOnDataChange reads it rather than the
            // argument.
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {

        // No favourite leagues
        if (data.isNullOrEmpty()) {

            // Show empty message
            binding?.compError?.error?.visibility = View.VISIBLE
            // Both null (nothing received yet) and an empty list show the empty message.
            binding?.compSwipe?.recyclerView?.visibility = View.GONE

        } else {

            // Set stages
            adapter.setItems(data!!)
            footerSpanishAdapter.setVisible()

            // Hide empty message
            binding?.compError?.error?.visibility = View.GONE
            binding?.compSwipe?.recyclerView?.visibility = View.VISIBLE

        }

        // Hide refreshing after setting data
        binding?.compSwipe?.let {
            // Runs in both branches, so a spinner started by onRefresh stops whether or not any
            // stages came back.
            it.refresh.isRefreshing = false
        }

    }

    /**
     * The ids are read at call time, so favourites added or removed since the last call are
     * included.
     */
    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        // We need to call data every X second to
        // get new information
        viewModel?.callFavouriteEndpoint(
            FavouritesWrapper.getStageFavouriteIds(SportWrapper.getActiveSport())
        )

    }

    /**
     *  Refresh
     */

    override fun onRefresh() {
        // Set refreshing
        binding?.compSwipe?.let {
            // The spinner is set by hand here because callEndpointInMainInterval is also called
            // without a swipe.
            it.refresh.isRefreshing = true
        }
        callEndpointInMainInterval()
    }

    /**
     *  EventBus
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(onFavouriteStageChanged: OnFavouriteStageChanged?) {
        // Refresh
        callEndpointInMainInterval()
        // The event's contents are ignored. Refetching data and rebuilding the tab titles keeps
        // the count in getTabTitle current.
        updateTitleViewModel?.updateTabTitles()
    }

}
