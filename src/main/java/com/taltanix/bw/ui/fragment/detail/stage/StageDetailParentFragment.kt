/*
 * Shows the detail screen for one stage. Arguments supply the stage id, names and country id,
 * which feed the header and the league request. Each emission of the view model's stage live data
 * replaces `data`. That field is null until the first emission, and it then drives the header
 * background, the one-time build of the child tab pages and a single analytics event. The
 * `fragments` list is filled once per view and cleared when the view is destroyed. The toolbar
 * favourite icon reads and toggles the stage's entry in the favourites store.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.FragmentDetailStageBinding
import com.taltanix.bw.helper.WorldCupHelper
import com.taltanix.bw.io.viewmodel.StageDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.fragment.base.BaseParentFragment
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper

class StageDetailParentFragment : BaseParentFragment<FragmentDetailStageBinding>() {

    companion object {
        /**
         * The keys written here must match those read in initArguments; note that the stage name
         * travels under "league_name".
         */
        fun getBundle(
            stageId: String,
            stageName: String,
            countryId: String,
            countryName: String
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("stage_id", stageId)
            bundle.putString("league_name", stageName)
            bundle.putString("COUNTRY_ID", countryId)
            bundle.putString("COUNTRY_NAME", countryName)

            return bundle
        }
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_STAGE
    }

    private var viewModel: StageDetailViewModel? = null
    private var data: Stage? = null

    /**
     * These start as empty strings but become null if the matching key is absent, since
     * Bundle.getString returns null for a missing key.
     */
    private var stageId: String? = ""
    private var stageName: String? = ""
    private var countryId: String? = ""
    private var countryName: String? = ""

    /**
     * Set on the first non-null emission and never reset, so analytics fire at most once per
     * fragment instance, even across view recreation.
     */
    private var isTracked = false

    override fun initArguments() {
        super.initArguments()

        stageId = requireArguments().getString("stage_id")
        stageName = requireArguments().getString("league_name")
        countryId = requireArguments().getString("COUNTRY_ID")
        countryName = requireArguments().getString("COUNTRY_NAME")

        LogUtils.log("StageDetail", getActiveSport().name, "stageId", stageId)
    }

    /**
     * Index of the player-stats tab within `fragments`, or null when the stage has none;
     * setTabCustomView receives it for that tab.
     */
    private var playerStatsPosition: Int? = null

    override fun initViewModels() {
        super.initViewModels()

        viewModel = ViewModelProvider(this).get(StageDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailStageBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.DETAIL_STAGE)
        initToolbar(
            binding?.compToolbar,
            MenuStateEnum.DETAIL_MATCH
        )
        // At this point `data` may still be null, so the header shows argument values and the
        // background is set without stage data.
        setFavourite()
        setHeader()
        showAdsBanner(false)
    }

    override fun initFragments() {
        if (data != null) {
            // Tabs are built only once per view; later emissions, such as refreshes, only update
            // the header because the list is already filled.
            if (!fragments.isEmpty()) return

            fragments.add(StageDetailChildUpcomingFragment())
            fragments.add(StageDetailChildResultFragment())
            // The names come from the loaded stage with `!!`, so a null country or stage name
            // throws here.
            fragments.add(
                StageDetailChildVideosFragment.getInstance(
                    data!!.countryName!!,
                    data!!.stageName!!
                )
            )
            fragments.add(
                StageDetailChildMediaFragment.getInstance(
                    data!!.countryName!!,
                    data!!.stageName!!
                )
            )

            // The standings tab needs both sport-level support and standings on this stage.
            if (SportWrapper.isDetailStandingsAvailable()) {
                if (data!!.hasStandings()) {
                    fragments.add(StageDetailChildStandingsFragment.getInstance(stageId))
                }
            }
            if (data!!.hasDraw()) {
                fragments.add(StageDetailChildDrawFragment.getInstance(stageId))
            }
            if (SportWrapper.isDetailTopScorersAvailable()) {
                if (data!!.hasTopScorers()) {
                    fragments.add(StageDetailChildTopScorerFragment.getInstance(stageId))
                }
            }
            if (data!!.hasPlayerStats()) {
                // Recorded before adding, so it equals the new tab's index. For example, four
                // fixed tabs plus standings and draw give size 6, so player stats sits at index 6.
                playerStatsPosition = fragments.size
                fragments.add(StageDetailChildStatsPlayerFragment.getInstance(stageId))
            }
            if (data!!.hasTeamStats()) {
                fragments.add(StageDetailChildStatsTeamFragment.getInstance(stageId))
            }

            initViewPager()
        }
    }

    private fun initViewPager() {
        // Four tabs are always present, so swipe stays enabled only when no optional tab was
        // added: 4 tabs enable it, 5 or more disable it.
        val isSwipeEnabled = fragments.size < 5

        initViewpager2(
            binding?.viewPager,
            binding?.compTabs?.tabLayout,
            isSwipeEnabled
        )

        setTabCustomView(
            binding?.compTabs?.tabLayout,
            playerStatsPosition
        )

        binding?.compTabs?.tabLayout?.let { ViewUtils.visible(it) }
    }

    override fun subscribeViewModels() {
        // Every emission overwrites `data`, including null, which makes setViewsOnDataChange show
        // the network error.
        viewModel!!.stageLiveData.observe(
            viewLifecycleOwner
        ) { stage: Stage? ->
            data = stage

            setViewsOnDataChange()

            trackDetail()
        }
    }

    override fun setViewsOnDataChange() {
        if (data == null) {
            showNetworkError()
        } else {
            setHeader()
            initFragments()
        }
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        // The league request uses the argument stage id; its result arrives through stageLiveData,
        // not as a return value.
        viewModel!!.getLeague(stageId)
    }

    /**
     * A swipe refresh reuses the interval request, so both paths update the screen the same way.
     */
    override fun onSwipeRefresh(onSwipeRefresh: BusOnSwipeRefresh) {
        callEndpointInMainInterval()
    }

    private fun isStageFavourite(): Boolean {
        return FavouritesWrapper.isStageFavourite(
            getActiveSport(),
            stageId
        )
    }

    private fun setFavourite() {
        binding?.compToolbar?.iconFavourite?.let {
            ImageViewUtils.setCustomImageDrawable(
                it,
                if (isStageFavourite()) R.drawable.ic_favourite_stage_selected
                else R.drawable.ic_favourite_stage_unselected_detail
            )
        }
    }

    private fun switchFavourite() {
        // Stores the inverse of the current state, then redraws the icon from the store so it
        // reflects what was written.
        FavouritesWrapper.setStageFavourite(
            getActiveSport(),
            data?.stageId,
            !isStageFavourite()
        )

        setFavourite()
    }

    override fun onFavouriteClick() {
        super.onFavouriteClick()

        switchFavourite()
    }

    private fun setHeader() {
        // Image and texts come from arguments, so they render before any data arrives; only the
        // background depends on `data`.
        ImageUtils.setStageImageCircle(
            binding?.stageImage,
            countryId
        )

        binding?.stageName?.text = stageName
        binding?.stageCountry?.text = countryName

        WorldCupHelper.setDetailBackground(
            binding?.background,
            data
        )
    }

    private fun trackDetail() {
        // The flag is set only when data is non-null, so a failed load does not use up the single
        // tracking call.
        if (!isTracked) {
            if (data != null) {
                isTracked = true
                AnalyticsWrapper
                    .trackDetailStage(
                        getActiveSport(),
                        data?.stageId,
                        data?.stageName,
                        data?.countryId,
                        data?.countryName
                    )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Emptying the list lets initFragments rebuild tabs for the next view, since its guard
        // returns early while the list has items.
        fragments.clear()
    }
}
