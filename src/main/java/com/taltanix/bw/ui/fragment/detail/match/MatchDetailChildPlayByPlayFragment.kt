/*
 * Shows a match's play-by-play as a list of per-section adapters, with two buttons that switch
 * between all events and scoring events only. Match data comes from the parent fragment's
 * MatchDetailViewModel, and the chosen filter lives in this fragment's own
 * MatchDetailPlayByPlayViewModel. A change from either source calls processData, which builds
 * adapters on a background dispatcher and then posts back to the handler to restyle the buttons
 * and install the list. Swipe-to-refresh only posts a bus event; the spinner stops when the next
 * data pass is applied.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.MenuPlayByPlayEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.filterScoringEvents
import com.taltanix.bw.data.models.getPlayByPlayTitle
import com.taltanix.bw.databinding.FragmentDetailPlayByPlayBinding
import com.taltanix.bw.io.viewmodel.MatchDetailPlayByPlayViewModel
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchPlayByPlayParentAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.utils.TextViewUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.RecyclerViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MatchDetailChildPlayByPlayFragment : BaseChildFragment<FragmentDetailPlayByPlayBinding>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private var parentViewModel: MatchDetailViewModel? = null
    private var currentViewModel: MatchDetailPlayByPlayViewModel? = null

    /**
     * Holds the latest match from the parent view model and is null until the first emission.
     * While it is null, getAdapters returns an empty list.
     */
    private var parentData: Match? = null
    /**
     * Replaced as a whole on each processData run. The background coroutine writes it, and the
     * handler post reads it.
     */
    private var adapters: ArrayList<BaseDefaultRecyclerViewAdapter> = ArrayList()

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_PLAY_BY_PLAY
    }

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.play_by_play)
    }

    override fun initViewModels() {
        super.initViewModels()

        // Scoped to the parent fragment, so this tab sees the parent's match data.
        // requireParentFragment throws if this fragment is not nested.
        parentViewModel = ViewModelProvider(requireParentFragment()).get(
            MatchDetailViewModel::class.java
        )

        currentViewModel = ViewModelProvider(this).get(MatchDetailPlayByPlayViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailPlayByPlayBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.buttonAll?.setOnClickListener(this)
        binding?.buttonScoring?.setOnClickListener(this)

        binding?.refresh?.setOnRefreshListener(this)
    }

    override fun subscribeViewModels() {
        parentViewModel?.mainLiveData?.observe(viewLifecycleOwner) {
            parentData = it

            processData()
        }

        // The emitted value is ignored, because getAdapters and setButtons read
        // currentViewModel.active. This observer only signals that the filter changed.
        currentViewModel?.activeMenuLiveData?.observe(viewLifecycleOwner) {
            setButtons()
            processData()
        }
    }

    override fun setViewsOnDataChange() {
        RecyclerViewUtils.setAdaptersAndKeepState(binding?.recyclerView, adapters)

        footerSpanishAdapter.setVisible()

        binding?.refresh?.isRefreshing = false
    }

    private fun processData() {
        // Runs in lifecycleScope, so an unfinished build is cancelled with the fragment. View work
        // goes through handler.post because the views must be touched on the main thread.
        lifecycleScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
            adapters = getAdapters()
            handler.post {
                setButtons()
                setViewsOnDataChange()
            }
        }
    }

    private fun getAdapters(): ArrayList<BaseDefaultRecyclerViewAdapter> {
        val temp: ArrayList<BaseDefaultRecyclerViewAdapter> = ArrayList()

        // With no periods the result is empty and the footer is skipped. For example, three
        // periods where the second has no events give two section adapters and then the footer.
        if (!parentData?.playByPlay.isNullOrEmpty()) {
            parentData?.playByPlay?.forEach {
                if (!it.events.isNullOrEmpty()) {
                    // If active is null, events is null and the period adds no adapter.
                    val events = when (currentViewModel?.active) {
                        MenuPlayByPlayEnum.ALL -> it.events

                        MenuPlayByPlayEnum.SCORING -> filterScoringEvents(it)
                        else -> null
                    }

                    if (events != null) {
                        temp.add(
                            MatchPlayByPlayParentAdapter(
                                events,
                                getPlayByPlayTitle(requireContext(), getActiveSport(), it),
                                parentData!!.teams
                            )
                        )
                    }
                }
            }

            temp.add(footerSpanishAdapter)
        }

        return temp
    }

    private fun setButtons() {
        // Each button is styled as selected only when it matches the active filter.
        // currentViewModel!! throws if this runs before initViewModels.
        TextViewUtils.setButtonBackgroundAndStyle(
            binding?.buttonAll,
            currentViewModel!!.active == MenuPlayByPlayEnum.ALL
        )

        TextViewUtils.setButtonBackgroundAndStyle(
            binding?.buttonScoring,
            currentViewModel!!.active == MenuPlayByPlayEnum.SCORING
        )
    }

    private fun setActive(active: MenuPlayByPlayEnum) {
        // Empties the list before switching. Nothing here refills it; it is rebuilt only when an
        // observer in subscribeViewModels calls processData.
        RecyclerViewUtils.setAdaptersAndKeepState(
            binding?.recyclerView,
            ArrayList<BaseDefaultRecyclerViewAdapter>()
        )

        currentViewModel?.active = active

        setButtons()
    }

    override fun onClick(view: View) {
        when (view) {
            binding?.buttonAll -> {
                setActive(MenuPlayByPlayEnum.ALL)
            }

            binding?.buttonScoring -> {
                setActive(MenuPlayByPlayEnum.SCORING)
            }
        }
        // Runs after any click, including one on a view not matched above.
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onRefresh() {
        // The spinner stays on until setViewsOnDataChange clears it on the next data pass.
        binding!!.refresh.isRefreshing = true

        // The event carries this fragment's class as its source.
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Sets the same property value every time the tab is selected.
        AnalyticsWrapper.setUserProperty("feature_dm_play_by_play", "visited")
    }

}
