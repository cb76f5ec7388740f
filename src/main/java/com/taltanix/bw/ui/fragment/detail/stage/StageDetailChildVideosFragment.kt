/*
 * Shows the videos tab for one stage in one country. The country and stage names arrive as
 * fragment arguments, and each main-interval tick asks the view model to fetch that stage's
 * videos. The view model's live data replaces the local item list and redraws either the list or
 * an empty-state message. A swipe refresh only posts a bus event, and the spinner it starts stays
 * on until the next data update clears it.
 */
package com.taltanix.bw.ui.fragment.detail.stage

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
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter.AdapterItem
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import org.greenrobot.eventbus.EventBus

class StageDetailChildVideosFragment : BaseChildFragment<FragmentCustomDetailMediaBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {

        fun getInstance(
            countryName: String,
            stageName: String,
        ): StageDetailChildVideosFragment {
            val args = Bundle()
            val fragment = StageDetailChildVideosFragment()
            args.putString("ARG_COUNTRY", countryName)
            args.putString("ARG_STAGE", stageName)
            // The keys must match the ones read in initArguments, or those reads fail.
            fragment.setArguments(args)
            return fragment
        }
    }


    /**
     * Both are lateinit, so they must be set in initArguments before callEndpointInMainInterval
     * reads them. Reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var countryName: String
    private lateinit var stageName: String

    override fun getScreen(): Screen = Screen.DETAIL_STAGE_VIDEOS

    //Adapter
    private var videosAdapter: MediaSocialRecyclerAdapter? = null
    private var videosViewModel: MediaVideosViewModel? = null
    private var videosItems: ArrayList<AdapterItem> = arrayListOf()

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.videos)
    }

    override fun initArguments() {
        super.initArguments()
        // The !! throws if the fragment was built without getInstance or without these keys.
        countryName = requireArguments().getString("ARG_COUNTRY")!!
        stageName = requireArguments().getString("ARG_STAGE")!!
    }

    override fun initViewModels() {
        super.initViewModels()

        // The view model is scoped to this fragment, so it outlives configuration changes but not
        // the fragment's removal.
        videosViewModel = ViewModelProvider(this)[MediaVideosViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCustomDetailMediaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        videosAdapter = MediaSocialRecyclerAdapter(videosItems)
        // The cast hands the adapter to setRecyclerView as an adapter of plain ViewHolder.
        @Suppress("UNCHECKED_CAST")
        setRecyclerView(
            binding!!.recyclerView,
            videosAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        )

        binding?.buttons?.let { ViewUtils.gone(it) }

        binding?.refresh?.setOnRefreshListener(this)

        binding?.compError?.error?.let { TextViewUtils.setCustomPaddingBottom(it, 180f) }
    }

    override fun subscribeViewModels() {
        //Videos
        videosViewModel?.liveData?.observe(viewLifecycleOwner) { items: ArrayList<AdapterItem> ->
            videosItems = items
            // The observer is tied to viewLifecycleOwner, so no updates arrive after the view is
            // destroyed.
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        //Videos
        val isEmpty: Boolean = videosItems.isEmpty()
        // With zero items, the error text gets the no-videos message and the list is hidden. With
        // any items, the list is shown and refilled.
        if (!isEmpty) {
            binding?.compError?.error?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE

            videosAdapter?.setItems(videosItems)
        } else {
            binding?.compError?.error?.let {
                TextViewUtils.setCustomText(
                    it,
                    getString(R.string.there_are_no_videos_events_at_the_moment)
                )
            }
            binding?.compError?.error?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }

        // This runs in both branches, so any data update ends a refresh spinner started in
        // onRefresh.
        binding?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        // The view model takes the stage name first and then the country.
        videosViewModel?.callStageDetailEndpoint(stageName, countryName)
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true

        // The posting class identifies the source of the refresh request
        val classNameForLog = javaClass
        // Nothing is fetched here; only the class posting the event is sent.
        EventBus.getDefault().post(BusOnSwipeRefresh(classNameForLog))
    }
}
