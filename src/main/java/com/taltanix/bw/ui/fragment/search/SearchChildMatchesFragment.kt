/*
 * Shows the matches tab of a search screen, sharing one SearchViewModel with its parent fragment.
 * initViewModels gets that view model and starts fetching popular matches. subscribeViewModels
 * caches the keyword and search mode, and re-renders whenever the preloaded or searched match
 * lists change. setViewsOnDataChange then shows one of three states by toggling layout visibility:
 * a whisperer message with a link button, the preloaded list, or the search results. The keyword
 * and mode are read from the cached fields at render time, so each render uses the values that
 * arrived last.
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
import com.taltanix.bw.ui.adapter.recyclerview.function.search.SearchMatchRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.SearchWhispererWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.IntentUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class SearchChildMatchesFragment :
    BaseChildFragment<FragmentSearchChildBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /* Fields */
    private var viewModel: SearchViewModel? = null

    /* Properties */
    private var searchEnum: SearchEnum = SearchEnum.Preloaded
    /**
     * Last keyword emitted by the view model; null until the first emission, and passed unchanged
     * to SearchWhispererWrapper.
     */
    private var keyword: String? = null

    /* Methods */
    override fun getTabTitle(): String = AppWrapper.getString(R.string.matches)

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to requireParentFragment so sibling tabs under the same parent share one instance
        // and its search state; throws if this fragment is not nested in a parent fragment.
        viewModel = ViewModelProvider(requireParentFragment()).get(SearchViewModel::class.java)
        viewModel?.fetchPopularMatches()
    }

    override fun initViews() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchChildBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun subscribeViewModels() {
        // The keyword and mode observers only store values and do not re-render; a change takes
        // effect when a match list next emits.
        viewModel?.keywordLiveData?.observe(viewLifecycleOwner) {
            keyword = it
        }
        viewModel?.searchEnumLiveData?.observe(viewLifecycleOwner) {
            searchEnum = it
        }
        viewModel?.preloadedMatchesLiveData?.observe(viewLifecycleOwner) {
            setViewsOnDataChange()
        }
        viewModel?.searchMatchLiveData?.observe(viewLifecycleOwner) {
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {

        // The whisperer check comes before searchEnum, so a matching keyword hides every list
        // section in either mode.
        if (SearchWhispererWrapper.shouldShowLink(keyword)) {
            // Keyword has a search whisperer link - show its message and button
            binding?.allLayout?.let { ViewUtils.gone(it) }
            binding?.popularLayout?.let { ViewUtils.gone(it) }
            binding?.searchLayout?.let { ViewUtils.gone(it) }
            binding?.message?.let { ViewUtils.visible(it) }
            binding?.message?.text = SearchWhispererWrapper.getSearchWhispererMessage(keyword, requireContext())

            binding?.button?.let { ViewUtils.visible(it) }
            // The keyword is read again when the button is clicked, so the link follows the latest
            // cached keyword, not the one that was shown.
            binding?.buttonBackground?.setOnClickListener {

                val link = SearchWhispererWrapper.getLink(keyword)
                AnalyticsWrapper.trackSearchWhisperer(getActiveSport(), Type.STAGE, keyword, link)
                IntentUtils.openUrl(requireContext(), link)
            }

            binding?.buttonText?.text = SearchWhispererWrapper.getButtonText(requireContext())
        }
        else {
            // Any other mode leaves the views as they are.
            when (searchEnum) {
                SearchEnum.Preloaded -> setPreloaded()
                SearchEnum.Search -> setSearch()
                else -> {}
            }
        }
    }

    private fun setPreloaded() {

        // Null covers both a missing view model and missing preloaded data; null and empty both
        // fall through to the prompt message.
        val preloadedMatchList = viewModel?.preloadedMatches?.matches
        if (!preloadedMatchList.isNullOrEmpty()) {

            binding?.popularRecyclerView?.adapter = SearchMatchRecyclerAdapter(preloadedMatchList)
            // The swap to the list is posted to the RecyclerView's queue, so the message stays
            // visible until that runnable runs.
            binding?.popularRecyclerView?.post {
                binding?.popularLayout?.let { ViewUtils.visible(it) }
                binding?.message?.let { ViewUtils.gone(it) }
            }
        }
        else {
            binding?.message?.text = getString(R.string.search_start_matches)
            binding?.message?.let { ViewUtils.visible(it) }
            binding?.popularLayout?.let { ViewUtils.gone(it) }
        }

        // The search section and button are hidden in both branches; allLayout is left alone here,
        // unlike in setSearch.
        binding?.searchLayout?.let { ViewUtils.gone(it) }
        binding?.button?.let { ViewUtils.gone(it) }
    }

    private fun setSearch() {

        // Throws if viewModel is still null.
        val searchMatchList = viewModel!!.getSearchMatch()
        val isEmpty = searchMatchList.isEmpty()
        if (!isEmpty) {
            binding?.searchTextView?.text = getString(R.string.suggested_matches)
            binding?.searchRecyclerView?.adapter = SearchMatchRecyclerAdapter(searchMatchList)
            binding?.searchLayout?.let { ViewUtils.visible(it) }
            binding?.message?.let { ViewUtils.gone(it) }
        }
        else {
            binding?.message?.text = getString(R.string.search_no_result_matches)
            binding?.message?.let { ViewUtils.visible(it) }
            binding?.searchLayout?.let { ViewUtils.gone(it) }
        }

        // These are hidden whatever the result count, so only the search section or the message
        // remains.
        binding?.allLayout?.let { ViewUtils.gone(it) }
        binding?.popularLayout?.let { ViewUtils.gone(it) }
        binding?.button?.let { ViewUtils.gone(it) }
    }

    override fun getScreen(): Screen? = null

    override fun onRefresh() {
    }
}
