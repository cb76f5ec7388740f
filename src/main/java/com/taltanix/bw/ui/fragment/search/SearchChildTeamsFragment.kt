/*
 * Shows the teams tab of a search screen, switching between a popular-teams list, search results
 * for the current keyword, and a message with a link button when the keyword has one. It reads
 * everything from a SearchViewModel obtained from the parent fragment, so it shares state with the
 * screen that owns the search field. Observers copy the keyword and search mode into fields. Any
 * change to the preloaded or searched teams re-runs setViewsOnDataChange, which picks one of three
 * layouts from those copies.
 */
package com.taltanix.bw.ui.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.databinding.FragmentSearchChildBinding
import com.taltanix.bw.io.viewmodel.SearchViewModel
import com.taltanix.bw.ui.adapter.recyclerview.function.search.SearchTeamRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.SearchWhispererWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.IntentUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

open class SearchChildTeamsFragment : BaseChildFragment<FragmentSearchChildBinding>(), SwipeRefreshLayout.OnRefreshListener {
    private var viewModel: SearchViewModel? = null
    /**
     * These are cached copies of the view model's mode and keyword, and setViewsOnDataChange
     * decides from them rather than from the LiveData.
     */
    private var searchEnum = SearchEnum.Preloaded
    private var keyword: String? = null

    override fun getTabTitle(): String = AppWrapper.getString(R.string.teams)
    override fun getScreen(): Screen? = null

    override fun initViewModels() {
        super.initViewModels()
        // Scoping to the parent fragment returns the instance that fragment created, so a keyword
        // typed there is seen here.
        viewModel = ViewModelProvider(requireParentFragment()).get(SearchViewModel::class.java)
        // This requests the popular teams on every initViewModels call, and the result arrives
        // through preloadedTeamsLiveData.
        viewModel?.fetchPopularTeams()
    }

    override fun initViews() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchChildBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun subscribeViewModels() {
        viewModel?.keywordLiveData?.observe(viewLifecycleOwner) { keyword = it }
        viewModel?.searchEnumLiveData?.observe(viewLifecycleOwner) { searchEnum = it!! }
        // Both team sources redraw through the same method, which chooses the layout from
        // searchEnum, so a change in either list redraws whichever mode is current.
        viewModel?.preloadedTeamsLiveData?.observe(viewLifecycleOwner) { setViewsOnDataChange() }
        viewModel?.searchTeamLiveData?.observe(viewLifecycleOwner) { setViewsOnDataChange() }
    }

    override fun onRefresh() {}

    override fun setViewsOnDataChange() {
        // Keyword has a whisperer link: show its message and link button instead of results
        if (SearchWhispererWrapper.shouldShowLink(keyword)) {
            binding?.allLayout?.let { ViewUtils.gone(it) }
            binding?.popularLayout?.let { ViewUtils.gone(it) }
            binding?.searchLayout?.let { ViewUtils.gone(it) }
            binding?.message?.let { ViewUtils.visible(it) }
            binding?.message?.text = SearchWhispererWrapper.getSearchWhispererMessage(keyword, requireContext())
            binding?.button?.let { ViewUtils.visible(it) }
            // The link is looked up from keyword at click time, so it follows the latest keyword.
            // The click is tracked before the URL opens.
            binding?.buttonBackground?.setOnClickListener {
                val link = SearchWhispererWrapper.getLink(keyword)
                AnalyticsWrapper.trackSearchWhisperer(getActiveSport(), Type.STAGE, keyword, link)
                IntentUtils.openUrl(requireContext(), link)
            }
            binding?.buttonText?.text = SearchWhispererWrapper.getButtonText(requireContext())
        } else {
            // Modes other than Preloaded and Search leave the views as they are.
            when (searchEnum) {
                SearchEnum.Preloaded -> setPreloaded()
                SearchEnum.Search -> setSearch()
                else -> {}
            }
        }
    }

    private fun setPreloaded() {
        val teams = viewModel?.popularTeams?.teams
        // A null or empty popular list shows the start-search message in place of the list.
        if (teams.isNullOrEmpty()) {
            binding?.message?.text = getString(R.string.search_start_teams)
            binding?.message?.let { ViewUtils.visible(it) }
            binding?.popularLayout?.let { ViewUtils.gone(it) }
        } else {
            binding?.popularRecyclerView?.adapter = SearchTeamRecyclerAdapter(teams)
            // The list is revealed and the message hidden in a posted runnable, so they switch
            // after the new adapter is set rather than in the same pass.
            binding?.popularRecyclerView?.post {
                binding?.popularLayout?.let { ViewUtils.visible(it) }
                binding?.message?.let { ViewUtils.gone(it) }
            }
        }

        binding?.searchLayout?.let { ViewUtils.gone(it) }
        binding?.button?.let { ViewUtils.gone(it) }
    }

    private fun setSearch() {
        val searchTeams = viewModel!!.searchTeams
        // Null and empty results are treated alike and show the no-result message.
        if (!searchTeams.isNullOrEmpty()) {
            binding?.searchTextView?.text = getString(R.string.suggested_teams)
            binding?.searchRecyclerView?.adapter = SearchTeamRecyclerAdapter(searchTeams)
            binding?.searchLayout?.let { ViewUtils.visible(it) }
            binding?.message?.let { ViewUtils.gone(it) }
        } else {
            binding?.message?.text = getString(R.string.search_no_result_teams)
            binding?.message?.let { ViewUtils.visible(it) }
            binding?.searchLayout?.let { ViewUtils.gone(it) }
        }

        // Whichever branch ran, the popular, all and link-button views end up hidden, so only
        // search output or its message remains.
        binding?.allLayout?.let { ViewUtils.gone(it) }
        binding?.popularLayout?.let { ViewUtils.gone(it) }
        binding?.button?.let { ViewUtils.gone(it) }
    }
}
