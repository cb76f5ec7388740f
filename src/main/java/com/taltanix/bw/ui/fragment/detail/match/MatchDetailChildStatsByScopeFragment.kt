/*
 * Shows match statistics grouped by scope, taking its data from the parent fragment's
 * MatchDetailViewModel. When the parent's mainLiveData emits, MatchStatsScopeConverter builds the
 * item list on the data-processing dispatcher. setViewsOnDataChange is then posted through handler
 * to fill the adapter and the header. A swipe to refresh shows the spinner and posts
 * BusOnSwipeRefresh on EventBus. The spinner is cleared only when the next render runs.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.FragmentDetailStatsByScopeBinding
import com.taltanix.bw.io.convert.MatchStatsScopeConverter
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsScopeAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.TeamOrder
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MatchDetailChildStatsByScopeFragment : BaseChildFragment<FragmentDetailStatsByScopeBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    //region properties
    private var parentViewModel: MatchDetailViewModel? = null

    private var adapter = MatchStatsScopeAdapter()

    var data: Match? = null

    var items = ArrayList<MatchStatsScopeAdapter.AdapterItem>()
    /**
     * The order is read once, for the sport that is active when the fragment is created.
     */
    private val teamOrder: TeamOrder = HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport())

    //endregion

    //region lifecycle
    override fun initViewModels() {
        super.initViewModels()
        // Using the parent fragment as owner returns the same view model instance the parent
        // holds, so this tab sees the parent's loads.
        parentViewModel = ViewModelProvider(requireParentFragment()).get(
            MatchDetailViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailStatsByScopeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.refresh?.setOnRefreshListener(this)
        // ConcatAdapter shows the footer rows after all the statistics rows.
        binding?.recyclerView?.adapter = ConcatAdapter(adapter, footerSpanishAdapter)
    }

    override fun subscribeViewModels() {
        parentViewModel?.mainLiveData?.observe(viewLifecycleOwner) {
            lifecycleScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                data = it
                // The list is replaced, not modified, so the adapter is only given the new items
                // once the posted render runs.
                items = MatchStatsScopeConverter.convert(requireContext(), data)
                // The view update is posted through handler instead of running on the processing
                // dispatcher.
                handler.post {
                    setViewsOnDataChange()
                }
            }
        }
    }

    override fun setViewsOnDataChange() {
        adapter.setItems(items)

        footerSpanishAdapter.setVisible()

        binding?.title?.text = getString(R.string.statistic_matchup)
        // With FIRST_HOME, the home title shows teams[0] and, on the next line, the away title
        // shows teams[1]. With FIRST_AWAY it is the other way round.
        binding?.titleHome?.text = if (teamOrder == TeamOrder.FIRST_HOME) data?.teams?.get(0)?.abbr else data?.teams?.get(1)?.abbr
        binding?.titleAway?.text = if (teamOrder == TeamOrder.FIRST_AWAY) data?.teams?.get(0)?.abbr else data?.teams?.get(1)?.abbr
        binding?.refresh?.isRefreshing = false
    }

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.stats)
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_STATISTIC
    }

    //    endregion
    //region callbacks
    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        // The event carries this class so that receivers can tell which tab asked for the refresh.
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }

    //endregion
    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsWrapper.setUserProperty("feature_dm_stats", "visited")
    }
}
