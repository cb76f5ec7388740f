/*
 * Shows the user's favourite teams in a swipe-to-refresh list, or favourite players when the
 * active sport is tennis, and an empty-state message when there are none. A fetch starts in
 * callEndpointInMainInterval, which passes the stored favourite ids to the fragment's own view
 * model. The LiveData observer stores the result in data and calls setViewsOnDataChange, which
 * switches between the list and the error view and stops the refresh spinner. A favourite-team
 * change on the event bus fetches again and tells the parent's shared MenuViewModel to refresh the
 * tab titles.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.data.models.Teams
import com.taltanix.bw.io.viewmodel.MenuFavouritesTeamsViewModel
import com.taltanix.bw.io.viewmodel.MenuViewModel
import com.taltanix.bw.ui.adapter.recyclerview.FavouritesTeamsAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.data.models.bus.OnFavouriteTeamChanged
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavouritesChildTeamsFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private var viewModel: MenuFavouritesTeamsViewModel? = null
    private var updateTitleViewModel: MenuViewModel? = null
    private var adapter: FavouritesTeamsAdapter = FavouritesTeamsAdapter()
    private var data: Teams? = null

    override fun getScreen(): Screen {
        return Screen.FAVOURITES_TEAMS
    }

    /**
     * The title pads the label with two spaces on each side and adds the number of stored
     * favourite ids for the active sport, so three tennis favourites give "  <players string> (3)
     * ".
     */
    override fun getTabTitle(): String {
        return when (SportWrapper.getActiveSport()) {
            Sport.TENNIS -> "  " + AppWrapper.getContext()
                .getString(R.string.players) + " (" + FavouritesWrapper.getTeamFavouriteIds(
                SportWrapper.getActiveSport()
            ).size + ")  "
            else -> "  " + AppWrapper.getContext()
                .getString(R.string.teams) + " (" + FavouritesWrapper.getTeamFavouriteIds(
                SportWrapper.getActiveSport()
            ).size + ")  "
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends the count of team favourites for the active sport to analytics once, each time the
        // fragment is created.
        AnalyticsWrapper.trackNumberOfFavourites(
            getActiveSport(),
            Type.TEAM,
            FavouritesWrapper.getTeamFavouriteIds(getActiveSport()).size
        )
    }

    override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this).get(MenuFavouritesTeamsViewModel::class.java)
        // This view model is scoped to the parent fragment, so it is the same instance the parent
        // observes, and calling updateTabTitles here reaches the parent's observer.
        updateTitleViewModel = ViewModelProvider(requireParentFragment()).get(MenuViewModel::class.java)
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

        binding?.compSwipe?.recyclerView?.adapter = adapter
        binding?.compSwipe?.recyclerView?.setHasFixedSize(true)
        // Keeps up to 20 off-screen rows cached instead of rebinding them when they scroll back
        // into view.
        binding?.compSwipe?.recyclerView?.setItemViewCacheSize(20)
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)
        // Empty state
        binding?.compError?.error?.let {
            TextViewUtils.setCustomDrawableTop(
                it,
                R.drawable.ic_icon_menu_favourites
            )
        }
        // The empty-state text follows the same tennis-or-other split as the tab title.
        when (SportWrapper.getActiveSport()) {
            Sport.TENNIS -> {
                binding?.compError?.error?.let {
                    TextViewUtils.setCustomText(
                        it,
                        getString(R.string.favourites_no_players)
                    )
                }
            }
            else -> {
                binding?.compError?.error?.let {
                    TextViewUtils.setCustomText(
                        it,
                        getString(R.string.favourites_no_teams)
                    )
                }
            }
        }

    }

    override fun subscribeViewModels() {
        // Uses !!, so initViewModels must run before this or it throws; the observer is tied to
        // viewLifecycleOwner, so it stops delivering once the view is destroyed.
        viewModel!!.data.observe(viewLifecycleOwner, Observer<Teams?> { teamsModel ->
            data = teamsModel
            setViewsOnDataChange()
        })
    }

    override fun setViewsOnDataChange() {
        when {
            // The list is shown only for a non-null, non-empty teams list; null data, null teams
            // and an empty list all fall to the error view.
            data?.teams != null && data?.teams!!.isNotEmpty() -> {
                adapter.setItems(data!!.teams!!)
                footerSpanishAdapter.setVisible()
                binding?.compError?.error?.visibility = View.GONE
                binding?.compSwipe?.recyclerView?.visibility = View.VISIBLE
            }
            else -> {
                binding?.compError?.error?.visibility = View.VISIBLE
                binding?.compSwipe?.recyclerView?.visibility = View.GONE
            }
        }
        // This runs in both branches, so the spinner started in onRefresh stops as soon as any
        // result arrives, including an empty one.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // The ids are read at call time, so a fetch triggered by the event bus uses the favourites
        // as they are after the change.
        viewModel?.callFavouriteEndpoint(FavouritesWrapper.getTeamFavouriteIds(SportWrapper.getActiveSport()))
    }

    override fun onRefresh() {
        binding?.compSwipe?.refresh?.isRefreshing = true
        callEndpointInMainInterval()
    }

    /**
     * Events are delivered on the main thread, so the view model calls and the UI updates they
     * cause run there; the event's contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(onFavouriteTeamChanged: OnFavouriteTeamChanged?) {
        callEndpointInMainInterval()
        updateTitleViewModel?.updateTabTitles()
    }
}
