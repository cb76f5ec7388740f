/*
 * Shows a stage's top scorers in a swipe-to-refresh list, with an error text shown in its place
 * when there are no rows. The stage id from the "ARG_STAGE" argument is sent to the view model on
 * each interval call and on each pull-to-refresh. The view model's adapterItems LiveData drives
 * setViewsOnDataChange, which switches visibility, passes rows and the current type to the
 * adapter, and stops the spinner. Adapter buttons record the chosen type locally and forward it to
 * the view model.
 */
package com.taltanix.bw.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.TopScorersTypeEnum
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewTopBinding
import com.taltanix.bw.io.viewmodel.SharedDetailTopScorersViewModel
import com.taltanix.bw.ui.adapter.recyclerview.StageTopScorersAdapter
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils

open class BaseChildTopScorersFragment :
    BaseChildFragment<FragmentTypeRecyclerviewTopBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    StageTopScorersAdapter.ButtonInterface {

    private var stageId: String? = null

    private var viewModel: SharedDetailTopScorersViewModel? = null
    private var adapter: StageTopScorersAdapter? = null

    /**
     * Sent with every setItems call, so each button handler updates it before notifying the view
     * model.
     */
    private var active = TopScorersTypeEnum.default
    private var adapterItems = ArrayList<StageTopScorersAdapter.AdapterItem>()

    override fun getScreen(): Screen? {
        return null
    }

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.top_scorers)
    }

    //Adapter created once in onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate so it already exists when initViews wraps it; passing this routes the
        // adapter's buttons to the three onButton handlers.
        adapter = StageTopScorersAdapter( this)
    }

    override fun initArguments() {
        super.initArguments()

        // requireArguments throws without a bundle; a missing key leaves stageId null, which is
        // still passed to callEndpoint.
        stageId = requireArguments().getString("ARG_STAGE")
    }

    override fun initViewModels() {
        super.initViewModels()

        // Scoped to this fragment by ViewModelProvider(this).
        viewModel = ViewModelProvider(this).get(SharedDetailTopScorersViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeRecyclerviewTopBinding.inflate(inflater, container, false)
        // binding was assigned on the previous line, so the assertion holds here.
        return binding!!.root
    }

    override fun initViews() {
        // ConcatAdapter places the footer rows after the scorer rows in one list.
        binding?.compSwipe?.recyclerView?.adapter =
            ConcatAdapter(adapter, footerSpanishAdapter)
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)

        //Setting the text and custom padding to the empty view
        binding?.compError?.error?.text = getString(R.string.there_are_no_data)
        binding?.compError?.error?.let { TextViewUtils.setCustomPaddingBottom(it, 180f) }
    }

    override fun subscribeViewModels() {
        viewModel?.adapterItems?.observe(viewLifecycleOwner) {
            adapterItems = it
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        // On an empty list the adapter is not updated, and the refresh layout is hidden, so
        // pull-to-refresh is unavailable until data returns.
        if (adapterItems.isEmpty()) {
            binding?.compError?.error?.visibility = View.VISIBLE
            binding?.compSwipe?.refresh?.visibility = View.GONE
        } else {
            binding?.compError?.error?.visibility = View.GONE
            binding?.compSwipe?.refresh?.visibility = View.VISIBLE
            adapter?.setItems(adapterItems, active)
            //Show the spanish footer
            footerSpanishAdapter.setVisible()
        }

        //If updating, stop the loading indicator
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        viewModel?.callEndpoint(stageId)
    }

    override fun onRefresh() {
        // Cleared again in setViewsOnDataChange once the next emission arrives.
        binding?.compSwipe?.refresh?.isRefreshing = true
        viewModel?.callEndpoint(stageId)
    }

    override fun onButtonPoints() {
        active = TopScorersTypeEnum.POINTS
        viewModel?.changeActive(TopScorersTypeEnum.POINTS)
    }

    override fun onButtonGoals() {
        active = TopScorersTypeEnum.GOALS
        viewModel?.changeActive(TopScorersTypeEnum.GOALS)
    }

    override fun onButtonAssist() {
        active = TopScorersTypeEnum.ASSISTS
        viewModel?.changeActive(TopScorersTypeEnum.ASSISTS)
    }

}
