/*
 * Shows a swipe-refreshable list of betting trends for either today or tomorrow, picked with two
 * buttons. The view model is created in initViewModels, the list and buttons are set up in
 * initViews, and subscribeViewModels observes the view model's live data to switch between the
 * error view and the list and to feed the adapter. Timed and swipe-triggered loads both go through
 * callEndpointInMainInterval with the current window. A button tap stores the new day, flags the
 * switch, asks the view model for that day and restyles the buttons.
 */
package com.taltanix.bw.ui.fragment.menu.bettingtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.bettingtools.BettingToolsDayEnum
import com.taltanix.bw.databinding.FragmentCustomBettingToolsBinding
import com.taltanix.bw.io.viewmodel.BettingToolsTrendsViewModel
import com.taltanix.bw.ui.adapter.list.bettingtools.BettingToolsTrendsParentAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.TextViewUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils

class BettingToolsChildTrendsFragment :
    BaseChildFragment<FragmentCustomBettingToolsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until initViewModels runs; every use goes through a safe call, so calls made earlier do
     * nothing.
     */
    private var viewModel: BettingToolsTrendsViewModel? = null
    override fun getScreen(): Screen = Screen.BETTING_TOOLS_TRENDS
    override fun getTabTitle(): String = AppWrapper.getString(R.string.betting_tools_trends_title)
    /**
     * Created with the fragment instance, so it outlives any single view and keeps its items when
     * the view is rebuilt.
     */
    private var adapter =
        BettingToolsTrendsParentAdapter(RecyclerView.RecycledViewPool())

    /**
     * Selected day, starting at TODAY; both endpoint calls and button styling read it.
     */
    private var window = BettingToolsDayEnum.TODAY
    /**
     * Set by changeData and cleared by the next live-data emission.
     */
    private var switchChanged = false

    override fun initViewModels() {
        super.initViewModels()
        viewModel =
            ViewModelProvider(this).get(BettingToolsTrendsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomBettingToolsBinding.inflate(inflater, container, false)
        return checkNotNull(binding).root
    }

    override fun initViews() {

        binding?.compError?.error?.text =
            getString(R.string.betting_tools_error_no_data_trends)

        // disables blinking on item update
        (
                binding?.compSwipe?.recyclerView?.itemAnimator

                ) = null

        (
                binding?.compSwipe?.recyclerView?.adapter

                ) = adapter

        binding?.compSwipe?.recyclerView?.setHasFixedSize(true)
        binding?.compSwipe?.recyclerView?.setRecycledViewPool(RecyclerView.RecycledViewPool())
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)

        initButtons()
    }

    override fun subscribeViewModels() {
        viewModel?.liveData?.observe(
            viewLifecycleOwner
        ) {
            // A null or empty list shows the error view and hides the list container; a non-empty
            // list does the reverse.
            binding?.compError?.root?.let { compErrorRoot ->
                ViewUtils.setCustomVisibilityGone(compErrorRoot, it.isNullOrEmpty())
            }
            binding?.compSwipe?.root?.let { compSwipeRoot ->
                ViewUtils.setCustomVisibilityGone(compSwipeRoot, !it.isNullOrEmpty())
            }

            // Submitting null first makes the adapter drop the previous day's items, so the new
            // day's list is not diffed against them.
            if (switchChanged) { // Adds list gap for RV to update if changed day tab
                switchChanged = false
                adapter.submitList(null)
            }
            adapter.submitList(it)

            // Stops the refresh spinner after every emission, including empty ones.
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // Passes the window field, so timed reloads follow the day the user selected.
        viewModel?.callEndpoint(window)
    }

    /**
     * Shows the spinner before loading; setViewsOnDataChange hides it again once data arrives.
     */
    override fun onRefresh() {
        (
                binding?.compSwipe?.refresh?.isRefreshing

                ) = true
        callEndpointInMainInterval()
    }

    private fun initButtons() {
        (
                binding?.buttonToday?.button?.text

                ) = getString(R.string.today)
        (
                binding?.buttonToday?.button

                ) ?.setOnClickListener {
            changeData(BettingToolsDayEnum.TODAY)
        }
        (
                binding?.buttonTomorrow?.button?.text

                ) = getString(R.string.tomorrow)
        binding?.buttonTomorrow?.button?.setOnClickListener {
            changeData(BettingToolsDayEnum.TOMORROW)
        }
        // Applies the styling for the initial window, which is TODAY.
        setButtons()
    }

    private fun setButtons() {
        // For any other enum value, both buttons keep their current style.
        when (window) {
            BettingToolsDayEnum.TODAY -> {
                TextViewUtils.setButtonBackgroundAndStyle(binding?.buttonToday?.button, true)
                TextViewUtils.setButtonBackgroundAndStyle(binding?.buttonTomorrow?.button, false)
            }

            BettingToolsDayEnum.TOMORROW -> {
                TextViewUtils.setButtonBackgroundAndStyle(binding?.buttonToday?.button, false)
                TextViewUtils.setButtonBackgroundAndStyle(binding?.buttonTomorrow?.button, true)
            }

            else -> {

            }
        }
    }

    /**
     * The parameter shadows the field, so this.window is needed to store it. The flag is set
     * before setData so that the emission this call triggers clears the list. Tapping the day that
     * is already selected still sets the flag.
     */
    private fun changeData(window: BettingToolsDayEnum) {
        switchChanged = true
        this.window = window
        viewModel?.setData(window)
        setButtons()
    }
}
