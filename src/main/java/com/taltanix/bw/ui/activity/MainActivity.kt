/*
 * Hosts the main screen: it builds the view binding, wires the bottom menu, calendar, drawer, chat
 * field, ticker and ad banner, and routes menu taps through NavigationWrapper. State flows in from
 * three view models observed in onCreate and from EventBus subscriber methods that update counts,
 * the banner, the bet slip badge and the calendar. NavigationWrapper.activeFragmentEnum is the
 * shared record of the current screen, written by the menu state observer and onFragmentChange and
 * read by changeSport, changeTabsColor and onBackPressed. onStart schedules background workers,
 * token checks and the banner, and onStop undoes them in reverse order. At most one startup prompt
 * is chosen by a fixed priority chain in checkIfShowDialog.
 */
package com.taltanix.bw.ui.activity

import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.taltanix.bw.R
import com.taltanix.bw.app.App
import com.taltanix.bw.component.function.FeedbackComponent
import com.taltanix.bw.component.function.ReviewComponent
import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.component.ui.ChatInputFieldComponent
import com.taltanix.bw.component.ui.drawer.DrawerComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerIndiaContestComponent
import com.taltanix.bw.component.ui.menu.MenuComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuActionEnum
import com.taltanix.bw.data.enums.MenuButtonEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.ActivityMainBinding
import com.taltanix.bw.helper.ToolbarHelper
import com.taltanix.bw.io.viewmodel.CompMenuViewModel
import com.taltanix.bw.io.viewmodel.HomeActivityViewModel
import com.taltanix.bw.io.viewmodel.UserAccountViewModel
import com.taltanix.bw.jetpack.ClearFavouritesWorker
import com.taltanix.bw.jetpack.RemoteConfigWorker
import com.taltanix.bw.root.data.enums.BetSlipEnum
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.root.data.models.bus.BusOnFeatureChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateMoved
import com.taltanix.bw.root.data.models.bus.BusOnSetBanner
import com.taltanix.bw.root.data.models.bus.BusOnTickerChanged
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.ui.adapter.expandable.TickerAdapter
import com.taltanix.bw.utils.BannerUtils
import com.taltanix.bw.utils.FavouriteUtils
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SalesForceWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.taltanix.bw.wrapper.TickerWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.FavouritesLibrary
import com.mivenix.favourites.data.enums.Delay
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.models.bus.OnFavouriteMatchChanged
import com.mivenix.favourites.data.models.bus.OnFavouriteStageChanged
import com.mivenix.favourites.data.models.bus.OnFavouriteTeamChanged
import com.mivenix.favourites.jetpack.SubscriptionWorker
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.ApiGoogleUtils
import com.mivenix.favourites.utils.StringUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.PermissionWrapper
import com.mivenix.favourites.wrapper.ReviewWrapper
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity(), TickerAdapter.TickerInterface {

    lateinit var binding: ActivityMainBinding
    lateinit var viewModel: HomeActivityViewModel

    /**
     * Built with this activity as its TickerInterface, so expand or collapse changes come back
     * through tickerStateChanged.
     */
    private val tickerAdapter = TickerAdapter(this)

    /**
     * Both handlers bind to the looper of the thread that constructs the activity; the `!!` fails
     * if that thread has no looper. bannerHandler holds only the pending banner runnable, so
     * showAdsBanner can clear it before posting a new one.
     */
    private val bannerHandler = Handler(Looper.myLooper()!!)
    /**
     * Holds at most one delayed startup prompt from checkIfShowDialog, because each branch clears
     * it before posting; onDestroy clears it as well.
     */
    private val delayHandler = Handler(Looper.myLooper()!!)

    private lateinit var mDrawerToggle: ActionBarDrawerToggle

    private lateinit var menuViewModel: CompMenuViewModel
    private lateinit var userAccountViewModel: UserAccountViewModel

    lateinit var drawerComponent: DrawerComponent

    /**
     * True until the first banner runnable has run, whether or not the banner was allowed to show,
     * so only the first showAdsBanner call can wait out bannerDelay.
     */
    private var shouldDelayBanner = true

    private lateinit var navHostFragment: NavHostFragment

    /**
     * Creation time in milliseconds, the reference point for the first banner delay in
     * showAdsBanner.
     */
    private val start = System.currentTimeMillis()

    /**
     * Set by the BusOnSetBanner handler and read only when a banner runnable fires, so a hide
     * request that arrives during the delay still stops the banner.
     */
    private var isBannerPermittedInUI = true

    private lateinit var chatInputFieldComponent: ChatInputFieldComponent

    /**
     * Read once when the activity is constructed, so later remote config changes do not affect
     * this instance.
     */
    private val bannerDelay = RemoteConfigWrapper.adsDelay

    /**
     * Order matters: initBinding must run first because every later step reads binding.
     * initViewModelUser registers an observer that uses drawerComponent, which is only assigned in
     * initDrawer; LiveData does not deliver to an observer until its owner is at least started, so
     * the field is set before that observer can run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBinding()
        initViewModelMenu()
        initViewModelUser()
        initNavigation()
        initCalendar()
        initDrawer()
        initMenu()
        initChat()

        setFavouritesSumIntoBottomMenu()
        checkIfShowDialog()

        // Passes the launching intent to onNewIntent, so the first intent goes through the same
        // method as later ones.
        onNewIntent(intent)
    }

    /**
     * Sets the flag that the delayed bet slip badge reset checks, then schedules the three
     * workers, checks the user token and posts the banner; onStop reverses these steps.
     */
    override fun onStart() {
        super.onStart()
        App.instance.isMainActivityActive = true
        ClearFavouritesWorker.setWorker()
        SubscriptionWorker.setWorker(Delay.SHORT)
        RemoteConfigWorker.setWorker()
        checkUserAccessToken()
        showAdsBanner()
        triggerInAppMessage()
    }

    /**
     * Hides the banner with destroy set to true, unlike the BusOnSetBanner path, then cancels the
     * workers in the reverse order onStart set them, and clears the active flag before calling
     * super.
     */
    override fun onStop() {
        hideAdsBanner(true)
        RemoteConfigWorker.cancelWorker()
        SubscriptionWorker.cancelWorker()
        ClearFavouritesWorker.cancelWorker()
        App.instance.isMainActivityActive = false
        super.onStop()
    }

    /**
     * Drops any pending banner runnable or delayed prompt so neither fires after the activity is
     * gone.
     */
    override fun onDestroy() {
        bannerHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Also attaches the ticker adapter and sets the ticker spacer from remote config and the
     * current ticker screen.
     */
    private fun initBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.compTicker.recyclerView.adapter = tickerAdapter
        setTicketSpacerVisibility()
    }

    /**
     * A day tap hides the calendar, posts BusOnScoresDateChanged with the chosen day in
     * milliseconds, and closes the calendar view through ToolbarHelper 250 ms later on the main
     * looper. A tap on the shadow only hides the layout.
     */
    fun initCalendar() {
        binding.calendarView.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) {
                binding.calendarLayout.visibility = View.GONE

                EventBus.getDefault()
                    .post(
                        BusOnScoresDateChanged(javaClass, eventDay.calendar.timeInMillis)
                    )

                Handler(Looper.getMainLooper()).postDelayed({
                    ToolbarHelper.closeCalendarView(binding)
                }, 250L)
            }
        })

        // The shadow sits outside the calendar, so tapping it dismisses the calendar without
        // posting a date change.
        binding.calendarShadow.setOnClickListener {
            binding.calendarLayout.visibility = View.GONE
        }
    }

    /**
     * DrawerComponent gets the binding and lifecycleScope, so any coroutines it starts in that
     * scope are cancelled with the activity.
     */
    private fun initDrawer() {
        drawerComponent = DrawerComponent(this, binding, lifecycleScope)

        mDrawerToggle = MainActivityInitDrawerClosure(this, binding.drawerLayout)
        // The drawer indicator is turned off, so the toggle does not draw its own icon; it is
        // still added as a drawer listener so it gets slide and open or close events, and
        // syncState aligns it with the drawer's current state.
        mDrawerToggle.isDrawerSlideAnimationEnabled = true
        mDrawerToggle.isDrawerIndicatorEnabled = false
        mDrawerToggle.syncState()
        binding.drawerLayout.addDrawerListener(mDrawerToggle)
    }

    /**
     * Every menu item except search goes through changeTab, which also closes the calendar and
     * recolors the tabs; search calls NavigationWrapper.showSearch directly.
     */
    private fun initMenu() {
        binding.compMenu.menuApuestasLayout.setOnClickListener {
            changeTab(MenuButtonEnum.APUESTAS)
        }

        binding.compMenu.menuBetSlipLayout.setOnClickListener {
            changeTab(MenuButtonEnum.BET_SLIP)
        }

        binding.compMenu.menuFavouritesLayout.setOnClickListener {
            changeTab(MenuButtonEnum.FAVOURITES)
        }

        binding.compMenu.menuLiveLayout.setOnClickListener {
            changeTab(MenuButtonEnum.LIVE)
        }

        binding.compMenu.menuNewsLayout.setOnClickListener {
            changeTab(MenuButtonEnum.NEWS)
        }

        binding.compMenu.menuQuizzesLayout.setOnClickListener {
            changeTab(MenuButtonEnum.QUIZZES)
        }

        binding.compMenu.menuScoresLayout.setOnClickListener {
            changeTab(MenuButtonEnum.SCORES)
        }

        binding.compMenu.menuSearchLayout.setOnClickListener {
            NavigationWrapper.showSearch()
        }

        // Visibility of four items follows a condition each: a CountrySpainComponent check,
        // whether the bet slip is enabled, whether the remote quizzes URL is non-empty, and a
        // constant true for search.
        ViewUtils.setCustomVisibilityGone(binding.compMenu.menuApuestasLayout,
            CountrySpainComponent.isMenuItemVisible())

        ViewUtils.setCustomVisibilityGone(binding.compMenu.menuBetSlipLayout,
            BetSlipWrapper.isEnabled())

        ViewUtils.setCustomVisibilityGone(binding.compMenu.menuQuizzesLayout,
            RemoteConfigWrapper.menuBottomQuizzesUrl.isNotEmpty())

        ViewUtils.setCustomVisibilityGone(binding.compMenu.menuSearchLayout,
            true)

        // Seeds the badge with the current total; the BusOnBetSlipChanged handler compares the
        // shown text with the total to decide whether to flash the badge.
        binding.compMenu.tvBetSlipSum.text = BetSlipWrapper.getTotal()

        MenuComponent.setConfigItemInMenu(this, binding.compMenu)

        // Sets the scores icon to match the active sport before the user picks one.
        setActiveSportUI(SportWrapper.getActiveSport())
    }

    private fun initChat() {
        chatInputFieldComponent = ChatInputFieldComponent(this, binding)
    }

    /**
     * Sets up three observers: menu actions (back, calendar, drawer, search), menu states mapped
     * to ActiveFragmentEnum, and the live match count from HomeActivityViewModel, which is fetched
     * once here and again through callBackend.
     */
    private fun initViewModelMenu() {
        menuViewModel = ViewModelProvider(this)[CompMenuViewModel::class.java]
        menuViewModel.menuActionData.observe(this) {
            // `it ?: return@observe` drops null emissions; unlisted actions fall through to the
            // empty else.
            when (it ?: return@observe) {
                MenuActionEnum.BACK -> NavigationWrapper.popBackStack()

                MenuActionEnum.CALENDAR -> ToolbarHelper.openCalendar(binding)

                MenuActionEnum.DRAWER -> ToolbarHelper.openDrawer(binding)

                MenuActionEnum.SEARCH -> {
                    ToolbarHelper.closeCalendarView(binding)
                    NavigationWrapper.showSearch()
                }

                else -> {}
            }
        }

        // Each state writes the matching ActiveFragmentEnum, MY_GAMES maps to FAVOURITES_GAMES,
        // before calling changeTabsColor, so the recolor runs after the new screen is recorded.
        menuViewModel.menuStateData.observe(this) {
            when (it ?: return@observe) {
                MenuStateEnum.SCORES -> {
                    NavigationWrapper.activeFragmentEnum = ActiveFragmentEnum.SCORES
                    changeTabsColor()
                }

                MenuStateEnum.LIVE -> {
                    NavigationWrapper.activeFragmentEnum = ActiveFragmentEnum.LIVE
                    changeTabsColor()
                }

                MenuStateEnum.MY_GAMES -> {
                    NavigationWrapper.activeFragmentEnum = ActiveFragmentEnum.FAVOURITES_GAMES
                    changeTabsColor()
                }

                MenuStateEnum.FAVOURITES -> {
                    NavigationWrapper.activeFragmentEnum = ActiveFragmentEnum.FAVOURITES
                    changeTabsColor()
                }

                MenuStateEnum.MEDIA -> {
                    NavigationWrapper.activeFragmentEnum = ActiveFragmentEnum.MEDIA
                    changeTabsColor()
                }

                else -> {}
            }
        }

        // The emitted string is the live badge text. An empty string hides the badge and any other
        // value shows it, for example "4" shows a badge reading 4.
        viewModel = ViewModelProvider(this)[HomeActivityViewModel::class.java]
        viewModel.data.observe(this) {
            binding.compMenu.tvLiveSum.text = it

            binding.compMenu.tvLiveSum.visibility = if (it.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Starts the first live count fetch; later fetches come from callBackend, which
        // getLiveMatchesSumIntoBottomMenu calls.
        viewModel.callEndpoint()
    }

    /**
     * A change of user location marks it in UserAccountWrapper, refreshes the drawer's user
     * section and navigates to the location changed screen, in that order.
     */
    private fun initViewModelUser() {
        userAccountViewModel = ViewModelProvider(this)[UserAccountViewModel::class.java]

        // Token renewal results are handled by MainActivityInitViewModelUserClosure rather than an
        // inline lambda.
        userAccountViewModel.renewTokenResponse.observe(this, MainActivityInitViewModelUserClosure)

        userAccountViewModel.userLocationChangedData.observe(this) {
            UserAccountWrapper.setLocationChanged()
            drawerComponent.setUser()
            NavigationWrapper.showUserLocationChanged()
        }
    }

    private fun initNavigation() {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        NavigationWrapper.initNavController(navHostFragment.navController)
    }

    /**
     * Does nothing without an account. Otherwise it asks for a new token when the current one is
     * not valid and validates it otherwise, so each onStart makes exactly one token call for a
     * signed-in user.
     */
    private fun checkUserAccessToken() {
        if (UserAccountWrapper.hasAccount()) {
            // Written as `== false`, so if the return type allows null, a null result goes to
            // validateToken rather than renewToken.
            if (UserAccountWrapper.isAccessTokenValid() == false) {
                userAccountViewModel.renewToken()
            } else {
                userAccountViewModel.validateToken()
            }
        }
    }

    /**
     * Always stores the sport in both SportWrapper and FavouritesLibrary. With changeTab false
     * nothing else happens, so no UI, counts or drawer change.
     */
    fun changeSport(sport: Sport, changeTab: Boolean = true) {
        SportWrapper.setActiveSport(sport)
        FavouritesLibrary.sport = sport

        // Cleans expired matches for the new sport, updates the scores icon, reopens the current
        // tab so it reloads for the new sport, refreshes both badge counts and closes the drawer.
        if (changeTab) {
            FavouriteUtils.cleanUpExpiredMatches(SportWrapper.getActiveSport())

            setActiveSportUI(sport)

            // MEDIA maps to the NEWS button and MENU_BET_SLIP to BET_SLIP. Screens not listed,
            // such as FAVOURITES_GAMES or detail screens, keep the current page.
            when (NavigationWrapper.activeFragmentEnum) {

                ActiveFragmentEnum.SCORES -> changeTab(MenuButtonEnum.SCORES)

                ActiveFragmentEnum.LIVE -> changeTab(MenuButtonEnum.LIVE)

                ActiveFragmentEnum.FAVOURITES -> changeTab(MenuButtonEnum.FAVOURITES)

                ActiveFragmentEnum.MEDIA -> changeTab(MenuButtonEnum.NEWS)

                ActiveFragmentEnum.MENU_BET_SLIP -> changeTab(MenuButtonEnum.BET_SLIP)

                else -> {}
            }

            getLiveMatchesSumIntoBottomMenu()
            setFavouritesSumIntoBottomMenu()
            ToolbarHelper.closeDrawer(binding)
        }
    }

    /**
     * Only the scores icon changes with the sport; its image comes from SportWrapper.getSportIcon.
     */
    private fun setActiveSportUI(sport: Sport) {
        ImageViewUtils.setCustomImageDrawable(binding.compMenu.menuScoresImage,
            SportWrapper.getSportIcon(sport))
    }

    /**
     * The spacer's visibility condition needs both ads enabled in remote config and a valid ticker
     * screen; onFragmentChange calls this again after each screen change.
     */
    private fun setTicketSpacerVisibility() {
        ViewUtils.setCustomVisibilityGone(binding.compTicker.spacer,
            RemoteConfigWrapper.showAds() &&
                TickerWrapper.isValidScreen())
    }

    /**
     * Always closes the calendar first and recolors the tabs last, whichever button was pressed.
     */
    private fun changeTab(menuButtonEnum: MenuButtonEnum) {
        ToolbarHelper.closeCalendarView(binding)

        // Only APUESTAS and SCORES reset the calendar to today, since those are the two paths that
        // open a date-based list here. SEARCH and other buttons fall through without navigating.
        when (menuButtonEnum) {
            MenuButtonEnum.APUESTAS -> {
                NavigationWrapper.showMenuApuestas()
                binding.calendarView.setDate(Calendar.getInstance())
            }

            MenuButtonEnum.SCORES -> {
                NavigationWrapper.showMenuScores()
                binding.calendarView.setDate(Calendar.getInstance())
            }

            MenuButtonEnum.BET_SLIP -> NavigationWrapper.showMenuBetSlip()

            MenuButtonEnum.FAVOURITES -> NavigationWrapper.showMenuFavourites()

            MenuButtonEnum.LIVE -> NavigationWrapper.showMenuLive()

            MenuButtonEnum.NEWS -> NavigationWrapper.showMenuNews()

            MenuButtonEnum.QUIZZES -> NavigationWrapper.showMenuQuizList()

            else -> {}
        }

        changeTabsColor()
    }

    /**
     * Reads all nine tab colors from MenuComponent first, then applies each one to both the icon
     * and the label of its tab, and tints the three count badges.
     */
    private fun changeTabsColor() {
        val scoresColor = MenuComponent.getScoresColor()
        val liveColor = MenuComponent.getLiveColor()
        val favouritesColor = MenuComponent.getFavouritesColor()
        val mediaColor = MenuComponent.getMediaColor()
        val searchColor = MenuComponent.getSearchColor()
        val apuestasColor = MenuComponent.getApuestasColor()
        val betSlipColor = MenuComponent.getBetSlipColor()
        val customColor = MenuComponent.getCustomColor()
        val quizzesColor = MenuComponent.getQuizzesColor()

        // MULTIPLY tints the icon by multiplying each pixel with the tab color, so transparent
        // parts stay transparent.
        binding.compMenu.menuScoresImage.setColorFilter(scoresColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuLiveImage.setColorFilter(liveColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuFavouritesImage.setColorFilter(favouritesColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuMediaImage.setColorFilter(mediaColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuSearchImage.setColorFilter(searchColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuApuestasImage.setColorFilter(apuestasColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuCustomImage.setColorFilter(customColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuBetSlipImage.setColorFilter(betSlipColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuQuizzesImage.setColorFilter(quizzesColor, PorterDuff.Mode.MULTIPLY)

        binding.compMenu.menuScoresText.setTextColor(scoresColor)
        binding.compMenu.menuLiveText.setTextColor(liveColor)
        binding.compMenu.menuFavouritesText.setTextColor(favouritesColor)
        binding.compMenu.menuMediaText.setTextColor(mediaColor)
        binding.compMenu.menuSearchText.setTextColor(searchColor)
        binding.compMenu.menuApuestasText.setTextColor(apuestasColor)
        binding.compMenu.menuCustomText.setTextColor(customColor)
        binding.compMenu.menuBetSlipText.setTextColor(betSlipColor)
        binding.compMenu.menuQuizzesText.setTextColor(quizzesColor)

        // Badge backgrounds take separate tint values from MenuComponent, not the text colors
        // above.
        ViewUtils.setCustomBackgroundTintWithContext(binding.compMenu.tvLiveSum,
            MenuComponent.getLiveColorTint())

        ViewUtils.setCustomBackgroundTintWithContext(binding.compMenu.tvFavouritesSum,
            MenuComponent.getFavouritesColorTint())

        ViewUtils.setCustomBackgroundTintWithContext(binding.compMenu.tvBetSlipSum,
            MenuComponent.getBetSlipColorTint())
    }

    /**
     * Records the new screen in both TickerWrapper and NavigationWrapper before any check below,
     * so the spacer check in setTicketSpacerVisibility runs after the new screen is recorded.
     */
    fun onFragmentChange(activeFragmentEnum: ActiveFragmentEnum) {
        TickerWrapper.setActiveScreen(activeFragmentEnum)
        NavigationWrapper.activeFragmentEnum = activeFragmentEnum

        // List, media and search screens unlock the drawer; detail, menu and settings screens lock
        // it closed; any other screen leaves the lock mode as it was.
        when (activeFragmentEnum) {

            ActiveFragmentEnum.SCORES -> setDrawerEnabled(true)

            ActiveFragmentEnum.LIVE -> setDrawerEnabled(true)
            ActiveFragmentEnum.FAVOURITES -> setDrawerEnabled(true)
            ActiveFragmentEnum.MEDIA -> setDrawerEnabled(true)
            ActiveFragmentEnum.FAVOURITES_GAMES -> setDrawerEnabled(true)

            ActiveFragmentEnum.SEARCH -> setDrawerEnabled(true)

            ActiveFragmentEnum.DETAIL_MATCH -> setDrawerEnabled(false)
            ActiveFragmentEnum.DETAIL_STAGE -> setDrawerEnabled(false)

            ActiveFragmentEnum.DETAIL_TEAM -> setDrawerEnabled(false)

            ActiveFragmentEnum.MENU -> setDrawerEnabled(false)
            ActiveFragmentEnum.SETTINGS -> setDrawerEnabled(false)

            else -> {}

        }

        // Entering LIVE fetches the live count at once and starts the short refresh interval.
        if (activeFragmentEnum == ActiveFragmentEnum.LIVE) {
            getLiveMatchesSumIntoBottomMenu()
            startShortRefreshInterval()
        }

        changeTabsColor()
        setTicketSpacerVisibility()
    }

    /**
     * Checks in priority order: an open drawer closes, then a visible calendar closes, then SCORES
     * finishes the activity, and any other screen uses the default back handling.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        try {

            when {

                ToolbarHelper.isDrawerOpen(binding) -> {
                    ToolbarHelper.closeDrawer(binding)
                }

                binding.calendarLayout.visibility == View.VISIBLE -> ToolbarHelper.closeCalendarView(binding)

                else -> {
                    when (NavigationWrapper.activeFragmentEnum) {

                        ActiveFragmentEnum.SCORES -> finish()

                        else -> super.onBackPressed()
                    }
                }

            }

        } catch (e: Exception) {
            // Any exception from the back path is recorded through CrashlyticsWrapper and not
            // rethrown, so the back press is then ignored.
            CrashlyticsWrapper.recordException(e)
        }
    }

    /**
     * Shows a short snackbar with an info icon, anchored to the bottom bar so it shows above the
     * menu, on an orange background. The dismiss action is added only when showDismiss is true.
     */
    fun showSnackBar(string: String, showDismiss: Boolean) {
        val snackbar = Snackbar.make(binding.rootView, string, Snackbar.LENGTH_SHORT)

        // The `!!` throws if the snackbar layout has no view with R.id.snackbar_text.
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_info, 0, 0, 0)
        textView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.dimen_10)

        snackbar.setAnchorView(binding.compMenu.bottomBar)
        snackbar.setBackgroundTint(ContextCompat.getColor(this, R.color.orange_dd))

        if (showDismiss) {
            snackbar.setAction(getString(R.string.action_dismiss)) {
                snackbar.dismiss()
            }
        }

        snackbar.show()
    }

    /**
     * Disabled means LOCK_MODE_LOCKED_CLOSED, which keeps the drawer shut against swipes; enabled
     * means LOCK_MODE_UNLOCKED.
     */
    private fun setDrawerEnabled(enabled: Boolean) {
        binding.drawerLayout.setDrawerLockMode(if (enabled.not()) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Runs the parent's backend call first, then fetches the live count again.
     */
    override fun callBackend() {
        super.callBackend()
        viewModel.callEndpoint()
    }

    /**
     * Clears any pending banner runnable so only one is queued, then posts a new one. The runnable
     * shows the banner only if isBannerPermittedInUI is still true when it runs, and always clears
     * shouldDelayBanner.
     */
    private fun showAdsBanner() {
        val currentTime = System.currentTimeMillis()
        bannerHandler.removeCallbacksAndMessages(null)
        val runnable = Runnable {
            if (isBannerPermittedInUI) {
                BannerUtils.showAdsBanner(binding.compBanner.bannerRootView, binding.compBanner.bannerWebView, this, resources.displayMetrics)
            }
            shouldDelayBanner = false
        }
        // the first banner waits until bannerDelay has passed since the activity was created
        val delay = if (shouldDelayBanner && (currentTime <= start + bannerDelay)) (bannerDelay - (currentTime - start)) else 0
        // Example with bannerDelay 5000: created at 0 and started at 1200 gives 5000 - 1200 = 3800
        // ms. A start at 6000, or any call after the first runnable has run, gives 0.
        bannerHandler.postDelayed(runnable, delay)
    }

    /**
     * destroy is true from onStop and false from the BusOnSetBanner hide path.
     */
    private fun hideAdsBanner(destroy: Boolean) {
        BannerUtils.hideAdsBanner(binding.compBanner.bannerRootView, binding.compBanner.bannerWebView, destroy)
    }

    /**
     * Sends the fixed event name to Firebase In-App Messaging on every onStart.
     */
    private fun triggerInAppMessage() {
        Firebase.inAppMessaging.triggerEvent("trigger_in_app_message")
    }

    /**
     * Calls callBackend, so the parent's call runs too, not just the live count fetch.
     */
    private fun getLiveMatchesSumIntoBottomMenu() {
        callBackend()
    }

    /**
     * Counts favourite match, team and stage ids for the active sport only. For example 2 matches,
     * 1 team and 0 stages gives 3.
     */
    private fun setFavouritesSumIntoBottomMenu() {
        val sum =
            FavouritesWrapper.getMatchFavouriteIds(SportWrapper.getActiveSport()).size +
            FavouritesWrapper.getTeamFavouriteIds(SportWrapper.getActiveSport()).size +
            FavouritesWrapper.getStageFavouriteIds(SportWrapper.getActiveSport()).size

        // A zero sum clears the text and hides the badge; any positive sum shows the badge with
        // StringUtils.translateNumber(sum).
        binding.compMenu.tvFavouritesSum.text = if (sum == 0) null else StringUtils.translateNumber(sum)
        binding.compMenu.tvFavouritesSum.visibility = if (sum > 0) View.VISIBLE else View.GONE
    }

    /**
     * The three favourite change handlers do the same work: recount the badge, then ask for
     * notification permission if the same conditions as at startup hold.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteMatchChanged(event: OnFavouriteMatchChanged?) {
        setFavouritesSumIntoBottomMenu()

        if (shouldShowNotificationPermissionDialog()) {
            PermissionWrapper.requestPostNotificationPermission(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteTeamChanged(event: OnFavouriteTeamChanged?) {
        setFavouritesSumIntoBottomMenu()

        if (shouldShowNotificationPermissionDialog()) {
            PermissionWrapper.requestPostNotificationPermission(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: OnFavouriteStageChanged?) {
        setFavouritesSumIntoBottomMenu()

        if (shouldShowNotificationPermissionDialog()) {
            PermissionWrapper.requestPostNotificationPermission(this)
        }
    }

    /**
     * Stores the flag before acting on it, so a banner runnable already waiting in bannerHandler
     * also sees the new value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnSetBanner) {
        isBannerPermittedInUI = event.showBanner
        if (event.showBanner) {
            showAdsBanner()
        } else {
            hideAdsBanner(false)
        }
    }

    /**
     * Reloads the items, then refreshes the ticker shadows for the adapter's current expanded
     * state, since the item count may have reached zero.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnTickerChanged) {
        tickerAdapter.setItems(TickerWrapper.getTickerAdapterItems())
        tickerStateChanged(tickerAdapter.isExpanded)
    }

    /**
     * A null event or null day is ignored. Otherwise the calendar moves to that day; setDate can
     * throw OutOfDateRangeException, which is declared here.
     */
    @Throws(OutOfDateRangeException::class)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnScoresDateMoved?) {
        if (event == null || event.day == null) {
            return
        }

        val calendar = Calendar.getInstance()
        val day = event.day
        calendar.timeInMillis = day!!
        binding.calendarView.setDate(calendar)
    }

    /**
     * The drawer user section is refreshed even for a null event; only a non-null event with
     * openDrawer set also opens the drawer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusEventOnUserChanged?) {
        drawerComponent.setUser()

        if (event == null) {
            return
        }

        if (event.openDrawer) {
            ToolbarHelper.openDrawer(binding)
        }
    }

    /**
     * Shows or hides the chat input field according to the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnUserChat) {
        chatInputFieldComponent.setCustomVisibility(event.show)
    }

    /**
     * Rebuilds the drawer features whenever a feature change is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnFeatureChanged) {
        drawerComponent.initFeatures()
    }

    /**
     * FULL shows a snackbar without a dismiss action and leaves the badge alone. Any other value
     * updates the badge, and ADDED first checks whether BetSlipWrapper should show its dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnBetSlipChanged) {
        when (event.betSlipEnum) {
            BetSlipEnum.FULL -> {
                showSnackBar(getString(R.string.bet_slip_full), false)
            }

            else -> {
                if (event.betSlipEnum == BetSlipEnum.ADDED) {
                    BetSlipWrapper.checkIfShowDialog()
                }

                // The badge changes only when the shown text differs from the new total. For
                // example "2" against a total of "3" sets "3" and flashes green; equal values do
                // nothing.
                val textView = binding.compMenu.tvBetSlipSum.text.toString()
                val total = BetSlipWrapper.getTotal()
                if (textView != total) {
                    binding.compMenu.tvBetSlipSum.text = total

                    ViewUtils.setCustomBackgroundDrawable(binding.compMenu.tvBetSlipSum, R.drawable.rectangle_radius_07_green)
                    
                    // After 1000 ms the green background turns back to white, but only if onStop
                    // has not cleared the active flag in the meantime.
                    Handler(Looper.getMainLooper()).postDelayed( {
                        if (App.instance.isMainActivityActive) {
                            ViewUtils.setCustomBackgroundDrawable(binding.compMenu.tvBetSlipSum, R.drawable.rectangle_radius_07_white)
                        }
                    }, 1000L)
                }
            }
        }
    }

    /**
     * Picks the ticker shadows from the item count and the adapter's isExpanded: no items hides
     * both, expanded shows only the expanded shadow, collapsed shows only the collapsed one.
     */
    override fun tickerStateChanged(isExpanded: Boolean) {
        when {
            TickerWrapper.getTickerAdapterItems().size == 0 -> {
                ViewUtils.gone(binding.shadowTickerExpandedNo)
                ViewUtils.gone(binding.shadowTickerExpandedYes)
            }
            tickerAdapter.isExpanded -> {
                ViewUtils.gone(binding.shadowTickerExpandedNo)
                ViewUtils.visible(binding.shadowTickerExpandedYes)
            }
            else -> {
                ViewUtils.visible(binding.shadowTickerExpandedNo)
                ViewUtils.gone(binding.shadowTickerExpandedYes)
            }
        }
    }

    /**
     * True only when the permission has not already been checked, ApiGoogleUtils reports the API
     * as available, PermissionWrapper says the permission is required, and at least one of enabled
     * favourite ids, ticker or SalesForce is present.
     */
    private fun shouldShowNotificationPermissionDialog() =
        App.instance.isPermissionForNotificationChecked.not() &&
                ApiGoogleUtils.isApiAvailable() &&
                PermissionWrapper.isRequiredPermission(this) &&
                (FavouritesWrapper.getFavouriteEnabledIds().isNotEmpty() ||
                        TickerWrapper.isEnabled() ||
                        SalesForceWrapper.isEnabled)

    /**
     * Needs enabled favourite ids and TickerWrapper's own dialog check.
     */
    private fun shouldShowTickerDialog() =
        FavouritesWrapper.getFavouriteEnabledIds().isNotEmpty() &&
                TickerWrapper.shouldShowDialog()

    /**
     * Chooses at most one prompt in this order: notification permission, ticker feature, contest
     * input after 5 s, feedback dialog after 60 s, review flow after 60 s. Each delayed branch
     * clears delayHandler first, so only one delayed prompt can be pending.
     */
    private fun checkIfShowDialog() {
        if (shouldShowNotificationPermissionDialog()) {
            PermissionWrapper.requestPostNotificationPermission(this)
        } else {
            if (shouldShowTickerDialog()) {
                NavigationWrapper.showFeatureTicker()
            } else {
                if (DrawerIndiaContestComponent.checkIfShowContest()) {
                    delayHandler.removeCallbacksAndMessages(null)
                    delayHandler.postDelayed( {
                        // isStarted is checked when the delay ends, so a prompt whose activity is
                        // not started at that moment is dropped rather than deferred.
                        if (isStarted) {
                            NavigationWrapper.showFeatureIndianContestInput()
                        }
                    }, TimeUnit.SECONDS.toMillis(5L))
                } else {
                    if (FeedbackComponent.showFeedback()) {
                        delayHandler.removeCallbacksAndMessages(null)
                        delayHandler.postDelayed( {
                            if (isStarted) {
                                NavigationWrapper.showMenuFeedbackDialog()
                            }
                        }, TimeUnit.SECONDS.toMillis(60))
                    } else {
                        // After the review flow is requested, ReviewComponent.stopReview is
                        // called, which only happens when the delayed task actually runs.
                        if (ReviewComponent.showReview()) {
                            delayHandler.removeCallbacksAndMessages(null)
                            delayHandler.postDelayed( {
                                if (isStarted) {
                                    ReviewWrapper.requestReviewFlow(this)
                                    ReviewComponent.stopReview()
                                }
                            }, TimeUnit.SECONDS.toMillis(60))
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles only request code 10000 and passes every other code to super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 10000) {
            // An empty result array counts as denied. On grant, checkIfShowDialog runs again so a
            // later prompt in the chain can be chosen, and push is enabled for SalesForce.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkIfShowDialog()
                SalesForceWrapper.enablePush()
            } else {
                // The denial snackbar includes a dismiss action.
                showSnackBar(getString(R.string.notification_permission), true)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

}
