/*
 * Shows the videos tab of a match detail screen: a list of media items for two teams and a match
 * start time, with a no-videos message when the list is empty and pull-to-refresh. The arguments
 * built by getInstance are read back in initArguments. callEndpointInMainInterval asks the
 * ViewModel for videos. Each LiveData emission replaces videosItems and calls
 * setViewsOnDataChange, which switches between the list and the message. A swipe refresh reuses
 * the same endpoint call, and the spinner is cleared when new data arrives.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.databinding.FragmentCustomDetailMediaBinding
import com.taltanix.bw.io.viewmodel.MediaVideosViewModel
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomDrawableTop
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomPaddingBottom
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomText
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.visible
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class MatchDetailChildVideosFragment : BaseChildFragment<FragmentCustomDetailMediaBinding>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * A fragment created without these three keys throws in initArguments, because
         * requireArguments needs a bundle and each value is read back with !!.
         */
        fun getInstance(team1Id: String, team2Id: String, start: String): MatchDetailChildVideosFragment {
            val fragment = MatchDetailChildVideosFragment()
            val bundle = Bundle()
            bundle.putString("ARG_TEAM1_ID", team1Id)
            bundle.putString("ARG_TEAM2_ID", team2Id)
            bundle.putString("ARG_TIME", start)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getScreen(): Screen = Screen.DETAIL_MATCH_TOP_VIDEOS

    // -------------
    // region Fields
    // -------------

    private var videosViewModel: MediaVideosViewModel? = null

    /**
     * Starts empty and is replaced as a whole, not changed in place, by each emission from the
     * ViewModel.
     */
    private var videosItems = arrayListOf<MediaSocialRecyclerAdapter.AdapterItem>()
    private var videosAdapter: MediaSocialRecyclerAdapter? = null

    private lateinit var team1Id: String
    private lateinit var team2Id: String
    private lateinit var start: String

    // endregion Fields

    override fun getTabTitle(): String = AppWrapper.getString(R.string.videos)

    override fun initArguments() {
        super.initArguments()

        team1Id = requireArguments().getString("ARG_TEAM1_ID")!!
        team2Id = requireArguments().getString("ARG_TEAM2_ID")!!
        start = requireArguments().getString("ARG_TIME")!!
    }

    //region ===================== Lifecycle ========================

    override fun initViewModels() {
        super.initViewModels()

        videosViewModel = ViewModelProvider(this)[MediaVideosViewModel::class.java]
    }

    //endregion Lifecycle

    //region ===================== Base ========================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomDetailMediaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        // The result of setRecyclerView is cast back to the adapter type. Later lists reach the
        // adapter through setItems, not through this first list.
        videosAdapter = setRecyclerView(binding?.recyclerView, MediaSocialRecyclerAdapter(videosItems)) as MediaSocialRecyclerAdapter

        // The shared media layout has a row of buttons that this tab hides.
        binding?.buttons?.gone()
        binding?.refresh?.setOnRefreshListener(this)
        binding?.compError?.error?.setCustomDrawableTop(R.drawable.ic_icon_menu_media)
        binding?.compError?.error?.setCustomText(getString(R.string.there_are_no_videos_events_at_the_moment))
        binding?.compError?.error?.setCustomPaddingBottom(180f)
    }

    override fun subscribeViewModels() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Each emitted list must be non-null because of the !!.
        videosViewModel?.liveData?.observe(viewLifecycleOwner, { videos ->
            videosItems = videos!!

            setViewsOnDataChange()
        })
    }

    override fun setViewsOnDataChange() {
        // For a list such as three videos, the message is hidden and the adapter gets the new
        // items. For an empty list, only visibility changes, so the adapter keeps its old items
        // behind the hidden list.
        if (videosItems.isNotEmpty()) { // If list has items
            binding?.compError?.error?.gone()
            binding?.recyclerView?.visible()

            videosAdapter?.setItems(videosItems)
        } else {
            binding?.compError?.error?.visible()
            binding?.recyclerView?.gone()
        }
        // Cleared in both branches, so a pull-to-refresh spinner stops whether videos came back or
        // not.
        binding?.refresh?.isRefreshing = false
    }

    //endregion Base

    //region ===================== Data End Points ========================

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        // Results do not come back here; they arrive through the LiveData observed in
        // subscribeViewModels.
        videosViewModel?.callMatchDetailEndpoint(team1Id, team2Id, start)
    }

    //endregion Data End Points

    //region ===================== Events ========================

    override fun onRefresh() {
        // The spinner is switched on before the request and is cleared in setViewsOnDataChange
        // once the ViewModel emits.
        binding?.refresh?.isRefreshing = true
        callEndpointInMainInterval()
    }

    //endregion Events

    //region ===================== Events ========================

    override fun onTabSelected() {
        super.onTabSelected()

        // Set every time the tab is selected, after the base handling.
        AnalyticsWrapper.setUserProperty("feature_dm_videos", "visited")
    }

    //endregion Events

}
