/*
 * Shows a pull-to-refresh list of social items for a media tab, with a view model scoped to this
 * fragment. A fetch is started by callEndpointInMainInterval, either from the base class or from a
 * pull gesture, and its result comes back as a LiveData emission. The observer stores the list in
 * socialItems, then setViewsOnDataChange shows either the list or an empty-state message and stops
 * the spinner. Every view model use goes through a nullable reference, so initViewModels must run
 * before subscribing or fetching.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.bw.io.viewmodel.MediaBetwayFansViewModel
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import java.util.concurrent.TimeUnit

class MediaChildBetwayFansFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until initViewModels runs; before then, subscribing and fetching do nothing because of
     * the safe calls.
     */
    private var socialViewModel: MediaBetwayFansViewModel? = null

    private var socialAdapter: MediaSocialRecyclerAdapter? = null

    /**
     * Holds the latest list from the view model. It starts empty and is replaced, not changed in
     * place, on each emission.
     */
    private var socialItems: ArrayList<MediaSocialRecyclerAdapter.AdapterItem> = arrayListOf()

    override fun getScreen(): Screen = Screen.MEDIA_FANS

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.betway_fans)
    }

    override fun getMainRefreshInterval(): Long {
        // One minute, which is 60,000 ms, given to the base class as the main refresh interval.
        return TimeUnit.MINUTES.toMillis(1)
    }

    override fun initViewModels() {
        super.initViewModels()
        // The view model is scoped to this fragment, so the same instance and its LiveData survive
        // configuration changes.
        socialViewModel = ViewModelProvider(this).get(MediaBetwayFansViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned here, before initViews and the observer reach it through safe
        // calls.
        binding = FragmentTypeRecyclerviewCenterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        // The cast holds because the adapter passed in is a MediaSocialRecyclerAdapter, and
        // setRecyclerView returns it.
        socialAdapter = setRecyclerView(
            binding?.compSwipe?.recyclerView,
            MediaSocialRecyclerAdapter(
                socialItems
            )
        ) as MediaSocialRecyclerAdapter
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)

        binding?.compError?.error?.let { TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_icon_menu_media) }
        binding?.compError?.error?.let {
            TextViewUtils.setCustomText(it, getString(R.string.there_are_no_social_events_at_the_moment))
        }
    }

    override fun subscribeViewModels() {
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and never touches binding after teardown.
        socialViewModel?.liveData?.observe(viewLifecycleOwner) { list ->
            socialItems = list!!
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        // If there are items, the list replaces the empty-state text. If there are none, only
        // visibility changes, and the adapter keeps the items it last held.
        if (socialItems.isNotEmpty()) {
            binding?.compError?.error?.let { ViewUtils.gone(it) }
            binding?.compSwipe?.recyclerView?.let { ViewUtils.visible(it) }
            socialAdapter?.setItems(socialItems)
        } else {
            binding?.compError?.error?.let { ViewUtils.visible(it) }
            binding?.compSwipe?.recyclerView?.let { ViewUtils.gone(it) }
        }
        // This runs on both branches, so every emission ends a refresh started in onRefresh.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        socialViewModel?.callNewsEndpoint()
    }

    override fun onRefresh() {
        // The spinner stays on until the next emission reaches setViewsOnDataChange.
        binding?.compSwipe?.refresh?.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsWrapper.setUserProperty("feature_media_news", "visited")
    }
}
