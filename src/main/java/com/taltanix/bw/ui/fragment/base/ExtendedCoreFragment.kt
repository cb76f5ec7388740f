/*
 * Extends CoreFragment with the screen plumbing shared by the app's fragments. On creation it
 * records screen analytics and loads fonts. It wires a toolbar whose buttons send MenuActionEnum
 * values to an activity-scoped CompMenuViewModel, and builds a sport selector whose picks go to
 * MainActivity. The state passed to initToolbar decides which toolbar icons show and whether the
 * highlight view is filled, and a BusOnFeatureChanged event recomputes that highlight.
 * initViewModels must run before initToolbar, because the click handlers and the state update go
 * through the nullable view model.
 */
package com.taltanix.bw.ui.fragment.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.taltanix.bw.R
import com.taltanix.bw.component.ui.drawer.features.FeaturesComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuActionEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentComponentToolbarBinding
import com.taltanix.bw.interfaces.SportInterface
import com.taltanix.bw.io.viewmodel.CompMenuViewModel
import com.taltanix.bw.root.data.models.bus.BusOnFeatureChanged
import com.taltanix.bw.root.data.models.bus.BusOnSetBanner
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.adapter.recyclerview.type.simple.SportSelectorAdapter
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.wrapper.AppsFlyerWrapper
import com.taltanix.bw.wrapper.IntervalWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.fragment.core.CoreFragment
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone
import com.mivenix.favourites.ui.utils.ViewUtils.visible
import com.mivenix.favourites.wrapper.AnalyticsWrapper

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * VB is the view binding type handed through to CoreFragment; subclasses may override
 * onFavouriteClick, changeSport, the interval getters and onSwipeRefresh.
 */
abstract class ExtendedCoreFragment<VB : ViewBinding> : CoreFragment<VB>() {

    // Typefaces
    var typefaceBold: Typeface? = null
    /**
     * Both typefaces stay null until onCreate loads them, so reading them before then gives null.
     */
    var typefaceRegular: Typeface? = null

    // ViewModel
    private var menuViewModel: CompMenuViewModel? = null

    // Handler for tasks
    var handler = Handler(Looper.getMainLooper())

    // SportSelector - adapter
    private var sportAdapter: SportSelectorAdapter? = null

    // Toolbar highlight
    private var menuState = MenuStateEnum.SCORES
    /**
     * Kept in a field so setToolbarHighlight, including its re-run from BusOnFeatureChanged, can
     * reach the view; menuState stays SCORES until initToolbar sets it.
     */
    internal var toolbarHighlight: RelativeLayout? = null

