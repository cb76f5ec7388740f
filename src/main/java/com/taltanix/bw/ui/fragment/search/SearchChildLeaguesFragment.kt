/*
 * Shows the leagues tab of a search screen, driven by a SearchViewModel shared with the parent
 * fragment. initViewModels obtains that view model and starts fetchStages. subscribeViewModels
 * copies the keyword and search mode into fields, and re-renders whenever preloaded or searched
 * stage data is emitted. Rendering picks one of three states: a whisperer message with a link
 * button, search results (or a no-result message), or the preloaded popular and all-category
 * lists. A keyword or mode change alone does not re-render; it takes effect on the next stage
 * emission.
 */
package com.taltanix.bw.ui.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.databinding.FragmentSearchChildBinding
import com.taltanix.bw.io.viewmodel.SearchViewModel
import com.taltanix.bw.ui.adapter.expandable.CategoryExpandableAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.search.SearchStageRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.AdapterUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.SearchWhispererWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.IntentUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class SearchChildLeaguesFragment : BaseChildFragment<FragmentSearchChildBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Latest keyword from the view model, read by every render and by the whisperer button at
     * click time.
     */
    private var keyword: String? = null
    private var viewModel: SearchViewModel? = null
    /**
     * Defaults to Preloaded, so a stage emission that arrives before any mode value renders the
     * preloaded lists.
     */
    private var searchEnum: SearchEnum = SearchEnum.Preloaded

    override fun getTabTitle(): String = AppWrapper.getString(R.string.leagues)
    override fun getScreen(): Screen? = null

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to the parent fragment, so this tab gets the same instance as other fragments
        // that request it from that parent.
        viewModel = ViewModelProvider(requireParentFragment())[SearchViewModel::class.java]
        viewModel?.fetchStages()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchChildBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {}

    override fun subscribeViewModels() {
        viewModel?.keywordLiveData?.observe(viewLifecycleOwner) { keyword = it }
        viewModel?.searchEnumLiveData?.observe(viewLifecycleOwner) { searchEnum = it }
        viewModel?.preloadedStageLiveData?.observe(viewLifecycleOwner) { setViewsOnDataChange() }
        viewModel?.searchStageLiveData?.observe(viewLifecycleOwner) { setViewsOnDataChange() }
    }

    override fun setViewsOnDataChange() {
        // The whisperer state overrides both modes. It hides all three list layouts and shows only
        // the message and the link button.
        if (SearchWhispererWrapper.shouldShowLink(keyword)) {
            binding?.allLayout?.let { ViewUtils.gone(it) }
            binding?.popularLayout?.let { ViewUtils.gone(it) }
            binding?.searchLayout?.let { ViewUtils.gone(it) }
            binding?.message?.let { ViewUtils.visible(it) }
            binding?.message?.text = SearchWhispererWrapper.getSearchWhispererMessage(keyword, requireContext())
            binding?.button?.let { ViewUtils.visible(it) }
            binding?.buttonBackground?.setOnClickListener {
                // Reads the keyword field when clicked, so the link matches the current keyword
                // rather than the one used at render time.
                val link = SearchWhispererWrapper.getLink(keyword)
                AnalyticsWrapper.trackSearchWhisperer(getActiveSport(), Type.STAGE, keyword, link)
                IntentUtils.openUrl(requireContext(), link)
            }
            binding?.buttonText?.text = SearchWhispererWrapper.getButtonText(requireContext())
        } else {
            // Any other SearchEnum value leaves the views as they were.
            when (searchEnum) {
                SearchEnum.Search -> setSearch()
                SearchEnum.Preloaded -> setPreloaded()
                else -> {}
            }
        }
    }

    private fun setPreloaded() {
        // Throws if the view model has not been set up by initViewModels.
        val popularStages = viewModel!!.popularStages
        // When there are no popular stages, popularLayout keeps its previous visibility.
        if (popularStages.isNotEmpty()) {
            binding?.popularRecyclerView?.adapter = SearchStageRecyclerAdapter(popularStages)
            // Visibility changes are posted so they run after the adapter has been attached.
            binding?.popularRecyclerView?.post {
                binding?.popularLayout?.let { ViewUtils.visible(it) }
                binding?.message?.let { ViewUtils.gone(it) }
            }
        }
        // Builds one combined list from one expandable adapter per category, using the config that
        // AdapterUtils.reuseViewHolders returns.
        binding?.allRecyclerView?.adapter = ConcatAdapter(AdapterUtils.reuseViewHolders(), getAllAdapters())
        binding?.allRecyclerView?.post {
            binding?.allLayout?.let { ViewUtils.visible(it) }
            binding?.message?.let { ViewUtils.gone(it) }
        }
        binding?.searchLayout?.let { ViewUtils.gone(it) }
        binding?.button?.let { ViewUtils.gone(it) }
    }

    private fun setSearch() {
        // A null view model or a null list counts as empty and leads to the no-result message. The
        // non-null assertion below is reached only when the list is non-empty.
        if (viewModel?.searchStages.isNullOrEmpty().not()) {
            binding?.searchTextView?.text = getString(R.string.suggested_leagues)
            binding?.searchRecyclerView?.adapter = SearchStageRecyclerAdapter(viewModel!!.searchStages)
            binding?.searchLayout?.let { ViewUtils.visible(it) }
            binding?.message?.let { ViewUtils.gone(it) }
        } else {
            binding?.message?.text = getString(R.string.search_no_result_leagues)
            binding?.message?.let { ViewUtils.visible(it) }
            binding?.searchLayout?.let { ViewUtils.gone(it) }
        }
        binding?.allLayout?.let { ViewUtils.gone(it) }
        binding?.popularLayout?.let { ViewUtils.gone(it) }
        binding?.button?.let { ViewUtils.gone(it) }
    }

    override fun onRefresh() {}

    /**
     * A missing cache yields an empty list, and null categories are skipped. For example,
     * categoryStages [a, null, b] gives two adapters.
     */
    private fun getAllAdapters(): ArrayList<CategoryExpandableAdapter> {
        val adapters: ArrayList<CategoryExpandableAdapter> = ArrayList<CategoryExpandableAdapter>()
        val cache = viewModel?.preloadedCache
        if (cache != null) {
            for (category in cache.categoryStages) {
                if (category != null) {
                    adapters.add(CategoryExpandableAdapter(requireContext(), category))
                }
            }
        }
        return adapters
    }
}
