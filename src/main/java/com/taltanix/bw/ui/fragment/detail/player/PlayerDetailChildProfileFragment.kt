/*
 * Shows a player's profile tab as one scrolling list of bio, top stats and footer, or an error
 * message when the loaded detail holds no player. Data is not loaded here: the fragment reads the
 * PlayerDetailViewModel scoped to its parent fragment and re-renders whenever that LiveData emits.
 * Pull-to-refresh only posts a bus event, and the spinner stops on the next emission. The position
 * argument read at start decides whether top stats are filled.
 */
package com.taltanix.bw.ui.fragment.detail.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.bw.io.viewmodel.PlayerDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerBioAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsTopAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.ParticipantPositionEnum
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import org.greenrobot.eventbus.EventBus

class PlayerDetailChildProfileFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * A null position is stored as 0, so the argument always exists when initArguments reads
         * it.
         */
        fun getInstance(position: Int?): PlayerDetailChildProfileFragment {
            val fragment = PlayerDetailChildProfileFragment()
            val bundle = Bundle()
            bundle.putInt("ARG_POSITION", position ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val bioAdapter = ComponentPlayerBioAdapter()
    private val topStatsAdapter = ComponentPlayerStatsTopAdapter(true)

    /**
     * Latest emission from the parent ViewModel; until the first one it stays null and renders as
     * the error state.
     */
    private var parentData: PlayerDetail? = null
    private var parentViewModel: PlayerDetailViewModel? = null

    /**
     * Decoded once from the arguments; only COACH changes behaviour, by skipping top stats.
     */
    private var playerPosition: ParticipantPositionEnum? = null

    override fun getScreen(): Screen = Screen.DETAIL_PLAYER_PROFILE

    override fun getTabTitle(): String = AppWrapper.getString(R.string.player_profile)

    override fun initArguments() {
        super.initArguments()

        val position = requireArguments().getInt("ARG_POSITION")
        playerPosition = ParticipantPositionEnum.fromId(position)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Using the parent fragment as owner shares one ViewModel instance with the parent, so
        // this tab sees whatever the parent loads.
        parentViewModel = requireParentFragment().run {
            ViewModelProvider(this)[PlayerDetailViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeRecyclerviewCenterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The list is bio first, then top stats, then the footer, each an independent adapter joined
     * by ConcatAdapter.
     */
    override fun initViews() {
        // Init Recycler View
        binding?.compSwipe?.recyclerView?.adapter = ConcatAdapter(
            bioAdapter,
            topStatsAdapter,
            footerSpanishAdapter
        )

        binding?.compSwipe?.recyclerView?.setHasFixedSize(true)
        binding?.compSwipe?.recyclerView?.setItemViewCacheSize(20)

        // Init Swipe Refresh Layout
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)

        // Init Error
        binding?.compError?.error?.let {
            it.text = getString(R.string.there_are_no_player)
            TextViewUtils.setCustomPaddingBottom(it, 180f)
        }
    }

    override fun subscribeViewModels() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed, and a recreated
        // view gets the latest value again.
        parentViewModel?.playerDetailLiveData?.observe(viewLifecycleOwner) { playerDetail ->
            parentData = playerDetail
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        // Comparing with true makes a null parentData fall into the error branch.
        if (parentData?.hasPlayer() == true) {
            // Show content
            binding?.compError?.error?.visibility = View.GONE
            binding?.compSwipe?.recyclerView?.visibility = View.VISIBLE

            // Refresh data
            setAdaptersBasedOnPosition()
        } else {
            // Show error
            binding?.compError?.error?.visibility = View.VISIBLE
            binding?.compSwipe?.recyclerView?.visibility = View.GONE
        }

        // Refresh done
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    override fun onRefresh() {
        binding?.compSwipe?.refresh?.isRefreshing = true
        // The event carries this class; the spinner set above is cleared only when
        // setViewsOnDataChange runs after the parent emits again.
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }

    private fun getStat(): PlayerDetail.Stat? {
        // Only the first stats entry is used; a null or empty list gives null, which passes null
        // stats and stage to the adapter.
        return if (parentData?.stats.isNullOrEmpty()) null else parentData?.stats?.get(0)
    }

    private fun setAdaptersBasedOnPosition() {
        bioAdapter.setComponent(parentData)

        // Coaches have no top stats
        if (playerPosition != ParticipantPositionEnum.COACH) {
            topStatsAdapter.setComponent(
                getStat()?.stats,
                getStat()?.stage,
                parentData?.participantPosition
            )
        }

        footerSpanishAdapter.setVisible()
    }
}
