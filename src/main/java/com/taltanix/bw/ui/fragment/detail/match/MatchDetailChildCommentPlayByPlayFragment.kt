/*
 * Shows a match's play-by-play comments in a pull-to-refresh list, reading the data from the match
 * view model owned by the parent fragment. Each emission of mainLiveData refills the comment
 * adapter, shows the footer and stops the refresh spinner. A swipe only posts a BusOnSwipeRefresh
 * event naming this class, so the spinner keeps running until the parent's data emits again. If
 * parentViewModel is still null when subscribeViewModels runs, the safe call skips observing
 * altogether.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.databinding.FragmentDetailCommentsBinding
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.MatchCommentsPlayByPlayAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus

class MatchDetailChildCommentPlayByPlayFragment :
    BaseChildFragment<FragmentDetailCommentsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun getScreen(): Screen = Screen.DETAIL_MATCH_COMMENTS_PLAY_BY_PLAY

    override fun getTabTitle(): String = AppWrapper.getString(R.string.play_by_play)

    private val commentAdapter: MatchCommentsPlayByPlayAdapter = MatchCommentsPlayByPlayAdapter()

    private var parentViewModel: MatchDetailViewModel? = null

    override fun initViewModels() {
        super.initViewModels()
        // Scoping the provider to the parent fragment gives the same instance the parent and its
        // other tabs use; requireParentFragment throws if this fragment is not nested.
        parentViewModel =
            ViewModelProvider(
                requireParentFragment(),
            ).get(MatchDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDetailCommentsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        // ConcatAdapter lists every comment row first, then the footer rows.
        binding?.recyclerView?.adapter = ConcatAdapter(commentAdapter, footerSpanishAdapter)
        binding?.refresh?.setOnRefreshListener(this)
    }

    override fun subscribeViewModels() {
        // Binding to viewLifecycleOwner drops the observer when the view is destroyed, so later
        // emissions never touch a released binding.
        parentViewModel?.mainLiveData?.observe(viewLifecycleOwner) { match ->
            match?.comments?.let { commentList ->
                commentAdapter.setItems(commentList)
            }
            // Runs even when match or its comments are null, so the spinner still stops and the
            // previous items stay shown.
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        footerSpanishAdapter.setVisible()
        binding?.refresh?.isRefreshing = false
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        EventBus.getDefault().post(
            BusOnSwipeRefresh(this.javaClass),
        )
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Set again on every tab selection with the same value.
        AnalyticsWrapper.setUserProperty(
            "feature_dm_comments_play_by_play", "visited"
        )
    }
}
