/*
 * Shows one match's odds as two menus, markets and then scopes, above a list of odds rows, all
 * read from the parent fragment's MatchDetailViewModel. When oddsLiveData changes,
 * setViewsOnDataChange calls setMarkets, which fills the first menu and selects its first market.
 * setScopes then fills the second menu from that market's tables and selects the first scope.
 * setOdds finds the matching table off the main thread and posts its row groups to oddsAdapter.
 * selectedMarket and selectedScope carry the user's choice between these steps, and a null
 * selectedMarket tells setMarkets to rebuild from scratch.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.component.function.odds.OddsVisibilityComponent
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.FragmentDetailOddsBinding
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.root.data.models.BaseTeam
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsContentParentRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsMenu1RecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsMenu2RecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import com.mivenix.odds.data.enums.OddsScreen
import com.mivenix.odds.data.models.ApiOddsMarket
import com.mivenix.odds.data.models.ApiOddsScope
import com.mivenix.odds.data.models.ApiOddsTable
import com.mivenix.odds.data.models.ApiOddsTableGroup
import com.mivenix.odds.data.models.ApiOddsValue
import com.mivenix.odds.utils.OddsLinkUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchDetailChildOddsFragment : BaseChildFragment<FragmentDetailOddsBinding>(), SwipeRefreshLayout.OnRefreshListener {
    private var matchId: String? = null
    private var baseHomeTeam: BaseTeam? = null
    private var baseAwayTeam: BaseTeam? = null
    private var parentViewModel: MatchDetailViewModel? = null
    private var menu1RecyclerAdapter: OddsMenu1RecyclerAdapter? = null
    private var menu2RecyclerAdapter: OddsMenu2RecyclerAdapter? = null
    private var oddsAdapter: OddsContentParentRecyclerAdapter? = null
    /**
     * Holds the markets last shown in the first menu; it is replaced only when setMarkets finds at
     * least one market.
     */
    private var markets: ArrayList<ApiOddsMarket?> = ArrayList()
    /**
     * Null means no choice yet, so the next data change rebuilds both menus; a non-null value
     * makes setMarkets keep the current menus.
     */
    private var selectedMarket: ApiOddsMarket? = null
    private var selectedScope: ApiOddsScope? = null

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_ODDS
    }

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.odds)
    }

    override fun initArguments() {
        super.initArguments()
        // These keys must match the ones written in getInstance; the non-null casts below throw if
        // a team argument is missing.
        matchId = requireArguments().getString("ARG_MATCH")
        baseHomeTeam = requireArguments().getSerializable("ARG_TEAM_HOME") as BaseTeam
        baseAwayTeam = requireArguments().getSerializable("ARG_TEAM_AWAY") as BaseTeam
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoping to the parent fragment makes this the same MatchDetailViewModel instance the
        // parent uses; requireParentFragment throws if the fragment is not nested.
        val viewModelStoreOwner: ViewModelStoreOwner = requireParentFragment()
        parentViewModel = ViewModelProvider(viewModelStoreOwner).get(MatchDetailViewModel::class.java)
    }

    override fun setViewsOnDataChange() {
        // With no odds data, the error panel replaces the content and the menus are left as they
        // were.
        if (parentViewModel?.oddsData != null) {
            binding?.compError?.getRoot()?.setVisibility(View.GONE)
            binding?.content?.setVisibility(View.VISIBLE)
            setMarkets()
            footerSpanishAdapter.setVisible()
        } else {
            binding?.compError?.getRoot()?.setVisibility(View.VISIBLE)
            binding?.content?.setVisibility(View.GONE)
        }
        // Runs in both branches, so the spinner started by onRefresh always stops once data
        // arrives.
        binding?.refresh?.setRefreshing(false)
    }

    override fun onRefresh() {
        binding?.refresh?.setRefreshing(true)
        // Clearing the market makes setMarkets rebuild the menus from the fresh data; otherwise
        // its guard would skip the rebuild.
        selectedMarket = null
        parentViewModel?.getOddsData(parentViewModel?.matchData?.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDetailOddsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The adapters live in fields and are built only once, so they outlive a recreated view; each
     * new view is bound to the same instances below.
     */
    override fun initViews() {
        if (menu1RecyclerAdapter == null) {
            menu1RecyclerAdapter = OddsMenu1RecyclerAdapter(object : OddsMenu1RecyclerAdapter.OnClickInterface {
                override fun onClick(apiOddsMarket: ApiOddsMarket?) {
                    // Choosing a market rebuilds the scope menu, which resets the selected scope
                    // to that market's first one.
                    selectedMarket = apiOddsMarket
                    setScopes()
                }
            })
        }
        if (menu2RecyclerAdapter == null) {
            menu2RecyclerAdapter = OddsMenu2RecyclerAdapter(object : OddsMenu2RecyclerAdapter.OnClickInterface {
                override fun onClick(apiOddsScope: ApiOddsScope?) {
                    selectedScope = apiOddsScope
                    setOdds()
                }
            })
        }
        if (oddsAdapter == null) {
            oddsAdapter = OddsContentParentRecyclerAdapter(object : OddsContentParentRecyclerAdapter.OnClickInterface {
                override fun onClick(apiOddsValue: ApiOddsValue?, position: Int) {
                    // A tapped value goes to the bet slip when it is enabled, and otherwise opens
                    // an odds link; that path throws if the value is null.
                    if (BetSlipWrapper.isEnabled()) {
                        BetSlipWrapper.changeId(parentViewModel?.matchData, apiOddsValue, false)
                    } else {
                        OddsLinkUtils.openOddsLink(requireContext(), getActiveSport(),
                                OddsScreen.DETAIL_MATCH_ODDS, parentViewModel?.matchData?.id,
                                OddsVisibilityComponent.getOddsRemoteConfig(), apiOddsValue!!)
                    }
                }
            }, baseHomeTeam, baseAwayTeam, false)
        }
        binding?.menuLevel1?.setAdapter(menu1RecyclerAdapter)
        binding?.menuLevel2?.setAdapter(menu2RecyclerAdapter)
        // ConcatAdapter places the footer rows after the odds rows in one list.
        binding?.odds?.setAdapter(ConcatAdapter(oddsAdapter, footerSpanishAdapter))
        binding?.refresh?.setOnRefreshListener(this)
        binding?.compError?.error?.let { TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_menu_odds) }
        binding?.compError?.error?.let { TextViewUtils.setCustomText(it, getString(R.string.there_are_no_odds)) }
        binding?.compError?.error?.let { TextViewUtils.setCustomPaddingBottom(it, 180f) }
    }

    override fun subscribeViewModels() {
        // Bound to the view lifecycle so updates stop when the view is destroyed; initViewModels
        // must have run first, or the non-null assertion throws.
        parentViewModel!!.oddsLiveData.observe(getViewLifecycleOwner()) { setViewsOnDataChange() }
    }

    private fun setMarkets() {
        // Runs only when nothing is selected. For example, after a refresh with groups [A, B], A
        // is selected, the menu shows A and B, and the scopes of A follow.
        if (selectedMarket == null && parentViewModel?.oddsData != null) {
            val markets: ArrayList<ApiOddsMarket?> = ArrayList()
            for (oddsTableGroup: ApiOddsTableGroup in parentViewModel?.oddsData!!.oddsTableGroups!!) {
                if (oddsTableGroup.market != null) {
                    // Every market's flag is cleared here so that only the first one ends up
                    // selected; the market's title is taken from its group title.
                    oddsTableGroup.market!!.isSelected = false
                    oddsTableGroup.market!!.title = oddsTableGroup.tableGroupTitle
                    markets.add(oddsTableGroup.market)
                } else {
                    // Groups without a market are reported and left out, so the menu never holds a
                    // null entry.
                    CrashlyticsWrapper.recordException(Exception("Invalid market for ODDS tab in " +
                            matchId + " (" + getActiveSport().name + ")"))
                }
            }

            if (!markets.isEmpty()) {
                this.markets = markets
                markets[0]!!.isSelected = true
                @Suppress("UNCHECKED_CAST")
                menu1RecyclerAdapter!!.setItems(this.markets as ArrayList<ApiOddsMarket>)
                selectedMarket = this.markets[0]
                setScopes()
            } else {
                setOdds()
            }
        }
    }

    private fun setScopes() {
        val scopes: ArrayList<ApiOddsScope?> = ArrayList()
        for (oddsTableGroup: ApiOddsTableGroup in parentViewModel?.oddsData!!.oddsTableGroups!!) {
            // A group with no market identifier can't be matched, so it is reported and skipped.
            if (oddsTableGroup.market?.marketIdentifier == null) {
                CrashlyticsWrapper.recordException(Exception("ApiOddsMarketIdentifier is NULL for '" +
                        (if (oddsTableGroup.market != null) oddsTableGroup.market?.title else "null") + "'"))
                continue
            }
            // Only the first group whose identifier equals the selected market's is used; the
            // break below stops the search.
            if (oddsTableGroup.market!!.marketIdentifier!! == selectedMarket!!.marketIdentifier) {
                for (oddsTable: ApiOddsTable in oddsTableGroup.tables!!) {
                    // Flags are reset so that only the first scope ends up selected.
                    oddsTable.oddsScope!!.isSelected = false

                    // Cricket scopes are titled after their table
                    if (getActiveSport() == Sport.CRICKET && oddsTable.tableTitle != null) {
                        oddsTable.oddsScope!!.title = oddsTable.tableTitle
                    }
                    scopes.add(oddsTable.oddsScope)
                }
                break
            }
        }
        // If the market has no tables, the second menu and selectedScope keep their previous
        // values.
        if (!scopes.isEmpty()) {
            scopes[0]!!.isSelected = true
            menu2RecyclerAdapter!!.setItems(scopes)
            selectedScope = scopes[0]
            setOdds()
        }
    }

    private fun setOdds() {
        // Looks up the rows off the main thread, then hands them to the adapter on the handler
        lifecycleScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
            // The selection fields are read on the processing dispatcher, so a tap that lands
            // meanwhile may be picked up or missed by this pass.
            if (parentViewModel?.oddsData != null && selectedMarket != null && selectedScope != null) {
                for (oddsTableGroup: ApiOddsTableGroup in parentViewModel?.oddsData!!.oddsTableGroups!!) {
                    // Throws if the selected market has no identifier; setScopes only reports such
                    // groups and skips them.
                    if (selectedMarket!!.marketIdentifier!! == oddsTableGroup.market?.marketIdentifier) {
                        for (oddsTable: ApiOddsTable in oddsTableGroup.tables!!) {
                            // Each table whose scope matches posts its own update. If two tables
                            // share a scope identifier, the one posted last stays on screen.
                            if (selectedScope!!.scopeIdentifier!! == oddsTable.oddsScope!!.scopeIdentifier) {
                                handler.post(Runnable {
                                    oddsAdapter?.let {
                                        it.setItems(oddsTable.rowGroups!!)
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(busOnBetSlipChanged: BusOnBetSlipChanged) {
        // Rows are refreshed only when the list is neither laying out nor scrolling. An event that
        // arrives mid-scroll is dropped, and the odds stay as they were until the next data change
        // or tap.
        if (binding?.odds?.isComputingLayout() == false && binding?.odds?.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            setOdds()
        }
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Sets the property every time the tab is selected, not only the first time.
        AnalyticsWrapper.setUserProperty("feature_dm_odds", "visited")
    }

    companion object {
        /**
         * Converts each Team into a serializable BaseTeam for the arguments; any null team id,
         * name, country id or country name throws here.
         */
        fun getInstance(matchId: String,
                        homeTeam: Team,
                        awayTeam: Team): MatchDetailChildOddsFragment {
            val matchDetailChildOddsFragment: MatchDetailChildOddsFragment = MatchDetailChildOddsFragment()
            val bundle: Bundle = Bundle()
            bundle.putString("ARG_MATCH", matchId)
            bundle.putSerializable("ARG_TEAM_HOME", BaseTeam(homeTeam.teamId!!,
                    homeTeam.teamName!!,
                    homeTeam.countryId!!,
                    homeTeam.countryName!!,
                    homeTeam.isMale))
            bundle.putSerializable("ARG_TEAM_AWAY", BaseTeam(awayTeam.teamId!!,
                    awayTeam.teamName!!,
                    awayTeam.countryId!!,
                    awayTeam.countryName!!,
                    awayTeam.isMale))
            matchDetailChildOddsFragment.setArguments(bundle)
            return matchDetailChildOddsFragment
        }
    }
}
