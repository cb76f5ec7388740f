/*
 * Shows one day's TV channel listings as a page in a tabbed pager, with a list that swaps to an
 * error message when empty. newInstance puts the day into the arguments and initArguments reads it
 * back. The view model's items LiveData feeds the adapter, and every data change then runs
 * setViewsOnDataChange. Tab selection, pull-to-refresh and debounced bet-slip events all go
 * through callEndpointInMainInterval, which fetches only while isSelected is true. Selecting the
 * tab also posts the day on the EventBus and sends an analytics event.
 */
package com.taltanix.bw.ui.fragment.menu.tvchannels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.databinding.FragmentScoresChildBinding
import com.taltanix.bw.interfaces.AdapterOnDataReadyInterface
import com.taltanix.bw.io.viewmodel.TvChannelsViewModel
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateMoved
import com.taltanix.bw.ui.adapter.list.tvchannels.TvChannelsAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.wrapper.IntervalWrapper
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

class TvChannelsChildFragment : BaseChildFragment<FragmentScoresChildBinding>(),
    AdapterOnDataReadyInterface,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Puts both values into the argument bundle under the keys that initArguments and
         * getTabTitle read back, so they are still there after the system recreates the fragment.
         */
        fun newInstance(day: Long, delay: Long): TvChannelsChildFragment {
            val fragment = TvChannelsChildFragment()
            val args = Bundle()
            args.putLong("ARG_DAY", day)
            args.putLong("ARG_DELAY", delay)
            fragment.arguments = args
            return fragment
        }
    }

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Day as epoch milliseconds; reportDay compares it with the start of the current day.
     */
    private var argDay: Long? = null
    private var argDelay: Long? = null
    /**
     * Set once in initArguments; reportDay sends nothing for today's tab.
     */
    private var isToday = false
    /**
     * Gates every fetch, so tabs that are built but not selected do not call the endpoint.
     */
    private var isSelected = false

    override fun getScreen(): Screen? {
        return null
    }

    override fun getTabTitle(): String {
        return StringUtils.capitalizeFirstLetter(DateUtils.convertDate(requireArguments().getLong("ARG_DAY")))
    }

    override fun getMainRefreshInterval(): Long {
        return IntervalWrapper.getDefaultInterval()
    }

    override fun initArguments() {
        super.initArguments()
        argDay = requireArguments().getLong("ARG_DAY")
        argDelay = requireArguments().getLong("ARG_DELAY")
        isToday = com.mivenix.favourites.utils.DateUtils.isToday(argDay!!)
    }

    private var viewModel: TvChannelsViewModel? = null

    override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this).get(TvChannelsViewModel::class.java)
    }

    private var tvChannelsAdapter: TvChannelsAdapter = TvChannelsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScoresChildBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        // ConcatAdapter puts the channel rows first and footerSpanishAdapter after them as a
        // footer.
        setRecyclerView(binding?.compSwipe?.recyclerView,
            ConcatAdapter(tvChannelsAdapter, footerSpanishAdapter))
        binding?.compSwipe?.recyclerView?.isNestedScrollingEnabled = false

        binding?.compSwipe?.refresh?.setOnRefreshListener(this)

        binding?.compError?.error?.let { TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_tv_channel) }
        binding?.compError?.error?.let {
            TextViewUtils.setCustomText(it,
                getString(R.string.tv_channel_there_are_no_matches))
        }
    }

    override fun subscribeViewModels() {
        viewModel?.items?.observe(viewLifecycleOwner) { response: List<TvChannelsAdapter.AdapterItem>? ->
            tvChannelsAdapter.submitList(response)
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        // A non-empty list shows the refresh layout and footer and hides the error text. An empty
        // list hides the list and shows the error text that initViews set up.
        if (tvChannelsAdapter.itemCount != 0) {
            footerSpanishAdapter.setVisible()
            binding?.compSwipe?.refresh?.let { ViewUtils.visible(it) }
            binding?.compError?.error?.let { ViewUtils.gone(it) }
        } else {
            binding?.compSwipe?.refresh?.let { ViewUtils.gone(it) }
            binding?.compError?.error?.let { ViewUtils.visible(it) }
        }
        // Runs in both branches, so the spinner started by onRefresh stops whether or not any rows
        // came back.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // The base call runs first in every case; only the fetch depends on the tab being
        // selected.
        if (isSelected) {
            callEndpointCall()
        }
    }

    override fun onDataReady() {
        setViewsOnDataChange()
    }

    override fun onRefresh() {
        binding?.compSwipe?.refresh?.isRefreshing = true
        callEndpointInMainInterval()
    }

    fun callEndpointCall() {
        viewModel?.let {
            // Asks for the range from the start to the end of argDay, as DateUtils works it out.
            it.callScoresEndpoint(DateUtils.getDayFrom(argDay!!), DateUtils.getDayTo(argDay!!))
        }
    }

    private var updateJob: Job? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnBetSlipChanged) {
        // Reacts only when the event asks for an adapter update and the list is idle and not
        // laying out.
        if (binding?.compSwipe?.recyclerView?.isComputingLayout == false && binding?.compSwipe?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE && event.updateAdapter) {
            // Debounces bursts of events: cancelling the pending job means events at 0 ms and 100
            // ms give one fetch at about 350 ms. The launch uses Dispatchers.Main, so the fetch
            // runs on the main thread.
            updateJob?.cancel()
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
        // Tells subscribers which day is now shown, with this class as the sender.
        EventBus.getDefault().post(BusOnScoresDateMoved(this.javaClass, argDay))
        reportDay()
    }

    override fun onTabUnselected() {
        super.onTabUnselected()
        isSelected = false
    }

    private fun reportDay() {
        if (argDay != null && isToday.not()) {
            val todayTime = System.currentTimeMillis()
            val today = DateUtils.getBeginningOfDay(todayTime)
            // Whole days between the two times, using integer division. A day three days back
            // gives 3 * 86400000 / 86400000 = 3, sent as "-3". A day 45 days ahead is sent as
            // "+40-49".
            if (today > argDay!!) {
                AnalyticsWrapper.trackEvent("calendar",
                    "-${returnInterval((today - argDay!!) / TimeUnit.DAYS.toMillis(1L))}")
            } else {
                AnalyticsWrapper.trackEvent("calendar",
                    "+${returnInterval((argDay!! - today) / TimeUnit.DAYS.toMillis(1L))}")
            }
        }
    }

    /**
     * Counts under 30 are kept exact, and larger counts are grouped into ranges. For example, 100
     * gives "90-119" and 400 gives ">365".
     */
    private fun returnInterval(time: Long): String {
        return when {
            time < 30 -> {
                "$time"
            }
            time < 40 -> "30-39"
            time < 50 -> "40-49"
            time < 60 -> "50-59"
            time < 90 -> "60-89"
            time < 120 -> "90-119"
            time < 240 -> "120-239"
            time < 366 -> "240-365"
            else -> ">365"
        }
    }
}
