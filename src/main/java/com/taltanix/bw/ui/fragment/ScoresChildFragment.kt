/*
 * Shows one day's scores in a tabbed scores screen, built from the day and delay passed as
 * arguments. The view model publishes featured matches and the day's matches, and observers push
 * them into two adapters joined with a footer in one ConcatAdapter. The matches adapter calls back
 * through onDataReady, which shows either the list or the empty-state view. Every reload goes
 * through callEndpointInMainInterval, which only requests data while the tab is selected or on the
 * first call, and swipe-to-refresh and bet slip events use that same gate.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.databinding.FragmentScoresChildBinding
import com.taltanix.bw.interfaces.AdapterOnDataReadyInterface
import com.taltanix.bw.io.viewmodel.MenuScoresV2ViewModel
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateMoved
import com.taltanix.bw.ui.adapter.expandable.MatchesExpandableListAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.nested.MatchFeaturedParentAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.wrapper.IntervalWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.StringUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScoresChildFragment : BaseChildFragment<FragmentScoresChildBinding>(), AdapterOnDataReadyInterface, SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * Stores the values under ARG_DAY and ARG_DELAY, which initArguments and getTabTitle read
         * back, so the fragment needs to be built here to have its arguments.
         */
        fun newInstance(day: Long, delay: Long): ScoresChildFragment {
            val fragment = ScoresChildFragment()
            val bundle = Bundle()
            bundle.putLong("ARG_DAY", day)
            bundle.putLong("ARG_DELAY", delay)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var argDay: Long? = null
    private var argDelay: Long? = null

    private var viewModel: MenuScoresV2ViewModel? = null

    /**
     * Set by onTabSelected and cleared by onTabUnselected, and checked before each interval
     * reload.
     */
    private var isSelected = false
    override fun getTabTitle(): String {
        // Reads the bundle directly instead of argDay, so the title does not depend on
        // initArguments having run.
        return StringUtils.capitalizeFirstLetter(DateUtils.convertDate(requireArguments().getLong("ARG_DAY")))
    }

    private var isToday = false

    /**
     * The pending delayed reload started by a bet slip event; each new event replaces it.
     */
    private var updateJob: Job? = null

    /**
     * Today's tab uses its own interval and other days use the default; isToday stays false until
     * initArguments sets it.
     */
    override fun getMainRefreshInterval(): Long {
        return if (isToday) {
            IntervalWrapper.getIntervalForToday()
        } else {
            IntervalWrapper.getDefaultInterval()
        }
    }

    /**
     * Lets the first interval call load data even for a tab that is not selected, so each created
     * tab fetches once.
     */
    private var isFirstCall = true

    override fun initArguments() {
        super.initArguments()

        argDay = requireArguments().getLong("ARG_DAY")
        argDelay = requireArguments().getLong("ARG_DELAY")
        // The !! holds because Bundle.getLong returns 0 for a missing key rather than null.
        isToday = com.mivenix.favourites.utils.DateUtils.isToday(argDay!!)
    }

    /**
     * A main-thread scope owned by the fragment and not tied to the view lifecycle; here it only
     * runs the bet slip delay.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun initViewModels() {
        super.initViewModels()

        viewModel = ViewModelProvider(this).get(MenuScoresV2ViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScoresChildBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    private var featuredAdapter = MatchFeaturedParentAdapter()
    override fun onStop() {
        super.onStop()
        featuredAdapter.saveChildAdapterState()
    }

    /**
     * Passes this fragment as the data-ready listener, so the adapter can trigger
     * setViewsOnDataChange.
     */
    private var scoresAdapter = MatchesExpandableListAdapter(ActiveFragmentEnum.SCORES, MatchesListType.MATCHES, this)

    override fun initViews() {
        // Items appear in the order given: featured matches first, then the day's matches, then
        // the footer.
        setRecyclerView(
            binding?.compSwipe?.recyclerView,
            ConcatAdapter(
                featuredAdapter,
                scoresAdapter,
                footerSpanishAdapter
            )
        )

        binding?.compSwipe?.recyclerView?.isNestedScrollingEnabled = false

        binding?.compSwipe?.refresh?.setOnRefreshListener(this)

        binding?.compError?.error?.let {
            TextViewUtils.setCustomDrawableTop(
                it,
                SportWrapper.getSportIcon(SportWrapper.getActiveSport())
            )
        }

        binding?.compError?.error?.let {
            TextViewUtils.setCustomText(
                it, getString(
                    R.string.there_are_no_matches_scores
                )
            )
        }
    }

    override fun subscribeViewModels() {
        viewModel?.itemsFeaturedMatches?.observe(
            viewLifecycleOwner
        ) { items ->
            featuredAdapter.setItems(
                items
            )
        }

        viewModel?.itemsScoresMatches?.observe(
            viewLifecycleOwner
        ) { items -> scoresAdapter.submitList(items, lifecycleScope) }
    }

    override fun setViewsOnDataChange() {
        // With zero matches the swipe layout is hidden and the error view shown, and the footer is
        // left as it was; it is only made visible when matches exist.
        if (scoresAdapter.itemCount != 0) {
            footerSpanishAdapter.setVisible()
            binding?.compSwipe?.refresh?.let { ViewUtils.visible(it) }
            binding?.compError?.error?.let { ViewUtils.gone(it) }
        } else {
            binding?.compSwipe?.refresh?.let { ViewUtils.gone(it) }
            binding?.compError?.error?.let { ViewUtils.visible(it) }
        }

        // Clears the spinner in both branches, whether or not onRefresh started it.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        // Example: with tabs for yesterday and today, the unselected yesterday tab loads on its
        // first interval call, then skips every later call until it is selected.
        if (isSelected || isFirstCall) {
            isFirstCall = false
            callEndpointCall()
        }
    }

    override fun onDataReady() {
        setViewsOnDataChange()
    }

    override fun onRefresh() {
        // Shows the spinner, then goes through the same selected-or-first-call gate as interval
        // reloads.
        binding?.compSwipe?.refresh?.isRefreshing = true
        callEndpointInMainInterval()
    }

    fun callEndpointCall() {
        if (viewModel != null) {
            // Requests the range between the start and end computed from the day argument; argDay
            // must already be set by initArguments.
            viewModel!!.callScoresEndpoint(argDay.let { DateUtils.getDayFrom(it!!) }, argDay.let { DateUtils.getDayTo(it!!) })
        }
    }

    /**
     * Events are ignored while the list is computing layout or scrolling, so the list is not
     * reloaded in those states.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnBetSlipChanged) {
        if (binding?.compSwipe?.recyclerView?.isComputingLayout === true) {
            return
        }

        if (binding?.compSwipe?.recyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }

        if (event.updateAdapter) {
            // Restart the pending refresh so rapid bet slip changes trigger a single reload
            if (updateJob != null) {
                updateJob!!.cancel()
            }
            // Example: three events 100 ms apart cancel the first two jobs, so one reload runs 250
            // ms after the last event.
            updateJob = coroutineScope.launch {
                delay(250)
                callEndpointInMainInterval()
            }
        }
    }

    override fun onTabSelected() {
        super.onTabSelected()
        isSelected = true
        callEndpointInMainInterval()
        // Tells event bus listeners which day is now shown, with this class as the source.
        EventBus.getDefault().post(BusOnScoresDateMoved(this::class.java, argDay))

        reportDay()
    }

    override fun onTabUnselected() {
        super.onTabUnselected()
        isSelected = false
    }

    // Reports how many days before or after today the selected day is
    private fun reportDay() {
        // Nothing is reported for today or before initArguments has set argDay.
        if (argDay != null && !isToday) {
            val currentDay = DateUtils.getBeginningOfDay(System.currentTimeMillis())

            val diff: Long
            if (currentDay > argDay!!) {
                // Integer division rounds down: a gap of three days in milliseconds is sent as
                // "-3", and two and a half days as "-2".
                diff = (currentDay - argDay!!) / TimeUnit.DAYS.toMillis(1)
                AnalyticsWrapper.trackEvent("calendar", "-" + returnInterval(diff))
            } else {
                diff = (argDay!! - currentDay) / TimeUnit.DAYS.toMillis(1)
                AnalyticsWrapper.trackEvent("calendar", "+" + returnInterval(diff))
            }
        }
    }

    /**
     * Counts under 30 are sent exactly and larger ones as ranges: 12 gives "12", 45 gives "40-49",
     * 400 gives ">365".
     */
    private fun returnInterval(days: Long): String {
        if (days < 30) return days.toString()
        if (days < 40) return "30-39"
        if (days < 50) return "40-49"
        if (days < 60) return "50-59"
        if (days < 90) return "60-89"
        if (days < 120) return "90-119"
        if (days < 240) return "120-239"
        if (days < 366) return "240-365"
        return ">365"
    }

    override fun getScreen(): Screen? {
        return null
    }
}
