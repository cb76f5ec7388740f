/*
 * Shows a team's videos as one tab of the team detail screen. It reads the team id from its
 * arguments, asks MediaVideosViewModel to load videos for that team, and observes the view model's
 * live data. Each emission replaces videosItems and redraws either the list or an empty-state
 * message, then stops the refresh spinner. A swipe on the refresh layout does not call the view
 * model directly; it posts a BusOnSwipeRefresh event tagged with this class.
 */
package com.taltanix.bw.ui.fragment.detail.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.databinding.FragmentCustomDetailMediaBinding
import com.taltanix.bw.io.viewmodel.MediaVideosViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import org.greenrobot.eventbus.EventBus

class TeamDetailChildVideosFragment : BaseChildFragment<FragmentCustomDetailMediaBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private var videosViewModel = null as MediaVideosViewModel?

    private var videosAdapter = null as MediaSocialRecyclerAdapter?

    private var videosItems = ArrayList<MediaSocialRecyclerAdapter.AdapterItem>()

    /**
     * Set only by initArguments. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var teamId: String

    companion object {

        /**
         * Builds the fragment with the team id under ARG_TEAM_ID, which is the same key
         * initArguments reads back.
         */
        fun getInstance(teamId: String): TeamDetailChildVideosFragment {

            val instance = TeamDetailChildVideosFragment()

            val bundle = Bundle()

            bundle.putString("ARG_TEAM_ID", teamId)

            instance.arguments = bundle

            return instance
        }
    }

    override fun getScreen(): Screen {

        return Screen.DETAIL_TEAM_VIDEOS
    }

    override fun getTabTitle(): String {

        return AppWrapper.getString(R.string.videos)
    }

    override fun initArguments() {

        super.initArguments()

        // Throws if the argument is missing, so the fragment must be created through getInstance.
        this.teamId = requireArguments().getString("ARG_TEAM_ID")!!
    }

    override fun initViewModels() {

        super.initViewModels()

        this.videosViewModel = ViewModelProvider(this).get(MediaVideosViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {

        binding = FragmentCustomDetailMediaBinding.inflate(inflater, container, false)

        return binding?.root!!
    }

    override fun initViews() {

        // The adapter starts with the current list, which is empty at first. Later data reaches it
        // through setItems.
        videosAdapter = MediaSocialRecyclerAdapter(videosItems)

        setRecyclerView(binding!!.recyclerView, videosAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)

        binding?.buttons?.let { ViewUtils.gone(it) }

        binding?.refresh?.setOnRefreshListener(this)

        binding?.compError?.error?.let { TextViewUtils.setCustomPaddingBottom(it, 180f) }
    }

    override fun subscribeViewModels() {

        videosViewModel?.liveData?.observe(viewLifecycleOwner) {

            // The list is replaced, not merged. A null emission throws here.
            this.videosItems = it!!

            setViewsOnDataChange()
        }
    }

    /**
     * With items, the error view is hidden and the adapter is refilled. With an empty list, the
     * no-videos message is shown in place of the list.
     */
    override fun setViewsOnDataChange() {

        if (videosItems.isNotEmpty()) {

            binding?.compError?.error?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE

            videosAdapter?.setItems(videosItems)
        }
        else {

            binding?.compError?.error?.let {TextViewUtils.setCustomText(it, getString(R.string.there_are_no_videos_events_at_the_moment))}
            binding?.compError?.error?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }

        // Runs on both branches, so the spinner started in onRefresh stops whenever data arrives,
        // empty or not.
        binding?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {

        super.callEndpointInMainInterval()

        videosViewModel?.callTeamDetailEndpoint(teamId)
    }

    override fun onRefresh() {

        binding?.refresh?.isRefreshing = true

        // The event carries this fragment's class. TeamDetailParentFragment's onSwipeRefresh takes
        // this event type and re-requests the team detail.
        EventBus.getDefault().post(BusOnSwipeRefresh((javaClass)))
    }
}
