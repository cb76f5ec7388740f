/*
 * Shows a team's media in one list that toggles between news items and social items, each loaded
 * by its own view model for the team id taken from the arguments. Both view models' live data
 * replace the stored list and trigger one shared redraw. That redraw shows either an empty-state
 * message or the list for the active tab, attaches the matching adapter and stops the refresh
 * spinner. Switching tabs redraws from the stored list at once and then requests fresh data for
 * the new tab.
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
import com.taltanix.bw.io.viewmodel.MediaNewsViewModel
import com.taltanix.bw.io.viewmodel.MediaSocialViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus

class TeamDetailChildMediaFragment : BaseChildFragment<FragmentCustomDetailMediaBinding>(), SwipeRefreshLayout.OnRefreshListener {

    enum class Active {
        News,
        Social
    }

    companion object {
        /**
         * The id is stored under ARG_TEAM_ID, and initArguments reads it back with !!, so a
         * fragment created without that argument crashes when its arguments are read.
         */
        fun getInstance(teamId: String): TeamDetailChildMediaFragment {
            val fragment = TeamDetailChildMediaFragment()
            val bundle = Bundle()
            bundle.putString("ARG_TEAM_ID", teamId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getScreen(): Screen = Screen.DETAIL_TEAM_MEDIA

    override fun getTabTitle(): String = AppWrapper.getString(R.string.news)

    private lateinit var teamId: String
    /**
     * Stays false until the first endpoint call, so that call can load both lists instead of only
     * the active one.
     */
    private var isDataReady = false
    private var active = Active.News

    private var newsAdapter: MediaNewsRecyclerAdapter? = null
    private var socialAdapter: MediaSocialRecyclerAdapter? = null

    /**
     * The observers swap in a whole new list here, and the adapter only sees it when
     * setViewsOnDataChange passes it through setItems.
     */
    private var newsItems = arrayListOf<MediaNewsRecyclerAdapter.AdapterItem>()
    private var socialItems = arrayListOf<MediaSocialRecyclerAdapter.AdapterItem>()

    private var newsViewModel: MediaNewsViewModel? = null
    private var socialViewModel: MediaSocialViewModel? = null

    override fun initArguments() {
        super.initArguments()
        teamId = requireArguments().getString("ARG_TEAM_ID")!!
    }

    override fun initViewModels() {
        super.initViewModels()
        newsViewModel = ViewModelProvider(this).get(MediaNewsViewModel::class.java)
        socialViewModel = ViewModelProvider(this).get(MediaSocialViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomDetailMediaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        // Both adapters start from the stored lists, which may still be empty, and later data
        // reaches them through setItems.
        newsAdapter = MediaNewsRecyclerAdapter(newsItems)
        socialAdapter = MediaSocialRecyclerAdapter(socialItems)

        binding?.apply {
            refresh.setOnRefreshListener(this@TeamDetailChildMediaFragment)

            // The error view is nullable, so both styling calls are skipped when it is absent.
            compError.error?.let {
                TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_icon_menu_media)
            }
            compError.error?.let {
                TextViewUtils.setCustomPaddingBottom(it, 180f)
            }

            newsButton.setOnClickListener{
                switchActive(Active.News)
            }
            socialButton.setOnClickListener{
                switchActive(Active.Social)
            }
        }
    }

    override fun subscribeViewModels() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Either
        // list's emission redraws the active tab, so new social data while News is shown only
        // redraws News.
        newsViewModel?.liveData?.observe(viewLifecycleOwner, {
            newsItems = it
            setViewsOnDataChange()
        })
        socialViewModel?.liveData?.observe(viewLifecycleOwner, {
            socialItems = it
            setViewsOnDataChange()
        })
    }

    /**
     * For example, with Social active and an empty socialItems, the message is set and shown, the
     * list is hidden, and socialAdapter is still attached below.
     */
    override fun setViewsOnDataChange() {
        when (active) {
            Active.News -> {
                if (newsItems.isEmpty()) {
                    binding?.compError?.error?.let { TextViewUtils.setCustomText(it, getString(R.string.there_are_no_news_events_at_the_moment)) }
                    binding?.compError?.error?.visibility = View.VISIBLE
                    binding?.recyclerView?.visibility = View.GONE
                } else {
                    binding?.compError?.error?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.VISIBLE

                    newsAdapter?.setItems(newsItems)
                }
            }
            Active.Social -> {
                if (socialItems.isEmpty()) {
                    binding?.compError?.error?.let { TextViewUtils.setCustomText(it, getString(R.string.there_are_no_social_events_at_the_moment)) }
                    binding?.compError?.error?.visibility = View.VISIBLE
                    binding?.recyclerView?.visibility = View.GONE
                } else {
                    binding?.compError?.error?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.VISIBLE

                    socialAdapter?.setItems(socialItems)
                }
            }
        }

        // This runs in both the empty and non-empty branches, so the recycler view always holds
        // the active tab's adapter.
        setAdapter()
        binding?.refresh?.isRefreshing = false
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // The first call loads news and social together. Later calls on the Social tab load only
        // social data.
        if (isDataReady) {
            when (active) {
                Active.News -> { newsViewModel?.callTeamDetailEndpoint(teamId) }
                Active.Social -> { socialViewModel?.callTeamDetailEndpoint(teamId) }
            }
        } else {
            isDataReady = true
            newsViewModel?.callTeamDetailEndpoint(teamId)
            socialViewModel?.callTeamDetailEndpoint(teamId) }
    }

    override fun onRefresh() {
        // The spinner stays on until a later live data emission reaches setViewsOnDataChange,
        // which turns it off.
        binding?.refresh?.isRefreshing = true
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }

    private fun setAdapter() {
        when (active) {
            Active.News -> {
                // Unchecked cast to a general adapter type so setRecyclerView can take either
                // adapter.
                setRecyclerView(binding?.recyclerView, newsAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
            }
            Active.Social -> {
                setRecyclerView(binding?.recyclerView, socialAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
            }
        }
    }

    private fun switchActive(active: Active) {
        // Tapping the tab that is already active does nothing: no tracking, no redraw and no
        // reload.
        if (this.active != active) {
            this.active = active
            // The event name ends with the enum name, for example
            // EVENT_MEDIA_STAGE_DETAIL_SWITCH_Social.
            AnalyticsWrapper.trackEvent("EVENT_MEDIA_STAGE_DETAIL_SWITCH_" + active.name)

            com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding?.newsButton, active == Active.News)
            com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding?.socialButton, active == Active.Social)

            // The redraw comes before the fetch, so the stored list or empty message appears at
            // once while new data loads.
            setViewsOnDataChange()
            callEndpointInMainInterval()
        }
    }
}
