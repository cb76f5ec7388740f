/*
 * Shows a stage's news feed or social feed in one RecyclerView, and two buttons switch between
 * them. The arguments supply the country and stage names, and two ViewModels fetch one feed each.
 * Their LiveData observers store the latest list and redraw for whichever feed is active. A redraw
 * swaps between the list and an empty-state message, then binds the matching adapter. The first
 * periodic call fetches both feeds, while later calls and tab switches fetch only the active one.
 * Swipe-to-refresh posts an event-bus message instead of fetching here.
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

class StageDetailChildMediaFragment : BaseChildFragment<FragmentCustomDetailMediaBinding>(), SwipeRefreshLayout.OnRefreshListener {

	private lateinit var countryName: String
	private lateinit var stageName: String
	private var newsAdapter: MediaNewsRecyclerAdapter? = null
	private var socialAdapter: MediaSocialRecyclerAdapter? = null
	private var newsViewModel: MediaNewsViewModel? = null
	private var socialViewModel: MediaSocialViewModel? = null
	/**
	 * Stays false until the first periodic call, which fetches both feeds at once and then sets
	 * it.
	 */
	private var isDataReady: Boolean = false
	/**
	 * Picks which feed is drawn and refreshed; News is the default.
	 */
	private var active: Active = Active.News

	/**
	 * Replaced, not mutated, on each LiveData update; the adapters receive the new list only
	 * through setItems in setViewsOnDataChange.
	 */
	private var newsItems: ArrayList<MediaNewsRecyclerAdapter.AdapterItem> = arrayListOf()
	private var socialItems: ArrayList<MediaSocialRecyclerAdapter.AdapterItem> = arrayListOf()

	override fun getScreen(): Screen {
		return Screen.DETAIL_STAGE_MEDIA
	}

	enum class Active {
		News, Social
	}

	companion object {
		/**
		 * Stores both names under ARG_COUNTRY and ARG_STAGE; initArguments reads them back with
		 * !!, so a fragment built without these arguments throws.
		 */
		fun getInstance(countryName: String, stageName: String): StageDetailChildMediaFragment {
			return StageDetailChildMediaFragment().apply {
				arguments = Bundle().apply {
					putString("ARG_COUNTRY", countryName)
					putString("ARG_STAGE", stageName)
				}
			}
		}
	}

	override fun getTabTitle(): String {
		return AppWrapper.getString(R.string.news)
	}

	override fun initArguments() {
		super.initArguments()
		countryName = requireArguments().getString("ARG_COUNTRY")!!
		stageName = requireArguments().getString("ARG_STAGE")!!
	}

	override fun initViewModels() {
		super.initViewModels()
		// Both are scoped to this fragment, so they are not shared with other fragments.
		newsViewModel = ViewModelProvider(this)[MediaNewsViewModel::class.java]
		socialViewModel = ViewModelProvider(this)[MediaSocialViewModel::class.java]
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentCustomDetailMediaBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun initViews() {
		newsAdapter = MediaNewsRecyclerAdapter(newsItems)
		socialAdapter = MediaSocialRecyclerAdapter(socialItems)
		binding?.refresh?.setOnRefreshListener(this)
		binding?.compError?.error?.let { TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_icon_menu_media) }
		binding?.compError?.error?.let { TextViewUtils.setCustomPaddingBottom(it, 180.0f) }
		binding?.newsButton?.setOnClickListener {
			switchActive(Active.News)
		}
		binding?.socialButton?.setOnClickListener {
			switchActive(Active.Social)
		}
	}

	override fun subscribeViewModels() {
		newsViewModel?.liveData?.let { items ->
			items.observe(viewLifecycleOwner) {
				newsItems = it
				setViewsOnDataChange()
			}
		}
		socialViewModel?.liveData?.let { items ->
			items.observe(viewLifecycleOwner) {
				socialItems = it
				setViewsOnDataChange()
			}
		}
	}

	override fun setViewsOnDataChange() {
		// Only the active feed's list is checked. An update to the inactive feed still causes a
		// redraw, which shows the active feed unchanged.
		when (active) {
			Active.News -> {
				if (newsItems.isNotEmpty()) {
					binding?.compError?.error?.visibility = View.GONE
					binding?.recyclerView?.visibility = View.VISIBLE
					newsAdapter?.setItems(newsItems)
				} else {
					binding?.compError?.error?.let { TextViewUtils.setCustomText(it, getString(R.string.there_are_no_news_events_at_the_moment)) }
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
					binding?.compError?.error?.let { TextViewUtils.setCustomText(it, getString(R.string.there_are_no_social_events_at_the_moment)) }
					binding?.compError?.error?.visibility = View.VISIBLE
					binding?.recyclerView?.visibility = View.GONE
				}
			}
		}
		// Both feeds share one RecyclerView, so the active adapter is bound on every redraw, and
		// any refresh spinner ends here.
		setAdapter()
		binding?.refresh?.isRefreshing = false
	}

	override fun callEndpointInMainInterval() {
		super.callEndpointInMainInterval()
		// For example, the first call fetches news and social; after that, with Social active,
		// only socialViewModel is called.
		if (isDataReady) {
			when (active) {
				Active.News -> {
					newsViewModel?.callStageDetailEndpoint(stageName, countryName)
				}
				Active.Social -> {
					socialViewModel?.callStageDetailEndpoint(stageName, countryName)
				}
			}
		} else {
			isDataReady = true
			newsViewModel?.callStageDetailEndpoint(stageName, countryName)
			socialViewModel?.callStageDetailEndpoint(stageName, countryName)
		}
	}

	override fun onRefresh() {
		binding?.refresh?.isRefreshing = true
		// Posts this class so a listener can react to it; the spinner stops once a data update
		// reaches setViewsOnDataChange.
		EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
	}

	private fun setAdapter() {
		when (active) {
			Active.News -> {
				setRecyclerView(binding!!.recyclerView, newsAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
			}
			Active.Social -> {
				setRecyclerView(binding!!.recyclerView, socialAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
			}
		}
	}

	private fun switchActive(active: Active) {
		// Tapping the current tab again does nothing, so no duplicate analytics event or request
		// is sent.
		if (this.active != active) {
			this.active = active
			// The event name ends with the enum name, for example
			// EVENT_MEDIA_STAGE_DETAIL_SWITCH_Social.
			AnalyticsWrapper.trackEvent("EVENT_MEDIA_STAGE_DETAIL_SWITCH_" + active.name)
			com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding?.newsButton, active == Active.News)
			com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(binding?.socialButton, active == Active.Social)
			// Redraws from cached data first, then requests fresh data for the newly active feed.
			setViewsOnDataChange()
			callEndpointInMainInterval()
		}
	}
}
