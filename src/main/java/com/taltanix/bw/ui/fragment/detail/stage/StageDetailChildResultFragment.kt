/*
 * Shows a stage's match results as one tab inside a parent screen. It shares the parent fragment's
 * StageDetailViewModel and observes its stageLiveData. Each emitted Stage is turned into list rows
 * by ScoresConverter.getResults off the main thread, then posted back to the handler to switch
 * between the list and an empty-state message. Pull-to-refresh only posts a BusOnSwipeRefresh
 * event carrying this class and leaves the spinner running until the next stage emission redraws
 * the views. initViewModels must run before subscribeViewModels, which dereferences
 * parentViewModel with !!.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.io.viewmodel.StageDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter.AdapterScoreItem
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class StageDetailChildResultFragment :
    BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    private val adapter: MatchesListAdapter =
        MatchesListAdapter(ActiveFragmentEnum.DETAIL_STAGE, MatchesListType.RESULTS_STAGE)
    /**
     * Null until initViewModels runs; it is scoped to the parent fragment, so every child tab of
     * that parent gets the same instance and the same stageLiveData.
     */
    private var parentViewModel: StageDetailViewModel? = null
    /**
     * Starts empty, so a redraw before any data shows the empty message; it is replaced wholesale
     * by the background coroutine and read on the handler thread.
     */
    var items: ArrayList<AdapterScoreItem> = ArrayList()

    override fun getTabTitle(): String = AppWrapper.getString(R.string.results)

    override fun getScreen(): Screen {
        return Screen.DETAIL_STAGE_RESULTS
    }

    override fun initViewModels() {
        super.initViewModels()
        // requireParentFragment throws if this fragment is not hosted as a child of another
        // fragment.
        val fragment: Fragment = requireParentFragment()
        parentViewModel = ViewModelProvider(fragment).get(StageDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTypeRecyclerviewCenterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        val recyclerView: RecyclerView? = binding?.compSwipe?.recyclerView
        // ConcatAdapter places the footer adapter's rows after the match rows in the same
        // RecyclerView.
        setRecyclerView(recyclerView, ConcatAdapter(adapter, footerSpanishAdapter))
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)

        binding?.compError?.error?.text = getString(R.string.there_are_no_matches)
        binding?.compError?.error?.let { TextViewUtils.setCustomPaddingBottom(it, 180f) }
    }

    override fun subscribeViewModels() {
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed; every new
        // Stage triggers a full reconversion.
        parentViewModel!!.stageLiveData.observe(viewLifecycleOwner) { stage: Stage ->
            lifecycleScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                items = ScoresConverter.getResults(stage)
                // views are updated back on the handler's thread
                handler.post { setViewsOnDataChange() }
            }
        }
    }

    override fun setViewsOnDataChange() {
        // A non-empty list hides the error text, shows the list and reveals the footer; an empty
        // one does the reverse.
        if (!items.isEmpty()) {
            binding?.compError?.error?.visibility = View.GONE
            binding?.compSwipe?.recyclerView?.visibility = View.VISIBLE

            adapter.submitList(items)
            footerSpanishAdapter.setVisible()
        } else {
            binding?.compError?.error?.visibility = View.VISIBLE
            binding?.compSwipe?.recyclerView?.visibility = View.GONE
        }
        // Runs in both branches, ending any spinner started by onRefresh.
        binding?.compSwipe?.refresh?.setRefreshing(false)
    }

    override fun onRefresh() {
        binding?.compSwipe?.refresh?.setRefreshing(true)
        // Nothing is reloaded here directly; the spinner stays on until a new stage emission
        // reaches setViewsOnDataChange.
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }
}
