/*
 * Shows a stage's draw in a RecyclerView, filtered by two tab rows: match type on top and round
 * type below. The view model fetches StageDrawRawData for the stage id passed in the arguments.
 * Each result is stored and handed to setViewsOnDataChange, which builds both tab rows the first
 * time and then reuses the cached type lists. It converts the data for the selected round and
 * match-type position and passes it to the adapter. Picking a match type clears the round list so
 * the round tabs are rebuilt; the adapter's left/right callbacks step through the round tabs.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.models.child.Draw
import com.taltanix.bw.data.models.child.Event
import com.taltanix.bw.data.models.shared.StageDrawRawData
import com.taltanix.bw.databinding.FragmentCustomStageDrawBinding
import com.taltanix.bw.io.convert.StageDrawConverter
import com.taltanix.bw.io.viewmodel.StageDetailDrawViewModel
import com.taltanix.bw.ui.adapter.recyclerview.StageDrawRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

class StageDetailChildDrawFragment :
    BaseChildFragment<FragmentCustomStageDrawBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Selected match-type value; tab1Position is its index in matchTypes, and the converter and
     * the round list both use that index.
     */
    private var matchType: Int? = null
    /**
     * Null means the match-type tabs have not been built for the current view, so setMatchTypes
     * builds them on the next data change.
     */
    private var matchTypes: List<Int>? = null
    private var tab1Position: Int = 0
    private var roundType: Int? = null
    /**
     * Depends on tab1Position; set back to null whenever another match type is chosen, so the
     * round tabs are rebuilt for it.
     */
    private var roundTypes: List<Int>? = null
    private var tab2Position: Int = 0

    private var viewModel: StageDetailDrawViewModel? = null
    private var adapter: StageDrawRecyclerAdapter? = null

    private var stageId: String? = null
    private var data: StageDrawRawData? = null
    private var allowResetHighlight: Boolean = true

    companion object {
        /**
         * The stage id is stored under "ARG_STAGE" and read back in initArguments; a null id makes
         * setViewsOnDataChange show the no-data view.
         */
        fun getInstance(stageId: String?): StageDetailChildDrawFragment {
            val fragment = StageDetailChildDrawFragment()
            val bundle = Bundle()

            bundle.putString("ARG_STAGE", stageId)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTabTitle() = AppWrapper.getString(R.string.draw)

    override fun getScreen() = Screen.DETAIL_STAGE_DRAW

    override fun initArguments() {
        super.initArguments()
        stageId = requireArguments().getString("ARG_STAGE")
    }

    override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this).get(StageDetailDrawViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomStageDrawBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        setTabsWithoutViewpager(binding!!.tabLayout1, 1)
        setTabsWithoutViewpager(binding!!.tabLayout2, 0)
        // The adapter is created only while null, so one instance is kept for the fragment's life
        // and reused when the view is recreated.
        if (adapter == null)
            adapter = StageDrawRecyclerAdapter(object : StageDrawRecyclerAdapter.NavigationInterface {
                override fun moveLeft(data: ArrayList<Event>?) {
                    // The index is looked up from roundType by value. For rounds [a, b, c] with c
                    // selected, 2 becomes 1 and roundType becomes b. If roundType is not in the
                    // list, indexOf gives -1 and nothing moves.
                    var roundIndex = roundTypes!!.indexOf(roundType!!)
                    if (roundIndex > 0) {
                        setTabState(binding!!.tabLayout2, tab2Position, active = false, fullWidth = false)

                        roundIndex--
                        tab2Position = roundIndex
                        roundType = roundTypes!![tab2Position]
                        move()
                    }
                }

                override fun moveRight(data: ArrayList<Event>?) {
                    // Mirrors moveLeft; with index -1 the check passes and the step lands on the
                    // first round.
                    var roundIndex = roundTypes!!.indexOf(roundType!!)
                    if (roundIndex < roundTypes!!.size - 1) {
                        setTabState(binding!!.tabLayout2, tab2Position, active = false, fullWidth = false)

                        roundIndex++
                        tab2Position = roundIndex
                        roundType = roundTypes!![tab2Position]
                        move()
                    }
                }
            })

        // Draw rows come first, followed by the rows of the inherited footer adapter.
        binding!!.recyclerView.adapter = ConcatAdapter(adapter!!, footerSpanishAdapter)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.refresh.setOnRefreshListener(this)
    }

    override fun subscribeViewModels() {
        // Bound to the view lifecycle, so emissions stop reaching a destroyed view.
        viewModel!!.data.observe(viewLifecycleOwner) {
            data = it
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        // Needs data, its draw and a stage id; otherwise the list is hidden and the refresh
        // spinner is stopped.
        if (data != null && data!!.draw != null && stageId != null) {
            binding!!.noData.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE

            // Order matters: setMatchTypes fixes tab1Position, which setRoundTypes uses to pick
            // the rounds, and setItems below reads roundTypes.
            setMatchTypes()
            setRoundTypes()

            // The two flags tell the adapter whether an earlier or later round exists. With 3
            // rounds and tab2Position 0, they are false and true.
            adapter?.setItems(
                StageDrawConverter.convert(
                    data, stageId!!, roundType, tab1Position
                ), tab2Position > 0, tab2Position < roundTypes!!.size - 1
            )
            footerSpanishAdapter.setVisible()
            binding!!.refresh.isRefreshing = false
        } else {
            binding!!.noData.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
            binding!!.refresh.isRefreshing = false
        }
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // The result comes back through the observer in subscribeViewModels, and that path ends
        // the refresh spinner in either branch.
        viewModel!!.callEndpoint(stageId)
    }

    override fun onRefresh() {
        binding!!.refresh.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The new view starts with empty tab rows, so the lists are cleared to force a rebuild.
        // Selected values and positions are kept, so the selection is restored.
        matchTypes = null
        roundTypes = null
    }

    /**
     * Selecting the tab runs the round listener, which sets roundType, reloads the list and
     * scrolls.
     */
    private fun move() {
        allowResetHighlight = false

        binding!!.tabLayout2.selectTab(binding!!.tabLayout2.getTabAt(tab2Position))

        scrollOnTop(binding!!.recyclerView)
    }

    private fun setMatchTypes() {
        try {
            // Runs only while the list is null, so later data updates reuse the existing tabs.
            if (matchTypes == null && data != null) {
                matchTypes = StageDrawConverter.getMatchTypes(data!!)

                // Keeps an earlier selection if there is one; otherwise takes the first type, or
                // null when there are none.
                matchType = matchType ?: if (matchTypes!!.isEmpty()) null else matchTypes!![0]

                // With fewer than two types the row is hidden and no listener is attached.
                if (matchTypes!!.size < 2)
                    binding!!.tabLayout1.visibility = View.GONE
                else {
                    for (t in matchTypes!!)
                        binding!!.tabLayout1.addTab(
                            binding!!.tabLayout1
                                .newTab().setText(StageDrawRawData.getMatchTypeTextValue(t))
                        )

                    // Clearing first leaves exactly one listener on the row.
                    binding!!.tabLayout1.clearOnTabSelectedListeners()
                    binding!!.tabLayout1.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // roundType and tab2Position are left unchanged, so the rebuilt round
                            // row keeps the previous round value and index.
                            matchType = matchTypes!![tab.position].also { tab1Position = tab.position }
                            roundTypes = null

                            setTabState(binding!!.tabLayout1, tab1Position, active = true, fullWidth = true)

                            setViewsOnDataChange()
                            scrollOnTop(binding!!.recyclerView)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            setTabState(binding!!.tabLayout1, tab1Position, active = false, fullWidth = true)
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {}
                    })

                    // Every tab is reset to inactive, then only the selected one is highlighted.
                    for (i in matchTypes!!.indices)
                        setTabState(binding!!.tabLayout1, i, active = false, fullWidth = true)
                    setTabState(binding!!.tabLayout1, tab1Position, active = true, fullWidth = true)
                }
            }
        } catch (e: Exception) {
            // The exception is recorded and swallowed, so setViewsOnDataChange goes on with
            // whatever state was reached.
            CrashlyticsWrapper.recordException(e)
        }
    }

    private fun setRoundTypes() {
        try {
            if (roundTypes == null && data != null) {
                roundTypes = StageDrawConverter.getRoundTypes(data!!, tab1Position)
                // As with match types, an earlier round selection survives a rebuild.
                roundType = roundType ?: if (roundTypes!!.isEmpty()) null else roundTypes!![0]

                if (roundTypes!!.isNotEmpty()) {
                    // Rows are rebuilt on every match-type change, so the old tabs are removed
                    // first.
                    binding?.tabLayout2?.removeAllTabs()
                    for (r in roundTypes!!)
                        binding?.tabLayout2?.addTab(
                            binding!!.tabLayout2
                                .newTab().setText(Draw.getRoundTypeTextValue(r))
                        )

                    // The scroll and the visibility changes run on a later main-thread pass, after
                    // the new tabs are added; binding may be null by then, hence the safe calls.
                    binding!!.tabLayout2.post {
                        binding?.tabLayout2?.setScrollPosition(tab2Position, 0f, true)

                        binding?.appBarLayout?.visibility = View.VISIBLE
                        binding?.recyclerView?.visibility = View.VISIBLE
                    }

                    binding?.tabLayout2?.clearOnTabSelectedListeners()
                    binding?.tabLayout2?.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // Records the index as well as the value, so the round flags and
                            // moveLeft/moveRight see the new position.
                            roundType = roundTypes!![tab.position].also { tab2Position = tab.position }

                            setTabState(binding?.tabLayout2, tab2Position, active = true, fullWidth = false)

                            setViewsOnDataChange()
                            scrollOnTop(binding!!.recyclerView)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            setTabState(binding?.tabLayout2, tab2Position, active = false, fullWidth = false)
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {}
                    })
                }
            }

            // This runs on every data change, even with cached rounds, so the selected round stays
            // highlighted.
            if (roundTypes != null) {
                for (i in roundTypes!!.indices)
                    setTabState(binding?.tabLayout2, i, active = false, fullWidth = false)
                setTabState(binding?.tabLayout2, tab2Position, active = true, fullWidth = false)
            }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }
    }
}
