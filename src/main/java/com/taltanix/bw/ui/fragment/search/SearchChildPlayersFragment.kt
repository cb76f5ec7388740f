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
import com.taltanix.bw.ui.adapter.recyclerview.function.search.SearchPlayerRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.SearchWhispererWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.visible
import com.mivenix.favourites.utils.IntentUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class SearchChildPlayersFragment : BaseChildFragment<FragmentSearchChildBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private var viewModel: SearchViewModel? = null
    private var keyword: String? = null
    private var searchEnum: SearchEnum = SearchEnum.Preloaded

    override fun getTabTitle() = AppWrapper.getString(R.string.players)

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to the parent fragment, so this tab shares one SearchViewModel with the parent
        // and its sibling tabs, and reads the keyword and mode they set.
        viewModel = ViewModelProvider(requireParentFragment()).get(SearchViewModel::class.java)
        viewModel?.fetchPopularPlayers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchChildBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun subscribeViewModels() {
        // The keyword and mode are only stored here and trigger no redraw. They are registered
        // before the data observers so that those observers redraw with the latest values.
        viewModel?.keywordLiveData?.observe(viewLifecycleOwner) { keyword = it }
        // A null mode throws here, so searchEnumLiveData must never post null.
        viewModel?.searchEnumLiveData?.observe(viewLifecycleOwner) { searchEnum = it!! }
        viewModel?.preloadedPlayersLiveData?.observe(viewLifecycleOwner) { setViewsOnDataChange() }
        viewModel?.searchPlayerLiveData?.observe(viewLifecycleOwner) { setViewsOnDataChange() }
    }

    override fun setViewsOnDataChange() {
        /**
         * The method first checks if it should show a link to a search whisperer.
         * If so, it hides several UI elements and shows the search whisperer UI instead.
         * This includes setting up a click listener on the search whisperer button that will open a link.
         */
        if (SearchWhispererWrapper.shouldShowLink(keyword)) {
            binding?.allLayout?.gone()
            binding?.popularLayout?.gone()
            binding?.searchLayout?.gone()

            binding?.message?.visible()

            binding?.message?.text = requireContext().let {
                SearchWhispererWrapper.getSearchWhispererMessage(keyword, it)
            }

            binding?.button?.visible()

            // The keyword is read when the button is clicked, not when the listener is set, so the
            // link follows later keyword changes.
            binding?.buttonBackground?.setOnClickListener {
                val link = SearchWhispererWrapper.getLink(keyword)

                AnalyticsWrapper.trackSearchWhisperer(getActiveSport(), Type.STAGE, keyword, link)

                IntentUtils.openUrl(requireContext(), link)
            }

            binding?.buttonText?.let {
                it.text = requireContext().let {
                    SearchWhispererWrapper.getButtonText(it)
                }
            }
        } else {
            /**
             * If there's no search whisperer, it checks the current searchEnum to determine
             * which UI elements to show (either "preloaded" or "search")
             */
            when (searchEnum) {
                SearchEnum.Preloaded -> {
                    setPreloaded()
                }
                SearchEnum.Search -> {
                    setSearch()
                }
                else -> {
                }
            }
        }
    }

    /**
     * setPreloaded(): If the searchEnum is "Preloaded",
     * this method sets a list of popular players to be displayed in a RecyclerView.
     * It hides other UI elements (such as the search UI and the search whisperer UI).
     */
    private fun setPreloaded() {
        val preloaded = viewModel?.popularPlayers?.players
        // A null list (nothing fetched yet) and an empty list both fall through to the
        // start-search prompt.
        if (!preloaded.isNullOrEmpty()) {
            binding?.popularRecyclerView?.let {
                it.adapter = SearchPlayerRecyclerAdapter(preloaded)
            }

            binding?.popularRecyclerView?.let {
                // Showing the list and hiding the message both run later on the UI thread, in the
                // same block, so they switch together.
                it.post {
                    binding?.popularLayout?.visible()

                    binding?.message?.gone()
                }
            }
        } else {
            binding?.message?.text = getString(R.string.search_start_players)
            binding?.message?.visible()

            binding?.popularLayout?.gone()
        }

        // Each mode hides the other mode's layouts and the whisperer button, so only one set stays
        // visible.
        binding?.searchLayout?.gone()

        binding?.button?.gone()
    }

    /**
     * setSearch(): If the searchEnum is "Search", this method sets a list of players based on the
     * current keyword to be displayed in a RecyclerView. It hides other UI elements (such as the preloaded UI and the search whisperer UI).
     */
    private fun setSearch() {
        // Unlike the preloaded path, this throws if initViewModels has not set the view model yet.
        val search = viewModel!!.searchPlayers
        if (search.isNotEmpty()) {
            binding?.searchTextView?.text = getString(R.string.suggested_players)

            binding?.searchRecyclerView?.let {
                it.adapter = SearchPlayerRecyclerAdapter(search)
            }

            binding?.searchLayout?.visible()

            binding?.message?.gone()
        } else {
            // An empty result shows the no-result message in place of the list.
            binding?.message?.text = getString(R.string.search_no_result_players)

            binding?.message?.visible()

            binding?.searchLayout?.gone()
        }

        binding?.allLayout?.gone()
        binding?.popularLayout?.gone()
        binding?.button?.gone()
    }

    override fun getScreen(): Screen? {
        return null
    }

    override fun initViews() {
    }

    override fun onRefresh() {
    }
}