    /**
     * getActiveSport is open, so the tracked sport is whatever the concrete fragment reports at
     * creation time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Track screen in AnalyticsWrapper & AppsFlyerWrapper
        AnalyticsWrapper.trackScreen(getActiveSport(), getScreen())
        AppsFlyerWrapper.trackScreen(javaClass.simpleName)

        // Set font types
        typefaceBold = FontWrapper.getFontBold(requireContext())
        // requireContext is valid here because onCreate runs after the fragment is attached.
        typefaceRegular = FontWrapper.getFontRegular(requireContext())
    }

    override fun initViewModels() {
        // Scoped to the activity, so every fragment under the same activity shares one
        // CompMenuViewModel.
        menuViewModel = ViewModelProvider(requireActivity())[CompMenuViewModel::class.java]
    }

    // Initialize active fragment
    fun initActiveFragment(activeFragmentEnum: ActiveFragmentEnum) {
        (activity as? MainActivity)?.onFragmentChange(activeFragmentEnum)
    }

    // Initialize sport selector - RecyclerView
    fun initSportSelector(
        recyclerView: RecyclerView?,
        exclude: ArrayList<Sport>,
        hide: Boolean = false,
    ) {
        // With hide set, the list is hidden and no adapter is created, so sportAdapter keeps its
        // previous value.
        if (hide) {
            recyclerView?.gone()
            return
        }

        // The exclude list goes to the adapter, and a tapped sport is routed through changeSport,
        // which subclasses may override.
        sportAdapter = SportSelectorAdapter(exclude, object : SportInterface {
            override fun setSport(sport: Sport) {
                changeSport(sport)
            }
        })
        recyclerView?.adapter = sportAdapter

        // Scrolls to one slot before the active sport's adapter position; for example, position 4
        // scrolls to 3.
        recyclerView?.scrollToPosition(SportWrapper.getActiveSportAdapterPosition() - 1)
    }

    // Initialize toolbar
    fun initToolbar(
        binding: FragmentComponentToolbarBinding?,
        state: MenuStateEnum,
        title: String? = null,
    ) {
        // Set toolbar
        toolbarHighlight = binding?.toolbarHighlight
        // menuState must be set before setToolbarHighlight runs, because that method branches on
        // it.
        menuState = state
        setToolbarHighlight()

        // Set custom title, otherwise default image will be inserted
        if (title != null) {
            // With no title, the logo and title text are left as the layout defines them.
            binding?.toolbarLogo?.gone()
            binding?.toolbarTitle?.text = title
        }

        // Toolbar click events
        binding?.toolbarCalendar?.setOnClickListener {
            // Each button only reports a MenuActionEnum; while menuViewModel is still null, a tap
            // does nothing.
            menuViewModel?.setAction(MenuActionEnum.CALENDAR)
        }
        binding?.toolbarDrawer?.setOnClickListener {
            menuViewModel?.setAction(MenuActionEnum.DRAWER)
        }
        binding?.toolbarSearch?.setOnClickListener {
            menuViewModel?.setAction(MenuActionEnum.SEARCH)
        }
        binding?.toolbarBack?.setOnClickListener {
            menuViewModel?.setAction(MenuActionEnum.BACK)
        }

        // Set menu state
        menuViewModel?.setState(menuState)

        // Toolbar actions
        when (menuState) {
            // Only SCORES shows the calendar; SCORES, LIVE, MY_GAMES and FAVOURITES all pass
            // through setSearchVisible, which sets search to GONE.
            MenuStateEnum.SCORES -> {
                binding?.toolbarCalendar?.visible()
                setSearchVisible(binding)
            }

            MenuStateEnum.LIVE, MenuStateEnum.MY_GAMES, MenuStateEnum.FAVOURITES -> {
                setSearchVisible(binding)
            }

            // Detail screens swap the drawer button for back and show the favourite icon, whose
            // taps go to onFavouriteClick.
            MenuStateEnum.DETAIL_MATCH, MenuStateEnum.DETAIL_TEAM, MenuStateEnum.DETAIL_STAGE -> {
                binding?.toolbarBack?.visible()
                binding?.toolbarDrawer?.gone()
                binding?.iconFavourite?.visible()
                binding?.iconFavourite?.setOnClickListener { onFavouriteClick() }
            }

            MenuStateEnum.DETAIL_PLAYER -> {
                binding?.toolbarBack?.visible()
                binding?.toolbarDrawer?.gone()
                binding?.iconFavourite?.gone()
                binding?.iconFavourite?.setOnClickListener { onFavouriteClick() }
            }

            // BACK shows back in place of the drawer and leaves favourite and search alone; MEDIA
            // and any other state keep the layout defaults.
            MenuStateEnum.BACK -> {
                binding?.toolbarDrawer?.gone()
                binding?.toolbarBack?.visible()
            }

            else -> {}
        }
    }

    // Override it
    open fun onFavouriteClick() {}

    // Set day for calendar icon
    fun setToolbarDay(binding: FragmentComponentToolbarBinding?, day: Long, offset: Int) {
        // offset counts days: with day at the 10th and offset -1, 86,400,000 ms are subtracted and
        // the icon shows the 9th.
        binding?.toolbarCalendarText?.text = DateUtils.longToDayOfMonth(
            day + TimeUnit.DAYS.toMillis(offset.toLong())
        )
    }

    // Hide "search" in toolbar
    private fun setSearchVisible(binding: FragmentComponentToolbarBinding?) {
        binding?.toolbarSearch?.visibility = View.GONE
    }

    // Fill the highlighter, whether there are highlights or not
    private fun setToolbarHighlight() {
        // These five states read FeaturesComponent.isHighlight on the IO dispatcher and apply the
        // result on Main, since views may only change on the main thread; the job runs in
        // lifecycleScope and is cancelled along with it.
        when (menuState) {
            MenuStateEnum.SCORES, MenuStateEnum.LIVE, MenuStateEnum.MY_GAMES, MenuStateEnum.FAVOURITES, MenuStateEnum.MEDIA -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    val isHighlight = FeaturesComponent.isHighlight()
                    withContext(Dispatchers.Main) {
                        // toolbarHighlight is read only when the result arrives, so a later
                        // initToolbar call changes which view gets updated.
                        toolbarHighlight?.setCustomVisibilityGone(isHighlight)
                    }
                }
            }

            else -> toolbarHighlight?.gone()
        }
    }

    // EventBus - on features change
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnFeatureChanged) {
        // Delivered on the main thread, so the GONE branch in setToolbarHighlight can touch the
        // view directly.
        setToolbarHighlight()
    }

    // Change active sport
    open fun changeSport(sport: Sport) {
        (activity as? MainActivity)?.changeSport(sport)
    }

    // Show/Hide AdsBanner
    fun showAdsBanner(show: Boolean) {
        // The post carries the concrete fragment class along with the show flag.
        EventBus.getDefault().post(BusOnSetBanner(javaClass, show))
    }

    // Show error internet not available
    fun showNetworkError() {
        (activity as? MainActivity)?.showSnackBar(
            string = getString(R.string.error_internet_not_available),
            showDismiss = false
        )
    }

    // Override it
    override fun getActiveSport(): Sport = SportWrapper.getActiveSport()

    // Override it
    override fun getMainRefreshInterval(): Long = IntervalWrapper.getDefaultInterval()

    // Override it
    override fun getLongRefreshInterval(): Long = IntervalWrapper.getDefaultInterval()

    // onSwipeRefresh
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSwipeRefresh(onSwipeRefresh: BusOnSwipeRefresh) {
        // Runs on the main thread for each BusOnSwipeRefresh received; subclasses may override it
        // to refresh differently.
        callEndpointInMainInterval()
    }
}
