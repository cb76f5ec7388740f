/*
 * Shows fantasy tips for a match as one tab of a parent match-detail fragment, reading the
 * parent's shared view model rather than loading data itself. Each match emitted by that view
 * model is stored, converted into list items and shown above the footer adapter inherited from the
 * base class. Pull-to-refresh only posts a bus event tagged with this class, and the spinner stays
 * on until the view model emits again.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.FragmentDetailFantasyTipsBinding
import com.taltanix.bw.io.convert.MatchFantasyTipsConverter
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.MatchFantasyTipRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

import org.greenrobot.eventbus.EventBus

class MatchDetailChildFantasyTipsFragment : BaseChildFragment<FragmentDetailFantasyTipsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until initViewModels runs; it is scoped to the parent fragment, so sibling tabs
     * of the same parent get the same instance.
     */
    private var parentViewModel: MatchDetailViewModel? = null

    private var data: Match? = null
    private val adapter = MatchFantasyTipRecyclerAdapter()

    override fun getScreen() = Screen.DETAIL_MATCH_FANTASY_TIPS

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.fantasy)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Throws IllegalStateException if this fragment is not hosted inside a parent fragment.
        val fragment: Fragment = requireParentFragment()
        val owner: ViewModelStoreOwner = fragment
        parentViewModel = ViewModelProvider(owner).get(MatchDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailFantasyTipsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.refresh?.let { it.setOnRefreshListener(this) }
        // Tip rows come first, then the footer rows.
        binding?.recyclerView?.adapter = ConcatAdapter(adapter, footerSpanishAdapter)
    }

    override fun subscribeViewModels() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // gets the latest value again when the view is recreated.
        parentViewModel?.mainLiveData?.observe(viewLifecycleOwner) {
            binding!!.refresh.isRefreshing = false
            data = it
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        // Data is passed to the converter as it is, which may be null before the first emission.
        adapter.setItems(MatchFantasyTipsConverter.convert(data))
        footerSpanishAdapter.setVisible()
        binding?.refresh?.isRefreshing = false
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        // The spinner set above is cleared only when mainLiveData next emits.
        EventBus.getDefault().post(BusOnSwipeRefresh(this::class.java))
    }

    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsWrapper.setUserProperty(
            "feature_dm_fantasy_tips", "visited")
    }
}
