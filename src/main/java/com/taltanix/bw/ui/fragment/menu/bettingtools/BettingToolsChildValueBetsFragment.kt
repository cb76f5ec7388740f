/*
 * Shows a pull-to-refresh list of value bets for today or tomorrow, with two buttons to switch the
 * day. Each emission from the view model's liveData updates the screen: it toggles between the
 * error view and the list, fills the adapter and stops the refresh spinner. Fetches go through
 * callEndpointInMainInterval with the selected day, and onRefresh calls it after showing the
 * spinner. A day switch instead goes to the view model's setData. The switchChanged flag links
 * changeData to the next emission, so the old day's rows are cleared before the new list is
 * submitted.
 */
package com.taltanix.bw.ui.fragment.menu.bettingtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.bettingtools.BettingToolsDayEnum
import com.taltanix.bw.databinding.FragmentCustomBettingToolsBinding
import com.taltanix.bw.io.viewmodel.BettingToolsValueBetsViewModel
import com.taltanix.bw.ui.adapter.list.bettingtools.BettingToolsValueBetsAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.TextViewUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils

class BettingToolsChildValueBetsFragment : BaseChildFragment<FragmentCustomBettingToolsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // VIEW MODELS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private var viewModel: BettingToolsValueBetsViewModel? = null


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // VARIABLES
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private var adapter = BettingToolsValueBetsAdapter()
    /**
     * The selected day starts as TODAY. It is sent with every endpoint call and decides which
     * button setButtons highlights.
     */
    private var bettingToolsDayEnum = BettingToolsDayEnum.TODAY
    /**
     * Set by changeData and reset by the next liveData emission, which then submits null before
     * the new list so the adapter is emptied of the previous day's rows first.
     */
    private var switchChanged = false


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // GETTERS & SETTERS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun getScreen(): Screen? {
        return Screen.BETTING_TOOLS_VALUE_BETS
    }

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.betting_tools_value_bets_title)
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // LIFECYCLE
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to this fragment, so each instance of this child gets its own view model.
        viewModel = ViewModelProvider(this)[BettingToolsValueBetsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomBettingToolsBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun initViews() {
        binding?.compError?.error?.text = getString(R.string.betting_tools_error_no_data_bets)
        // With no item animator, whole-list replacements after a day switch or refresh are not
        // animated.
        binding?.compSwipe?.recyclerView?.itemAnimator = null
        binding?.compSwipe?.recyclerView?.adapter = adapter
        // This fragment is the listener, so a swipe gesture ends up in onRefresh.
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)
        // initButtons also applies the highlight for the current day through setButtons.
        initButtons()
    }

    override fun subscribeViewModels() {
        viewModel?.liveData?.observe(viewLifecycleOwner) { valueBets ->
            binding?.compError?.root?.let { ViewUtils.setCustomVisibilityGone(it, valueBets.isNullOrEmpty()) }
            binding?.compSwipe?.root?.let { ViewUtils.setCustomVisibilityGone(it, valueBets.isNullOrEmpty().not()) }

            // Only the first emission after a day switch clears the adapter; later refreshes
            // submit straight over the existing list.
            if (switchChanged) {
                switchChanged = false
                adapter.submitList(null)
            }

            adapter.submitList(valueBets)
            // The spinner is stopped after every emission, whether or not a swipe started it.
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        binding?.compSwipe?.refresh?.isRefreshing = false
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // LISTENERS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // Reads the field rather than a default, so a refresh after switching to TOMORROW fetches
        // tomorrow's bets.
        viewModel?.callEndpoint(bettingToolsDayEnum)
    }

    override fun onRefresh() {
        // The spinner stays on until the next liveData emission turns it off in
        // setViewsOnDataChange.
        binding?.compSwipe?.refresh?.isRefreshing = true
        callEndpointInMainInterval()
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun initButtons() {
        binding?.buttonToday?.button?.text = getString(R.string.today)
        binding?.buttonToday?.button?.setOnClickListener { changeData(BettingToolsDayEnum.TODAY) }

        binding?.buttonTomorrow?.button?.text = getString(R.string.tomorrow)
        binding?.buttonTomorrow?.button?.setOnClickListener { changeData(BettingToolsDayEnum.TOMORROW) }

        setButtons()
    }

    /**
     * The else branch leaves both buttons unchanged for any other day value.
     */
    private fun setButtons() {
        when (bettingToolsDayEnum) {
            BettingToolsDayEnum.TODAY -> {
                TextViewUtils.setButtonBackgroundAndStyle(binding?.buttonToday?.button, true)
                TextViewUtils.setButtonBackgroundAndStyle(binding?.buttonTomorrow?.button, false)
            }

            BettingToolsDayEnum.TOMORROW -> {
                TextViewUtils.setButtonBackgroundAndStyle(binding?.buttonToday?.button, false)
                TextViewUtils.setButtonBackgroundAndStyle(binding?.buttonTomorrow?.button, true)
            }

            else -> {}
        }
    }

    /**
     * For example, tapping Tomorrow sets the flag, stores TOMORROW, asks the view model for that
     * day and highlights the Tomorrow button. The flag is set first, so the emission that follows
     * clears the list before showing the new one.
     */
    private fun changeData(bettingToolsDayEnum: BettingToolsDayEnum) {
        switchChanged = true
        this.bettingToolsDayEnum = bettingToolsDayEnum
        viewModel?.setData(bettingToolsDayEnum)
        setButtons()
    }
}
