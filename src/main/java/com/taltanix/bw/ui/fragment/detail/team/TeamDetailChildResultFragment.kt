/*
 * Shows a team's finished match results in a pull-to-refresh list, with an empty-state message
 * when there are none. The team id comes from the arguments, and the view model is shared with the
 * parent fragment. Each detail update is converted to score items on a background dispatcher, then
 * the view work is posted back through the handler. Pulling to refresh only starts the spinner and
 * broadcasts an event; the spinner stops when the next update reaches setViewsOnDataChange.
 */
package com.taltanix.bw.ui.fragment.detail.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.io.viewmodel.TeamDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class TeamDetailChildResultFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private val adapter = MatchesListAdapter(ActiveFragmentEnum.DETAIL_TEAM, MatchesListType.RESULTS_TEAM)

    private var parentViewModel: TeamDetailViewModel? = null

    override fun getScreen(): Screen {
        return Screen.DETAIL_TEAM_RESULTS
    }

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.results)
    }
    /**
     * Set in initArguments; the !! throws if the fragment was built without a team id in its
     * arguments.
     */
    private lateinit var teamId: String

    /**
     * Replaced wholesale by the background coroutine and read later by setViewsOnDataChange.
     */
    var items = arrayListOf<MatchesListAdapter.AdapterScoreItem>()

    override fun initArguments() {
        super.initArguments()
        teamId = requireArguments().getString(ARG_TEAM_ID)!!
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoping to the parent fragment makes sibling tabs share one instance;
        // requireParentFragment throws if this fragment has no parent fragment.
        parentViewModel = ViewModelProvider(requireParentFragment()).get(TeamDetailViewModel::class.java)
    }


    companion object {
        private const val ARG_TEAM_ID = "ARG_TEAM_ID"

        /**
         * Stores the id in the arguments bundle so that initArguments can read it back.
         */
        fun getInstance(teamId: String): TeamDetailChildResultFragment {
            val fragment = TeamDetailChildResultFragment()
            val bundle = Bundle()
            bundle.putString(ARG_TEAM_ID, teamId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentTypeRecyclerviewCenterBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun initViews() {
        // The footer adapter comes after the results adapter, so the footer shows below the last
        // match.
        setRecyclerView(binding?.compSwipe?.recyclerView, ConcatAdapter(adapter, footerSpanishAdapter))
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)

        binding?.compError?.error?.text = getString(R.string.there_are_no_matches)

        binding?.compError?.error?.let { TextViewUtils.setCustomPaddingBottom(it, 180f) }
    }

    override fun subscribeViewModels() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        parentViewModel!!.liveData.observe(viewLifecycleOwner) { teamDetail ->
            lifecycleScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                items = ScoresConverter.getResults(teamDetail, false)

                // The views may only be touched on the main thread, so the coroutine posts the
                // update instead of calling it directly.
                handler.post(::setViewsOnDataChange)
            }

        }
    }

    override fun setViewsOnDataChange() {
        // When the list is empty, the adapter is not updated, so it keeps its old rows hidden
        // behind the message.
        if (items.isEmpty()) {
            binding?.compError?.error?.visibility = View.VISIBLE
            binding?.compSwipe?.recyclerView?.visibility = View.GONE
        } else {
            binding?.compError?.error?.visibility = View.GONE
            binding?.compSwipe?.recyclerView?.visibility = View.VISIBLE
            adapter.submitList(items)

            footerSpanishAdapter.setVisible()
        }

        // Runs in both branches, so a refresh started in onRefresh always ends here.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun onRefresh() {
        binding?.compSwipe?.refresh?.isRefreshing = true

        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }
}
