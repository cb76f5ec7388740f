/*
 * Shows a list of streak match days that can be filtered by day (today or tomorrow) and by record
 * (wins or losses). Both filters are kept in fields and passed together to
 * BettingToolsStreaksViewModel, either by callEndpointInMainInterval or by setData when the user
 * changes a filter. The view model's liveData observer is the only place that fills the adapter,
 * chooses between the list and the error view, and stops the refresh spinner. A filter change sets
 * switchChanged, so the next emission empties the list before showing the new results.
 */
package com.taltanix.bw.ui.fragment.menu.bettingtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.bettingtools.BettingToolsDayEnum
import com.taltanix.bw.data.enums.bettingtools.BettingToolsGameRecordEnum
import com.taltanix.bw.data.models.bettingtools.BettingToolsStreakMatchDay
import com.taltanix.bw.databinding.FragmentCustomBettingToolsBinding
import com.taltanix.bw.io.viewmodel.BettingToolsStreaksViewModel
import com.taltanix.bw.ui.adapter.list.bettingtools.BettingToolsStreaksAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.TextViewUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils

class BettingToolsChildStreaksFragment : BaseChildFragment<FragmentCustomBettingToolsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    private var viewModel: BettingToolsStreaksViewModel? = null
    private var adapter = BettingToolsStreaksAdapter()
    private var bettingToolsDayEnum = BettingToolsDayEnum.TODAY
    private var bettingToolsGameRecordEnum = BettingToolsGameRecordEnum.WINS
    /**
     * Set by both changeData overloads and cleared by the first liveData emission that follows.
     */
    private var switchChanged = false

    override fun getScreen(): Screen = Screen.BETTING_TOOLS_STREAKS
    override fun getTabTitle(): String = AppWrapper.getString(R.string.betting_tools_streaks_title)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomBettingToolsBinding.inflate(inflater, container, false)
        // Safe to dereference because binding was assigned on the line above.
        return binding!!.root
    }

    override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this).get(
            BettingToolsStreaksViewModel::class.java
        )
    }

    override fun initViews() {
        binding?.compError?.error?.text = getString(R.string.betting_tools_error_no_data_streaks)
        // With no item animator, replacing the rows after a filter switch or refresh is not
        // animated.
        binding?.compSwipe?.recyclerView?.itemAnimator = null
        binding?.compSwipe?.recyclerView?.adapter = adapter
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)
        initButtons()
    }

    override fun subscribeViewModels() {
        // On each emission the error view gets the empty-list test and the swipe container gets
        // its negation, so the two get opposite flags. A null list and a zero-length list both
        // count as empty.
        viewModel?.liveData?.observe(viewLifecycleOwner) { list: List<BettingToolsStreakMatchDay>? ->
            binding?.compError?.root?.let {
                ViewUtils.setCustomVisibilityGone(
                    it,
                    list == null || list.isEmpty()
                )
            }
            binding?.compSwipe?.root?.let {
                ViewUtils.setCustomVisibilityGone(
                    it,
                    !(list == null || list.isEmpty())
                )
            }
            // After a filter change, clear the list before showing the new data
            if (switchChanged) {
                // The flag is reset before submitting, so later emissions for the same filters,
                // such as a pull-to-refresh, update the rows without clearing them first.
                switchChanged = false
                adapter.submitList(null)
            }
            adapter.submitList(list)
            // This stops the spinner on every emission, including the one started by onRefresh.
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        binding?.compSwipe?.refresh?.setRefreshing(false)
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // Always sends the current values of both filter fields.
        viewModel?.callEndpoint(bettingToolsDayEnum, bettingToolsGameRecordEnum)
    }

    override fun onRefresh() {
        // The spinner is shown at once and stays up until the next liveData emission reaches
        // setViewsOnDataChange.
        binding?.compSwipe?.refresh?.setRefreshing(true)
        callEndpointInMainInterval()
    }

    private fun initButtons() {
        binding?.buttonToday?.button?.text = getString(R.string.today)
        binding?.buttonToday?.button?.setOnClickListener { changeData(BettingToolsDayEnum.TODAY) }
        binding?.buttonTomorrow?.button?.text = getString(R.string.tomorrow)
        binding?.buttonTomorrow?.button?.setOnClickListener { changeData(BettingToolsDayEnum.TOMORROW) }
        // This local adapter shadows the streaks list adapter field and only feeds the win/lose
        // spinner from a string-array resource.
        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.array_win_lose, R.layout.spinner_component_item
        )
        adapter.setDropDownViewResource(R.layout.spinner_component_dropdown)
        binding?.spinnerWinLose?.adapter = adapter
        binding?.spinnerWinLose?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Relies on the order of entries in array_win_lose: position 0 maps to WINS and 1
                // to LOSSES, and any other position is ignored.
                when (position) {
                    0 -> changeData(BettingToolsGameRecordEnum.WINS)
                    1 -> changeData(BettingToolsGameRecordEnum.LOSSES)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        binding?.buttonsExtra?.let { ViewUtils.visible(it) }
        setButtons()
    }

    private fun setButtons() {
        // Exactly one day button is styled as selected. For any other enum value both buttons keep
        // their current style.
        when (bettingToolsDayEnum) {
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
     * Replaces only the day filter and keeps the current record filter. For example, with
     * TODAY/WINS set, tapping tomorrow calls setData(TOMORROW, WINS).
     */
    private fun changeData(bettingToolsDayEnum: BettingToolsDayEnum) {
        switchChanged = true
        this.bettingToolsDayEnum = bettingToolsDayEnum
        viewModel?.setData(bettingToolsDayEnum, bettingToolsGameRecordEnum)
        setButtons()
    }

    /**
     * Replaces only the record filter. setButtons still runs, and it restyles the buttons for the
     * unchanged day.
     */
    private fun changeData(bettingToolsGameRecordEnum: BettingToolsGameRecordEnum) {
        switchChanged = true
        this.bettingToolsGameRecordEnum = bettingToolsGameRecordEnum
        viewModel?.setData(bettingToolsDayEnum, bettingToolsGameRecordEnum)
        setButtons()
    }
}
