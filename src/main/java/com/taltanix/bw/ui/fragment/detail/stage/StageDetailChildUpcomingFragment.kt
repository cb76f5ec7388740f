/*
 * Shows a stage's upcoming fixtures in a swipe-refreshable list, or a "no matches" message when
 * there are none. It gets the parent fragment's StageDetailViewModel, observes its stage data,
 * converts each stage to list items on a data-processing dispatcher, then posts back through
 * handler to setViewsOnDataChange. initViewModels must run before subscribeViewModels, which
 * dereferences parentViewModel with !!. A swipe posts a BusOnSwipeRefresh event, and the spinner
 * stops only when new stage data triggers setViewsOnDataChange again.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.io.viewmodel.StageDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class StageDetailChildUpcomingFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built once per fragment instance and wrapped with footerSpanishAdapter in a ConcatAdapter,
     * so fixtures come first and the footer follows.
     */
    private val adapter = MatchesListAdapter(ActiveFragmentEnum.DETAIL_STAGE, MatchesListType.MATCHES)
    override fun getScreen(): Screen = Screen.DETAIL_STAGE_UPCOMING

    override fun getTabTitle(): String =
        AppWrapper.getString(R.string.upcoming)

    /**
     * Null until initViewModels runs.
     */
    private var parentViewModel: StageDetailViewModel? = null
    @JvmField
    var items: ArrayList<MatchesListAdapter.AdapterScoreItem> = ArrayList()

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to the parent fragment, so this child reads the parent's stage data instead of
        // holding its own copy.
        parentViewModel = ViewModelProvider(requireParentFragment()).get(StageDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTypeRecyclerviewCenterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        setRecyclerView(binding?.compSwipe?.recyclerView, ConcatAdapter(adapter, footerSpanishAdapter))
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)
        binding?.compError?.error?.text = getString(R.string.there_are_no_matches)
        binding?.compError?.error?.apply {
            TextViewUtils.setCustomPaddingBottom(this, 180f)
        }
    }

    override fun subscribeViewModels() {
        parentViewModel!!.stageLiveData.observe(viewLifecycleOwner) { stage ->
            // Fixtures are converted off the main thread, views are updated back on the handler
            lifecycleScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                items = ScoresConverter.getFixtures(stage, true)
                handler.post {
                    setViewsOnDataChange()
                }
            }
        }
    }

    override fun setViewsOnDataChange() {
        if (items.isNotEmpty()) {
            binding?.compError?.error?.visibility = View.GONE
            binding?.compSwipe?.recyclerView?.visibility = View.VISIBLE
            adapter.submitList(items)
            // The footer is shown only alongside a non-empty list.
            footerSpanishAdapter.setVisible()
        } else {
            binding?.compError?.error?.visibility = View.VISIBLE
            binding?.compSwipe?.recyclerView?.visibility = View.GONE
        }
        // Runs in both branches, so an empty result also stops the spinner.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun onRefresh() {
        binding?.compSwipe?.refresh?.isRefreshing = true
        // The event carries this fragment's class. Refreshing stays true until new stage data
        // arrives.
        EventBus.getDefault().post(BusOnSwipeRefresh(this.javaClass))
    }

}
