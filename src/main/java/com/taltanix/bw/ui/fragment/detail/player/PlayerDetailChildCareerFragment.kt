/*
 * Shows a player's career history as one list: club entries, then national-team entries, then a
 * footer. The data comes from LiveData on a view model scoped to the parent fragment.
 * initViewModels must fill parentViewModel before subscribeViewModels runs, or the null-safe calls
 * register no observers. Each observer updates its adapter and its flag, then calls
 * setViewsOnDataChange to choose between the list and the empty message. Pull-to-refresh posts an
 * EventBus event, and the spinner stops when the next data reaches an observer.
 */
package com.taltanix.bw.ui.fragment.detail.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.io.viewmodel.PlayerDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.type.simple.PlayerCareerHistoryClubAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.simple.PlayerCareerHistoryNationalAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import org.greenrobot.eventbus.EventBus
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewCenterBinding

class PlayerDetailChildCareerFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Each source keeps its own flag, so the list stays visible while at least one of the two has
     * items.
     */
    private var hasPlayerHistoryClubData = false
    private var hasPlayerHistoryNationalData = false

    private var parentViewModel: PlayerDetailViewModel? = null

    private val careerHistoryClubAdapter = PlayerCareerHistoryClubAdapter()
    private val careerHistoryNationalAdapter = PlayerCareerHistoryNationalAdapter()

    override fun getScreen(): Screen {
        return Screen.DETAIL_PLAYER_CAREER
    }

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.player_career)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoping to requireParentFragment shares the parent's view model instance;
        // requireParentFragment throws if this fragment is not nested in another fragment.
        parentViewModel = ViewModelProvider(requireParentFragment()).get(PlayerDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTypeRecyclerviewCenterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        // ConcatAdapter sets the display order: club rows first, national rows next,
        // footerSpanishAdapter last.
        binding?.compSwipe?.recyclerView?.adapter =
            ConcatAdapter(
                careerHistoryClubAdapter,
                careerHistoryNationalAdapter,
                footerSpanishAdapter
            )
        binding?.compSwipe?.recyclerView?.setHasFixedSize(true)
        binding?.compSwipe?.recyclerView?.setItemViewCacheSize(20)

        binding?.compSwipe?.refresh?.setOnRefreshListener(this)

        binding?.compError?.error?.text = getString(R.string.there_are_no_player)
        binding?.compError?.error?.let { TextViewUtils.setCustomPaddingBottom(it, 180f) }
    }

    override fun subscribeViewModels() {
        parentViewModel?.playerHistoryClubLiveData?.observe(viewLifecycleOwner) { result ->
            careerHistoryClubAdapter.setItems(result)
            // isNullOrEmpty counts both null and an empty list as no data; an empty club list with
            // three national entries still shows the list.
            hasPlayerHistoryClubData = !result.isNullOrEmpty()
            setViewsOnDataChange()
        }
        parentViewModel?.playerHistoryNationalLiveData?.observe(viewLifecycleOwner) { result ->
            careerHistoryNationalAdapter.setItems(result)
            hasPlayerHistoryNationalData = !result.isNullOrEmpty()
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        if (hasPlayerHistoryClubData || hasPlayerHistoryNationalData) {
            binding?.compError?.error?.visibility = View.GONE
            binding?.compSwipe?.recyclerView?.visibility = View.VISIBLE
            footerSpanishAdapter.setVisible()
        } else {
            binding?.compError?.error?.visibility = View.VISIBLE
            binding?.compSwipe?.recyclerView?.visibility = View.GONE
        }
        // This runs on both branches, so the refresh spinner also stops when the result is empty.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun onRefresh() {
        binding?.compSwipe?.refresh?.isRefreshing = true
        // The event carries this class so subscribers can tell which screen asked for the reload;
        // new data returns through the observers above.
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }

}
