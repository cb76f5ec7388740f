/*
 * Shows a match's news or social media items in one shared RecyclerView, with two buttons to
 * switch between them. getInstance puts the team ids and start time in the arguments, and
 * initArguments reads them back. Two view models fetch items for those values, and their LiveData
 * emissions replace the stored lists. setViewsOnDataChange then shows either the active tab's list
 * or an empty-state message, and attaches that tab's adapter. The first endpoint call loads both
 * sources; later calls, including pull-to-refresh and tab switches, reload only the active one.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.databinding.FragmentCustomDetailMediaBinding
import com.taltanix.bw.io.viewmodel.MediaNewsViewModel
import com.taltanix.bw.io.viewmodel.MediaSocialViewModel
import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class MatchDetailChildMediaFragment : BaseChildFragment<FragmentCustomDetailMediaBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private var newsViewModel: MediaNewsViewModel? = null
    private var socialViewModel: MediaSocialViewModel? = null

    private var newsAdapter: MediaNewsRecyclerAdapter? = null
    private var socialAdapter: MediaSocialRecyclerAdapter? = null

    private lateinit var team1Id: String
    private lateinit var team2Id: String
    private lateinit var start: String

    /**
     * Decides which list, adapter and endpoint the display and fetch methods use; it starts on
     * News.
     */
    private var active = Active.News

    /**
     * These lists are replaced wholesale by each LiveData emission rather than changed in place.
     */
    private var newsItems = ArrayList<MediaNewsRecyclerAdapter.AdapterItem>()
    private var socialItems = ArrayList<MediaSocialRecyclerAdapter.AdapterItem>()

    /**
     * Stays false until the first endpoint call, which fetches both sources; after that, calls
     * fetch only the active source.
     */
    private var isDataReady = false

    enum class Active {
        News,
        Social
    }

    override fun getScreen(): Screen = Screen.DETAIL_MATCH_MEDIA

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.news)
    }

    override fun initArguments() {
        super.initArguments()

        // A missing key throws through !!; getInstance sets all three keys.
        team1Id = requireArguments().getString("ARG_TEAM1_ID")!!
        team2Id = requireArguments().getString("ARG_TEAM2_ID")!!
        start = requireArguments().getString("ARG_TIME")!!

    }

    override fun initViewModels() {
        super.initViewModels()

        // ViewModelProvider(this) scopes both view models to this fragment.
        newsViewModel = ViewModelProvider(this).get(MediaNewsViewModel::class.java)
        socialViewModel = ViewModelProvider(this).get(MediaSocialViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomDetailMediaBinding.inflate(
            inflater,
            container,
            false
        )
        return binding!!.root
    }

    override fun initViews() {
        // Both adapters start with the current, still empty lists; later data reach them through
        // setItems.
        newsAdapter = MediaNewsRecyclerAdapter(newsItems)
        socialAdapter = MediaSocialRecyclerAdapter(socialItems)

        binding?.refresh?.setOnRefreshListener(this)

        binding?.compError?.error?.let {
            TextViewUtils.setCustomDrawableTop(
                it,
                R.drawable.ic_icon_menu_media
            )
        }
        binding?.compError?.error?.let {
            TextViewUtils.setCustomPaddingBottom(
                it, 180F
            )
        }

        binding?.newsButton?.setOnClickListener {
            switchActive(Active.News)
        }

        binding?.socialButton?.setOnClickListener {
            switchActive(Active.Social)
        }
    }

    override fun subscribeViewModels() {
        // Data for the inactive tab is still stored here, so switching to it can show that data
        // without waiting for a fetch.
        newsViewModel?.liveData?.observe(viewLifecycleOwner) { items ->
            newsItems = items

            setViewsOnDataChange()
        }

        socialViewModel?.liveData?.observe(viewLifecycleOwner) { items ->
            socialItems = items

            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        when (active) {
            Active.News -> {
                // With no items, the error view shows a tab-specific message in place of the list.
                if (newsItems.isNotEmpty()) {
                    binding?.compError?.error?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.VISIBLE

                    newsAdapter?.setItems(newsItems)

                } else {
                    binding?.compError?.error?.let {
                        TextViewUtils.setCustomText(
                            it, getString(
                                R.string.there_are_no_news_events_at_the_moment
                            )
                        )
                    }
                    binding?.compError?.error?.visibility = View.VISIBLE
                    binding?.recyclerView?.visibility = View.GONE
                }
            }

            Active.Social -> {
                if (socialItems.isNotEmpty()) {
                    binding?.compError?.error?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.VISIBLE

                    socialAdapter?.setItems(socialItems)

                } else {
                    binding?.compError?.error?.let {
                        TextViewUtils.setCustomText(
                            it,
                            getString(R.string.there_are_no_social_events_at_the_moment)
                        )
                    }
                    binding?.compError?.error?.visibility = View.VISIBLE
                    binding?.recyclerView?.visibility = View.GONE
                }
            }
        }

        // Both tabs share one recyclerView, so the active adapter is reattached on every redraw;
        // the refresh spinner is also cleared here.
        setAdapter()
        binding?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // For example, the first call with News active fetches both news and social, and a later
        // call with Social active fetches only social.
        if (isDataReady) {
            when (active) {
                Active.News -> {
                    newsViewModel?.callMatchDetailEndpoint(
                        team1Id,
                        team2Id,
                        start,
                    )
                }

                Active.Social -> {
                    socialViewModel?.callMatchDetailEndpoint(
                        team1Id,
                        team2Id,
                        start,
                    )
                }
            }
        } else {
            // The flag is set before the calls, so the next call takes the single-source branch.
            isDataReady = true
            newsViewModel?.callMatchDetailEndpoint(
                team1Id,
                team2Id,
                start,
            )
            socialViewModel?.callMatchDetailEndpoint(
                team1Id,
                team2Id,
                start,
            )
        }
    }

    override fun onRefresh() {
        // The spinner is cleared in setViewsOnDataChange when new data are drawn.
        binding!!.refresh.isRefreshing = true
        callEndpointInMainInterval()
    }

    /**
     * Each adapter is cast to Adapter<RecyclerView.ViewHolder> for setRecyclerView, and erasure
     * leaves that cast unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setAdapter() {
        when (active) {
            Active.News -> {
                setRecyclerView(
                    binding!!.recyclerView,
                    newsAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                )
            }

            Active.Social -> {
                setRecyclerView(
                    binding!!.recyclerView,
                    socialAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                )
            }
        }
    }

    /**
     * Switches news or social
     */
    private fun switchActive(newActive: Active) {
        // Tapping the button of the tab already shown does nothing, so it sends no analytics event
        // and triggers no reload.
        if (active != newActive) {
            this.active = newActive

            // The event name ends with the enum name, for example
            // EVENT_MEDIA_MATCH_DETAIL_SWITCH_Social.
            AnalyticsWrapper.trackEvent("EVENT_MEDIA_MATCH_DETAIL_SWITCH_${newActive.name}")

            // Only the button matching the new tab gets true, so exactly one button is styled as
            // selected.
            com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding!!.newsButton, active == Active.News)
            com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding!!.socialButton, active == Active.Social)

            // The stored list for the new tab is shown at once, and then that tab's data are
            // fetched again.
            setViewsOnDataChange()
            callEndpointInMainInterval()
        }
    }

    override fun onTabSelected() {
        super.onTabSelected()

        AnalyticsWrapper.setUserProperty("feature_dm_media", "visited")
    }

    companion object {

        /**
         * The fragment should be built through this factory, because initArguments requires all
         * three keys to be set.
         */
        fun getInstance(team1Id: String, team2Id: String, start: String): MatchDetailChildMediaFragment {
            val instance = MatchDetailChildMediaFragment()
            val args = Bundle()
            args.putString("ARG_TEAM1_ID", team1Id)
            args.putString("ARG_TEAM2_ID", team2Id)
            args.putString("ARG_TIME", start)
            instance.setArguments(args)
            return instance
        }
    }
}
