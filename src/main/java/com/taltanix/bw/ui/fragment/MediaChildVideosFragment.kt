/*
 * Shows video items for one tab in a list that can be refreshed by swiping, or an empty-state
 * message when the list is empty. It reuses MediaSocialRecyclerAdapter and its AdapterItem type,
 * but its data comes from MediaVideosViewModel. The view model is made in initViewModels and the
 * adapter in initViews over socialItems. Each liveData emission swaps socialItems and reruns
 * setViewsOnDataChange. Both the swipe gesture and the interval path request data through
 * callEndpointInMainInterval.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.bw.io.viewmodel.MediaVideosViewModel
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomDrawableTop
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomText
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.visible
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import java.util.concurrent.TimeUnit

class MediaChildVideosFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds a MediaVideosViewModel. It stays null until initViewModels runs, and every use is a
     * safe call.
     */
    private var socialViewModel: MediaVideosViewModel? = null
    private var socialAdapter: MediaSocialRecyclerAdapter? = null
    /**
     * Begins empty, so an early setViewsOnDataChange shows the no-videos message.
     */
    private var socialItems = ArrayList<MediaSocialRecyclerAdapter.AdapterItem>()

    override fun getScreen(): Screen = Screen.MEDIA_VIDEOS
    override fun getTabTitle(): String = AppWrapper.getString(R.string.videos)
    /**
     * Returns 60,000 ms, one minute, as the main refresh interval.
     */
    override fun getMainRefreshInterval(): Long = TimeUnit.MINUTES.toMillis(1)

    override fun initViewModels() {
        super.initViewModels()
        socialViewModel = ViewModelProvider(this).get(MediaVideosViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeRecyclerviewCenterBinding.inflate(inflater, container, false)
        // binding was set on the previous line, so the assertion cannot fail here.
        return binding!!.root
    }

    override fun initViews() {
        // Recycler view
        socialAdapter = setRecyclerView(
            binding?.compSwipe?.recyclerView,
            MediaSocialRecyclerAdapter(socialItems) as RecyclerView.Adapter<RecyclerView.ViewHolder>
        ) as MediaSocialRecyclerAdapter
        // Routes the swipe gesture to onRefresh below.
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)

        // Setup error text
        binding?.compError?.error?.setCustomDrawableTop(R.drawable.ic_icon_menu_media)
        binding?.compError?.error?.setCustomText(getString(R.string.there_are_no_videos_events_at_the_moment))
    }

    override fun subscribeViewModels() {
        // Data
        socialViewModel?.liveData?.observe(viewLifecycleOwner) {
            // The list must not be null, or the assertion throws. It replaces socialItems by
            // reference, and the adapter receives it only in setViewsOnDataChange.
            socialItems = it!!
            setViewsOnDataChange()
        }
    }

    public override fun setViewsOnDataChange() {
        // Example: five videos hide the error and are passed to the adapter. Zero videos show the
        // error and hide the list without clearing the adapter.
        if (socialItems.isNotEmpty()) {
            binding?.compError?.error?.gone()
            binding?.compSwipe?.recyclerView?.visible()
            socialAdapter?.setItems(socialItems)
        } else {
            binding?.compError?.error?.visible()
            binding?.compSwipe?.recyclerView?.gone()
        }
        // Clearing the spinner outside the if/else stops it whether or not any items came back.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    public override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // Nothing is returned here. New items come back through the liveData observer set up in
        // subscribeViewModels.
        socialViewModel?.callVideosEndpoint()
    }

    override fun onRefresh() {
        // Turns the spinner on before the request, and setViewsOnDataChange turns it off again.
        binding?.compSwipe?.refresh?.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Marks the videos feature as visited each time this tab is selected.
        AnalyticsWrapper.setUserProperty("feature_media_videos", "visited")
    }

}
