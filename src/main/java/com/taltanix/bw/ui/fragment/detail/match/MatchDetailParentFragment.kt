/*
 * Shows the detail screen for one match and keeps it refreshed. Ids come from the arguments, and
 * each tick of the refresh view model calls callEndpointInMainInterval, which asks
 * MatchDetailViewModel for the match. Its observer stores the Match in data, redraws the header,
 * status and favourite icons through setViewsOnDataChange, and passes the stats on to
 * MatchStatsViewModel. The tab pager of child fragments is built once per view, from the first
 * valid data. The index of each "see all" tab is stored so that EventBus handlers can jump the
 * pager to it. onDestroyView clears the tabs and the widget flag so that the next view builds them
 * again.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.taltanix.bw.R
import com.taltanix.bw.component.function.FeatureMatchVideo
import com.taltanix.bw.component.function.odds.OddsLiveComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.FragmentDetailMatchBinding
import com.taltanix.bw.helper.MatchDetailHelper
import com.taltanix.bw.helper.StatusHelper
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.io.viewmodel.MatchStatsViewModel
import com.taltanix.bw.io.viewmodel.RefreshViewModel
import com.taltanix.bw.root.data.models.bus.BusEventOnSeeAllMatchStats
import com.taltanix.bw.root.data.models.bus.BusEventOnSeeAllSeasonStats
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllForms
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllH2H
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllOdds
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllPlayByPlay
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllStandings
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllTopScorers
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.base.BaseParentFragment
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.IntervalWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.DateUtils
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.predictions.io.viewmodel.PredictionsViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchDetailParentFragment : BaseParentFragment<FragmentDetailMatchBinding>() {

    /**
     * Read from the arguments; callEndpointInMainInterval and isMatchFavourite use it with !!, so
     * it must be present before either runs.
     */
    private var matchId: String? = null
    private var stageId: String? = null
    /**
     * Latest match from mainLiveData; null until the first response, and replaced on every
     * emission, including invalid ones.
     */
    private var data: Match? = null
    private var sportId: Int? = null
    /**
     * Kept outside the fragments list, so rebuilding the tabs after onDestroyView adds the same
     * odds fragment instance again.
     */
    private var oddsFragment: MatchDetailChildOddsFragment? = null

    private lateinit var refrViewModel: RefreshViewModel
    private lateinit var detaViewModel: MatchDetailViewModel
    private lateinit var predViewModel: PredictionsViewModel
    private lateinit var statViewModel: MatchStatsViewModel

    /**
     * Makes sure the soccer widget header is added only once per view; onDestroyView resets it so
     * a new binding gets the widget again.
     */
    private var isWidgetSet: Boolean = false
    /**
     * Last seen live state; getMainRefreshInterval reads it, and setInterval restarts the timer
     * only when it changes.
     */
    private var isMatchLive: Boolean = false
    /**
     * Analytics is sent once per fragment instance; unlike isWidgetSet, onDestroyView does not
     * reset this flag.
     */
    private var isTracked: Boolean = false

    /**
     * Local copies of the favourite state of team slots 0 to 3. setFavourite fills them and the
     * header click listeners flip them, so each click toggles from the last known value.
     */
    private var isHomeTeam1Favourite = false
    private var isAwayTeam1Favourite = false
    private var isHomeTeam2Favourite = false
    private var isAwayTeam2Favourite = false

    /**
     * Index of each tab in fragments at the moment it was added, or null if that tab was never
     * added; the bus handlers below use these to jump the pager.
     */
    private var pbpTabPosition: Int? = null
    private var commeTabPosition: Int? = null
    private var standTabPosition: Int? = null
    private var formsTabPosition: Int? = null
    private var statsTabPosition: Int? = null
    private var oddsTabPosition: Int? = null
    private var topScTabPosition: Int? = null

    override fun getScreen(): Screen = Screen.DETAIL_MATCH

    /**
     * setInterval updates isMatchLive before it calls startMainRefreshInterval, so the restarted
     * timer already gets the live or default interval from here.
     */
    override fun getMainRefreshInterval(): Long {
        return if (isMatchLive) IntervalWrapper.getIntervalForLive() else IntervalWrapper.getDefaultInterval()
    }

    override fun initArguments() {
        super.initArguments()
        matchId = requireArguments().getString("MATCH_ID_KEY")
        stageId = requireArguments().getString("STAGE_ID_KEY")
        // Bundle.getInt returns 0 when the key is missing, so 0 keeps the active sport. Example:
        // an argument of 2 while sport 1 is active switches the activity to sport 2 before any
        // data is loaded.
        sportId = requireArguments().getInt("SPORT_ID_KEY")
        if (sportId != 0 && sportId != SportWrapper.getActiveSport().id) {
            (activity as MainActivity).changeSport(Sport.fromId(sportId), false)
        }
        LogUtils.log("MatchDetail", getActiveSport().name, "matchId ($matchId)", matchId)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Built with this fragment as owner, so the view models last as long as this fragment and
        // are shared with nothing outside it.
        refrViewModel = ViewModelProvider(this)[RefreshViewModel::class.java]
        detaViewModel = ViewModelProvider(this)[MatchDetailViewModel::class.java]
        predViewModel = ViewModelProvider(this)[PredictionsViewModel::class.java]
        statViewModel = ViewModelProvider(this)[MatchStatsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stored in the base class field before returning, because initViews and every setter read
        // binding afterwards.
        binding = FragmentDetailMatchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.DETAIL_MATCH)
        initToolbar(binding?.compToolbar, MenuStateEnum.DETAIL_MATCH)
        showAdsBanner(false)
    }

    override fun subscribeViewModels() {
        // Each emission is only a trigger; the payload is ignored and the main match request is
        // repeated.
        refrViewModel.mutableLiveData.observe(viewLifecycleOwner) { callEndpointInMainInterval() }
        detaViewModel.mainLiveData.observe(viewLifecycleOwner) {
            // Stored before redrawing, so every setter reads the new value; the stats view model
            // is updated even when the match is invalid, and gets null pairs when it is null.
            data = it
            setViewsOnDataChange()
            statViewModel.setData(it?.stats, it?.estats)
        }
    }

    override fun setViewsOnDataChange() {
        // Views may not exist yet when the first data arrives; null or invalid data leaves the
        // views that are already shown unchanged.
        if (!isUiReady()) return
        if (data?.isValid == true) {
            // The interval is set first so the refresh rate follows the live state. initFragments
            // only builds the tabs on the first valid data, and trackDetail only fires once.
            setInterval()
            setFavourite()
            setHeader()
            setStatus()
            initFragments()
            trackDetail()
            setFeatureVideo()
        }
    }

    override fun setViewsEverySecond() {
        super.setViewsEverySecond()
        // Redraws only the status every second, so the status text stays current between main data
        // refreshes.
        setStatus()
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        detaViewModel.getMainData(matchId!!)
    }

    /**
     * Predictions and odds are fetched on the slower timer, apart from the main match data.
     */
    override fun callEndpointInLongInterval() {
        super.callEndpointInLongInterval()
        predViewModel.callEndpoint(matchId, getActiveSport())
        detaViewModel.getOddsData(matchId)
    }

    override fun onSwipeRefresh(busEventOnSwipeRefresh: BusOnSwipeRefresh) {
        // A swipe asks for the main data at once instead of waiting for the next tick.
        callEndpointInMainInterval()
    }

    private fun isMatchFavourite(): Boolean {
        // Whether the match counts as a favourite depends on the match id and the ids of all four
        // team slots, so team favourites can change the result.
        return FavouritesWrapper.isMatchFavourite(
            getActiveSport(),
            matchId!!,
            data?.getSafeTeamId(0),
            data?.getSafeTeamId(1),
            data?.getSafeTeamId(2),
            data?.getSafeTeamId(3)
        )
    }

    private fun canBeSubscribed(): Boolean {
        // Null data gives false, so the favourite toggle shows the "cannot subscribe" toast.
        return data != null && MatchOverallStatus.canBeSubscribed(data!!.overallStatus)
    }

    private fun setInterval() {
        // Only a change restarts the timer. Example: false to true switches to the live interval,
        // while repeated live updates leave the running timer alone.
        if (isMatchLive != data!!.isLive()) {
            isMatchLive = data!!.isLive()
            startMainRefreshInterval()
        }
    }

    /**
     * The toolbar icon has three states: selected for a favourite, unselected when the match can
     * be subscribed, disabled otherwise. This runs on every data update and replaces the four team
     * click listeners each time.
     */
    private fun setFavourite() {
        val isMatchFavourite = isMatchFavourite()
        if (isMatchFavourite || canBeSubscribed()) {
            binding?.compToolbar?.iconFavourite?.setImageResource(if (isMatchFavourite) R.drawable.ic_favourite_match_selected else R.drawable.ic_favourite_match_unselected_detail)
        } else {
            binding?.compToolbar?.iconFavourite?.setImageResource(R.drawable.ic_favourite_match_disabled)
        }
        // Teams
        isHomeTeam1Favourite = FavouritesWrapper.isTeamFavourite(getActiveSport(), data?.getSafeTeamId(0))
        isAwayTeam1Favourite = FavouritesWrapper.isTeamFavourite(getActiveSport(), data?.getSafeTeamId(1))
        isHomeTeam2Favourite = FavouritesWrapper.isTeamFavourite(getActiveSport(), data?.getSafeTeamId(2))
        isAwayTeam2Favourite = FavouritesWrapper.isTeamFavourite(getActiveSport(), data?.getSafeTeamId(3))
        ImageUtils.setFavouriteIconTeam(binding!!.header.homePlayer1Favourite, isHomeTeam1Favourite)
        ImageUtils.setFavouriteIconTeam(binding!!.header.awayPlayer1Favourite, isAwayTeam1Favourite)
        ImageUtils.setFavouriteIconTeam(binding!!.header.homePlayer2Favourite, isHomeTeam2Favourite)
        ImageUtils.setFavouriteIconTeam(binding!!.header.awayPlayer2Favourite, isAwayTeam2Favourite)
        // Each team listener flips and saves its team, then recomputes the toolbar icon, because
        // isMatchFavourite also takes team favourites into account. Clicks do nothing while data
        // is invalid.
        binding!!.header.homePlayer1Favourite.setOnClickListener {
            if (data?.isValid == true) {
                isHomeTeam1Favourite = !isHomeTeam1Favourite
                FavouritesWrapper.setTeamFavourite(getActiveSport(), data?.getSafeTeam(0)?.teamId, isHomeTeam1Favourite)
                ImageUtils.setFavouriteIconTeam(binding!!.header.homePlayer1Favourite, isHomeTeam1Favourite)
                binding?.compToolbar?.iconFavourite?.let { img ->
                    ImageViewUtils.setCustomImageDrawable(img, if (isMatchFavourite()) R.drawable.ic_favourite_match_selected else R.drawable.ic_favourite_match_unselected_detail)
                }
            }
        }
        binding!!.header.awayPlayer1Favourite.setOnClickListener {
            if (data?.isValid == true) {
                isAwayTeam1Favourite = !isAwayTeam1Favourite
                FavouritesWrapper.setTeamFavourite(getActiveSport(), data?.getSafeTeam(1)?.teamId, isAwayTeam1Favourite)
                ImageUtils.setFavouriteIconTeam(binding!!.header.awayPlayer1Favourite, isAwayTeam1Favourite)
                binding?.compToolbar?.iconFavourite?.let { img ->
                    ImageViewUtils.setCustomImageDrawable(img, if (isMatchFavourite()) R.drawable.ic_favourite_match_selected else R.drawable.ic_favourite_match_unselected_detail)
                }
            }
        }
        binding!!.header.homePlayer2Favourite.setOnClickListener {
            if (data?.isValid == true) {
                isHomeTeam2Favourite = !isHomeTeam2Favourite
                FavouritesWrapper.setTeamFavourite(getActiveSport(), data?.getSafeTeam(2)?.teamId, isHomeTeam2Favourite)
                ImageUtils.setFavouriteIconTeam(binding!!.header.homePlayer2Favourite, isHomeTeam2Favourite)
                binding?.compToolbar?.iconFavourite?.let { img ->
                    ImageViewUtils.setCustomImageDrawable(img, if (isMatchFavourite()) R.drawable.ic_favourite_match_selected else R.drawable.ic_favourite_match_unselected_detail)
                }
            }
        }
        binding!!.header.awayPlayer2Favourite.setOnClickListener {
            if (data?.isValid == true) {
                isAwayTeam2Favourite = !isAwayTeam2Favourite
                FavouritesWrapper.setTeamFavourite(getActiveSport(), data?.getSafeTeam(3)?.teamId, isAwayTeam2Favourite)
                ImageUtils.setFavouriteIconTeam(binding!!.header.awayPlayer2Favourite, isAwayTeam2Favourite)
                binding?.compToolbar?.iconFavourite?.let { img ->
                    ImageViewUtils.setCustomImageDrawable(img, if (isMatchFavourite()) R.drawable.ic_favourite_match_selected else R.drawable.ic_favourite_match_unselected_detail)
                }
            }
        }
    }

    /**
     * An existing favourite is removed; otherwise the match is added only if its status allows
     * subscribing; otherwise a toast explains why. setFavourite then redraws all icons.
     */
    private fun switchFavourite() {
        if (isMatchFavourite()) {
            FavouritesWrapper.setMatchFavourite(getActiveSport(), data?.id ?: null, false)
            setFavourite()
        } else if (canBeSubscribed()) {
            FavouritesWrapper.setMatchFavourite(getActiveSport(), data?.id ?: null, true)
            setFavourite()
        } else {
            Toast.makeText(requireContext(), getString(R.string.match_can_not_be_subscribed), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFavouriteClick() {
        super.onFavouriteClick()
        switchFavourite()
    }

    private fun setHeader() {
        // Cricket has its own header. Soccer with a shown widget redraws the default header on
        // every update and adds the widget only once. All other cases use the default header.
        if (getActiveSport() == Sport.CRICKET) {
            MatchDetailHelper.setCricketHeader(data, binding!!, requireContext())
        } else if (getActiveSport() == Sport.SOCCER && data!!.hasOptaWidget() && data!!.showWidget()) {
            MatchDetailHelper.setDefaultHeader(data, binding!!)
            if (!isWidgetSet) {
                isWidgetSet = true
                MatchDetailHelper.setWidgetHeader(data?.optaProvider, binding, resources.displayMetrics)
            }
        } else {
            MatchDetailHelper.setDefaultHeader(data, binding!!)
        }
    }

    private fun setStatus() {
        // Cricket uses its own status view; other sports write the long status text into the
        // header with no list type.
        if (getActiveSport() == Sport.CRICKET) {
            StatusHelper.setCricketMatchStatus(binding, data)
        } else {
            StatusHelper.setLongMatchStatus(binding?.header?.matchStatus, data, MatchesListType.NONE)
        }
    }

    override fun initFragments() {
        // Built only while fragments is empty, so later updates do not recreate tabs. The order of
        // the adds sets the tab order. teams must hold at least two entries, since index 0 and 1
        // are read with !!.
        if (data != null && fragments.isEmpty()) {
            if (SportWrapper.isDetailScorecard() && data!!.isScorecard()) {
                fragments.add(MatchDetailChildScorecardFragment.getInstance(matchId!!, data!!.teams!![0], data!!.teams!![1]))
            }
            if (SportWrapper.isDetailCommentaryAvailable() && data!!.isCommentary()) {
                fragments.add(MatchDetailChildCommentBallByBallFragment())
            }
            fragments.add(MatchDetailChildInfoFragment.getInstance(matchId!!, data!!.teams!![0], data!!.teams!![1]))
            if (data!!.hasBoxScore()) {
                fragments.add(MatchDetailChildBoxScoreFragment.getInstance(data!!.teams!![0], data!!.teams!![1]))
            }
            if (data!!.hasPlayByPlay()) {
                // fragments.size before the add equals the new tab's index. Example: scorecard,
                // info and box score already added gives size 3, so play-by-play is tab 3.
                pbpTabPosition = fragments.size
                fragments.add(MatchDetailChildPlayByPlayFragment())
            }
            if (SportWrapper.isDetailLineupsAvailable() && data!!.isLineUps()) {
                fragments.add(MatchDetailChildLineupsFragment())
            }
            if (SportWrapper.isDetailCommentAvailable() && data!!.isComments()) {
                fragments.add(MatchDetailChildCommentPlayByPlayFragment())
            }
            if (UserAccountWrapper.isEnabled()) {
                commeTabPosition = fragments.size
                fragments.add(MatchDetailChildCommentUsersFragment.getInstance(data?.getCommentingId()))
            }
            if (SportWrapper.isDetailStandingsAvailable() && data!!.isTable()) {
                standTabPosition = fragments.size
                fragments.add(MatchDetailChildStandingsFragment.getInstance(matchId, data!!.stageId, data!!.teams!![0].teamId, data!!.teams!![1].teamId))
            }
            if (SportWrapper.isDetailH2HAvailable()) {
                formsTabPosition = fragments.size
                fragments.add(MatchDetailChildH2HFragment.getInstance(matchId, data!!.pid!!, data!!.teams!![0], data!!.teams!![1]))
            }
            // Only one stats tab is added; the by-scope version wins when both are possible, and
            // either one sets statsTabPosition.
            if (SportWrapper.isDetailStatsByScope() && data!!.isStatsByScope()) {
                statsTabPosition = fragments.size
                fragments.add(MatchDetailChildStatsByScopeFragment())
            } else if (SportWrapper.isDetailStats() && data!!.isStats()) {
                statsTabPosition = fragments.size
                fragments.add(MatchDetailChildStatsFragment())
            }
            if (SportWrapper.isDetailFantasyTipsAvailable() && data!!.isFantasyTipsAvailable()) {
                fragments.add(MatchDetailChildFantasyTipsFragment())
            }
            if (SportWrapper.isDetailOddsAvailable() && data!!.isOddsInDetails()) {
                // Besides the sport and match checks, the odds tab also needs
                // OddsLiveComponent.showOdds(null) to be true; otherwise no odds position is
                // stored.
                if (OddsLiveComponent.showOdds(null)) {
                    oddsTabPosition = fragments.size
                    if (oddsFragment == null) {
                        oddsFragment = MatchDetailChildOddsFragment.getInstance(matchId!!, data!!.teams!![0], data!!.teams!![1])
                    }
                    fragments.add(oddsFragment!!)
                }
            }
            // Videos and media tabs are always added and need both team ids; the match start text
            // is converted to unix time and passed as a string.
            fragments.add(MatchDetailChildVideosFragment.getInstance(data!!.teams!![0].teamId!!, data!!.teams!![1].teamId!!, DateUtils.convertTextFormatToUnixTime(data!!.start).toString()))
            fragments.add(MatchDetailChildMediaFragment.getInstance(data!!.teams!![0].teamId!!, data!!.teams!![1].teamId!!, DateUtils.convertTextFormatToUnixTime(data!!.start).toString()))
            if (SportWrapper.isDetailTopScorersAvailable() && data!!.hasTopScorers()) {
                topScTabPosition = fragments.size
                fragments.add(MatchDetailChildTopScorersFragment.getInstance(data!!.stageId!!))
            }
            initViewPager()
        }
    }

    private fun initViewPager() {
        // Position dots only for short tab lists: 4 tabs gives true, 5 gives false.
        val initPosDots = fragments.size < 5
        initViewpager2(binding?.viewPager, binding?.compTabs?.tabLayout, initPosDots)
        // The user comments tab gets a custom tab view; a null position is passed when that tab is
        // absent.
        setTabCustomView(binding?.compTabs?.tabLayout, commeTabPosition)
        binding?.compTabs?.tabLayout?.let { ViewUtils.visible(it) }
    }

    override fun onTabSelected(position: Int) {
        super.onTabSelected(position)
        // The chat input is shown only while the user comments tab is selected; when that tab is
        // absent it stays hidden.
        setChatInputFieldVisibility(commeTabPosition != null && position == commeTabPosition)
    }

    private fun setChatInputFieldVisibility(show: Boolean) {
        // The event carries this fragment's class along with the flag, so receivers can tell which
        // screen sent it.
        EventBus.getDefault().post(BusOnUserChat(this.javaClass, show))
    }

    private fun trackDetail() {
        // The guard keeps a single analytics event per fragment instance, even though this runs on
        // every valid update.
        if (!isTracked && data != null) {
            isTracked = true
            AnalyticsWrapper.trackDetailMatch(getActiveSport(), data?.id)
        }
    }

    private fun setFeatureVideo() {
        // The feature dialog opens only when a highlight id exists and
        // FeatureMatchVideo.showFeatureDialog is true. The toolbar video icon is shown only when a
        // highlight id exists, and tapping it plays that id.
        if (data?.highLights?.externalId != null && FeatureMatchVideo.showFeatureDialog == true) {
            NavigationWrapper.showFeatureVideo()
        }
        binding?.compToolbar?.iconVideo?.let { ViewUtils.setCustomVisibilityGone(it, data?.highLights?.externalId != null) }
        binding?.compToolbar?.iconVideo?.setOnClickListener {
            NavigationWrapper.playYoutubeVideo(requireContext(), data?.highLights?.externalId, "highlights_detail")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The chat input is hidden first because the pager goes away. Clearing fragments makes
        // initFragments build the tabs again on the next view, and resetting isWidgetSet lets the
        // widget be added to the new binding.
        setChatInputFieldVisibility(false)
        fragments.clear()
        isWidgetSet = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(busOnSeeAllForms: BusOnSeeAllForms) {
        // The forms and H2H events both go to formsTabPosition, the H2H tab. The app bar is
        // expanded first, then the pager scrolls there smoothly.
        if (formsTabPosition != null) {
            binding?.appBarLayout?.setExpanded(true)
            binding?.viewPager?.setCurrentItem(formsTabPosition!!, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(busOnSeeAllH2H: BusOnSeeAllH2H) {
        if (formsTabPosition != null) {
            binding?.appBarLayout?.setExpanded(true)
            binding?.viewPager?.setCurrentItem(formsTabPosition!!, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(busOnSeeAllOdds: BusOnSeeAllOdds) {
        // Does nothing when the odds tab was not added, for example when showOdds returned false.
        if (oddsTabPosition != null) {
            binding?.appBarLayout?.setExpanded(true)
            binding?.viewPager?.setCurrentItem(oddsTabPosition!!, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(busOnSeeAllPlayByPlay: BusOnSeeAllPlayByPlay) {
        // Jumps to the play-by-play tab only if hasPlayByPlay added it.
        if (pbpTabPosition != null) {
            binding?.appBarLayout?.setExpanded(true)
            binding?.viewPager?.setCurrentItem(pbpTabPosition!!, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(busOnSeeAllStandings: BusOnSeeAllStandings) {
        // Jumps to the standings tab only if sport and match allowed it.
        if (standTabPosition != null) {
            binding?.appBarLayout?.setExpanded(true)
            binding?.viewPager?.setCurrentItem(standTabPosition!!, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(busEventOnSeeAllStats: BusEventOnSeeAllMatchStats) {
        // The match stats and season stats events both go to the single stats tab, whichever
        // version was added.
        if (statsTabPosition != null) {
            binding?.appBarLayout?.setExpanded(true)
            binding?.viewPager?.setCurrentItem(statsTabPosition!!, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(busEventOnSeeAllStats: BusEventOnSeeAllSeasonStats) {
        if (statsTabPosition != null) {
            binding?.appBarLayout?.setExpanded(true)
            binding?.viewPager?.setCurrentItem(statsTabPosition!!, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(busOnSeeAllTopScorers: BusOnSeeAllTopScorers) {
        // Jumps to the top scorers tab, which exists only if the match has top scorers and a stage
        // id.
        if (topScTabPosition != null) {
            binding?.appBarLayout?.setExpanded(true)
            binding?.viewPager?.setCurrentItem(topScTabPosition!!, true)
        }
    }
}
