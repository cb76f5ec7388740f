/*
 * Shows a refreshable list of daily accumulator entries in a betting tools tab. The fragment
 * observes its own view model's LiveData list, passes each emission to the adapter and switches
 * between an error panel and the list. Fetching goes through callEndpointInMainInterval, which
 * pull to refresh also calls.
 */
package com.taltanix.bw.ui.fragment.menu.bettingtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.databinding.FragmentCustomBettingToolsBinding
import com.taltanix.bw.io.viewmodel.BettingToolsDailyAccaViewModel
import com.taltanix.bw.ui.adapter.list.bettingtools.BettingToolsDailyAccaAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils

class BettingToolsChildDailyAccaFragment : BaseChildFragment<FragmentCustomBettingToolsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private var adapter = BettingToolsDailyAccaAdapter()

    override fun getScreen(): Screen = Screen.BETTING_TOOLS_DAILY_ACCA

    override fun getTabTitle(): String =  AppWrapper.getString(R.string.betting_tools_acca_title)

    /**
     * Stays null until initViewModels runs, so each safe call on it does nothing before then.
     */
    private var viewModel: BettingToolsDailyAccaViewModel? = null

    override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this)[BettingToolsDailyAccaViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomBettingToolsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.compError?.error?.text = getString(R.string.betting_tools_error_no_data_acca)
        // With no item animator, submitted list changes appear without change animations.
        binding?.compSwipe?.recyclerView?.itemAnimator = null
        binding?.compSwipe?.recyclerView?.adapter = adapter
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)
        binding?.buttons?.let { ViewUtils.gone(it) }
    }

    override fun subscribeViewModels() {
        viewModel?.liveData?.observe(viewLifecycleOwner) { model ->
            binding?.compError?.root?.let { ViewUtils.setCustomVisibilityGone(it, model.isNullOrEmpty()) }
            binding?.compSwipe?.root?.let { ViewUtils.setCustomVisibilityGone(it, !model.isNullOrEmpty()) }
            adapter.submitList(model)
            // Runs on every emission, even an empty one, so the refresh spinner stops whatever the
            // result.
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        viewModel?.callEndpoint()
    }

    override fun onRefresh() {
        // The spinner stays on until the observer receives the next list.
        binding?.compSwipe?.refresh?.isRefreshing = true
        callEndpointInMainInterval()
    }
}
