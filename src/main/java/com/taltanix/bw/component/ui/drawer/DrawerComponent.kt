/*
 * Builds the main activity's navigation drawer. The constructor runs a fixed sequence of setup
 * steps that bind click listeners, set each row's visibility flag from a feature or settings
 * availability check, and fill the user header. Every click listener here ends by closing the
 * drawer through ToolbarHelper. Feature rows with a "new" badge share one pattern: the badge is
 * evaluated at setup with permission to show, then re-evaluated with permission denied when the
 * row is tapped. Account state is read from UserAccountWrapper, and setUser can be called again to
 * redraw the header.
 */
package com.taltanix.bw.component.ui.drawer

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleCoroutineScope

import com.taltanix.bw.R
import com.taltanix.bw.component.function.BettingToolsComponent
import com.taltanix.bw.component.function.FeedbackComponent
import com.taltanix.bw.component.function.HomeAwayComponent
import com.taltanix.bw.component.function.PredictorComponent
import com.taltanix.bw.component.function.odds.OddsFormatComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerBetwayAviatorComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerBetwayPredictorComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerBetwaySelectComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerTvChannelsComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerWeeklyPollComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerWeeklyQuizComponent
import com.taltanix.bw.component.ui.drawer.features.FeaturesComponent
import com.taltanix.bw.databinding.ActivityMainBinding
import com.taltanix.bw.helper.ToolbarHelper
import com.taltanix.bw.helper.UserAvatarHelper
import com.taltanix.bw.ui.adapter.recyclerview.type.simple.PromotionAdapter
import com.taltanix.bw.utils.ShareUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All views are reached through binding.compDrawer. The context supplies strings and is passed to
 * URL opening and sharing. lifecycleScope runs the feature-availability lookup.
 */
class DrawerComponent(
    val context: Context,
    val binding: ActivityMainBinding,
    val lifecycleScope: LifecycleCoroutineScope
) {
    /**
     * setUser runs last, after initUser has set the header container's flag and bound its
     * listeners, so the inner header views start in the state matching the current account.
     */
    init {
        initCancel()
        initUser()
        initFeatures()
        initSettings()
        initInfo()
        initVersion()
        setUser()
    }

    private fun initCancel() {
        binding.compDrawer.btnCancel.setOnClickListener {
            ToolbarHelper.closeDrawer(binding)
        }
    }

    private fun initUser() {
        // The whole user header is gated on UserAccountWrapper.isEnabled(). Which inner view
        // applies is decided separately in setUser.
        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.drawerComponentUser.root,
            UserAccountWrapper.isEnabled()
        )
        binding.compDrawer.drawerComponentUser.userIsNotSet.setOnClickListener {
            NavigationWrapper.showJoinDialog()
            ToolbarHelper.closeDrawer(binding)
        }
        binding.compDrawer.drawerComponentUser.userIsSet.setOnClickListener {
            NavigationWrapper.showUserAccountDetails()
            ToolbarHelper.closeDrawer(binding)
        }
        // The invalid-location row and the logout row both log out, close the drawer and then call
        // setUser, so the header is redrawn from whatever account state the logout leaves.
        binding.compDrawer.drawerComponentUser.invalidLocation.setOnClickListener {
            UserAccountWrapper.accountLogout()
            ToolbarHelper.closeDrawer(binding)
            setUser()
        }
        binding.compDrawer.drawerComponentUser.userLogout.setOnClickListener {
            UserAccountWrapper.accountLogout()
            ToolbarHelper.closeDrawer(binding)
            setUser()
        }
    }

    /**
     * This method is public and can be run again: setOnClickListener replaces the earlier
     * listeners, and a new adapter replaces the old one.
     */
    fun initFeatures() {
        // Feature availability is resolved off the main thread, then applied on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val isAvailable: Boolean = FeaturesComponent.isAvailable()
            // The availability result is computed on the IO dispatcher, then handed with this
            // component to the closure that runs on Main. If the lifecycle is destroyed first, the
            // job is cancelled along with the scope.
            withContext(
                Dispatchers.Main,
                DrawerComponentInitFeaturesClosure1x1(this@DrawerComponent, isAvailable)
            )
        }

        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.compBettingTools.root,
            BettingToolsComponent.isAvailable()
        )
        ImageViewUtils.setCustomImageDrawable(
            binding.compDrawer.compBettingTools.drawerImage,
            R.drawable.ic_betting_tools
        )
        binding.compDrawer.compBettingTools.drawerText.text = context.getString(R.string.betting_tools_drawer_title)

        // The betting tools badge gets a constant true flag rather than an isNew() check, so
        // unlike the other feature rows it is not changed by a tap.
        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.compBettingTools.drawerNew,
            true
        )
        binding.compDrawer.compBettingTools.root.setOnClickListener {
            NavigationWrapper.showMenuBettingTools()
            ToolbarHelper.closeDrawer(binding)
        }

        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.betwayAviatorLayout,
            DrawerBetwayAviatorComponent.component.isAvailable()
        )
        // The badge is updated with canItBeNew = false before opening the URL. For example,
        // isNew() true combined with false passes false as the badge flag, whatever the component
        // reports.
        binding.compDrawer.betwayAviatorLayout.setOnClickListener {
            updateBetwayAviatorStatus(false)
            DrawerBetwayAviatorComponent.component.openUrl(context)
            ToolbarHelper.closeDrawer(binding)
        }

        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.betwaySelectLayout,
            DrawerBetwaySelectComponent.component.isAvailable()
        )
        binding.compDrawer.betwaySelectLayout.setOnClickListener {
            updateBetwaySelectStatus(false)
            DrawerBetwaySelectComponent.component.openUrl(context)
            ToolbarHelper.closeDrawer(binding)
        }

        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.betwayPredictorLayout,
            DrawerBetwayPredictorComponent.component.isAvailable()
        )
        // Visibility comes from DrawerBetwayPredictorComponent, but the tap opens the screen
        // through PredictorComponent.showPredictor.
        binding.compDrawer.betwayPredictorLayout.setOnClickListener {
            updatePredictorStatus(false)
            PredictorComponent.showPredictor()
            ToolbarHelper.closeDrawer(binding)
        }

        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.tvChannelsLayout,
            DrawerTvChannelsComponent.component.isAvailable()
        )
        // Same tap pattern as the other feature rows: clear the badge, navigate, close the drawer.
        binding.compDrawer.tvChannelsLayout.setOnClickListener {
            updateTvChannelsStatus(false)
            NavigationWrapper.showTvChannels()
            ToolbarHelper.closeDrawer(binding)
        }

        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.weeklyPollLayout,
            DrawerWeeklyPollComponent.component.isAvailable()
        )
        binding.compDrawer.weeklyPollLayout.setOnClickListener {
            updatePollStatus(false)
            NavigationWrapper.showMenuWeeklyPoll()
            ToolbarHelper.closeDrawer(binding)
        }

        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.weeklyQuizLayout,
            DrawerWeeklyQuizComponent.component.isAvailable()
        )
        binding.compDrawer.weeklyQuizLayout.setOnClickListener {
            updateQuizStatus(false)
            NavigationWrapper.showMenuWeeklyQuiz()
            ToolbarHelper.closeDrawer(binding)
        }

        // Each run of initFeatures attaches a fresh PromotionAdapter to the recycler view.
        binding.compDrawer.promotionRecyclerView.adapter = PromotionAdapter()

        // Badges are set last with canItBeNew = true, so each one reflects its component's isNew()
        // at setup time. Later taps re-run the same update with false.
        updateBetwayAviatorStatus(true)
        updateBetwaySelectStatus(true)
        updatePredictorStatus(true)
        updatePollStatus(true)
        updateQuizStatus(true)
        updateTvChannelsStatus(true)
    }

    private fun initSettings() {
        binding.compDrawer.notificationLayout.setOnClickListener {
            NavigationWrapper.showNotificationsSettings()
            ToolbarHelper.closeDrawer(binding)
        }
        // The language row receives a constant true flag. The odds and home/away rows below depend
        // on their components' availability.
        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.languageLayout,
            true
        )
        binding.compDrawer.languageLayout.setOnClickListener {
            NavigationWrapper.showLanguageSettings()
            ToolbarHelper.closeDrawer(binding)
        }
        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.oddsLayout,
            OddsFormatComponent.isAvailable()
        )
        binding.compDrawer.oddsLayout.setOnClickListener {
            NavigationWrapper.showOddsSettings()
            ToolbarHelper.closeDrawer(binding)
        }
        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.homeAwayLayout,
            HomeAwayComponent.isAvailable()
        )
        binding.compDrawer.homeAwayLayout.setOnClickListener {
            NavigationWrapper.showHomeAwaySettings()
            ToolbarHelper.closeDrawer(binding)
        }
    }

    private fun initInfo() {
        binding.compDrawer.aboutLayout.setOnClickListener {
            NavigationWrapper.showMenuAbout()
            ToolbarHelper.closeDrawer(binding)
        }
        binding.compDrawer.privacyLayout.setOnClickListener {
            NavigationWrapper.showMenuPrivacy()
            ToolbarHelper.closeDrawer(binding)
        }
        binding.compDrawer.shareLayout.setOnClickListener {
            ShareUtils.shareWithFriend(context)
            ToolbarHelper.closeDrawer(binding)
        }

        // Feedback is gated on the FeedbackComponent.isAllowed property, read once here. Changes
        // made after setup are not reflected until initInfo runs again.
        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.feedbackLayout,
            FeedbackComponent.isAllowed
        )
        binding.compDrawer.feedbackLayout.setOnClickListener {
            NavigationWrapper.showMenuFeedbackFragment()
            ToolbarHelper.closeDrawer(binding)
        }
    }

    private fun showMenuConfigClick(view: View) {
        NavigationWrapper.showMenuConfig()
    }

    /**
     * The text is the localized version label followed by a fixed suffix written in this method.
     */
    private fun initVersion() {
            binding.compDrawer.versionText.text =
            (context.getString(R.string.version) + " 1.40.0")
    }

    /**
     * Every badge update method below passes isNew() && canItBeNew as the flag. A false argument
     * always yields false, while true lets isNew() decide. For example, at setup isNew() false
     * gives false, and isNew() true gives true.
     */
    private fun updateBetwayAviatorStatus(canItBeNew: Boolean) {
        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.betwayAviatorNew,
            DrawerBetwayAviatorComponent.component.isNew()
                    && canItBeNew
        )
    }

    /**
     * Same rule for the Betway Select badge: called with true from initFeatures and with false
     * from the row's click listener.
     */
    private fun updateBetwaySelectStatus(canItBeNew: Boolean) {
        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.betwaySelectNew,
            DrawerBetwaySelectComponent.component.isNew()
                    && canItBeNew
        )
    }

    /**
     * Same rule for the weekly poll badge, cleared when the poll row is tapped.
     */
    private fun updatePollStatus(canItBeNew: Boolean) {
        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.pollNew,
            DrawerWeeklyPollComponent.component.isNew()
                    && canItBeNew
        )
    }

    /**
     * Same rule for the predictor badge, cleared when the predictor row is tapped.
     */
    private fun updatePredictorStatus(canItBeNew: Boolean) {
        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.betwayPredictorNew,
            DrawerBetwayPredictorComponent.component.isNew()
                    && canItBeNew
        )
    }

    /**
     * Same rule for the TV channels badge, cleared when the TV channels row is tapped.
     */
    private fun updateTvChannelsStatus(canItBeNew: Boolean) {
        ViewUtils.setCustomVisibilityGone(
            binding.compDrawer.tvChannelsNew,
            DrawerTvChannelsComponent.component.isNew()
                    && canItBeNew
        )
    }

    private fun updateQuizStatus(canItBeNew: Boolean) {
    }

    /**
     * Chooses which of the header's three inner views applies: the signed-in view, the
     * invalid-location view or the not-signed-in view. It is public so callers outside this class
     * can refresh the header after account changes.
     */
    fun setUser() {
        if (UserAccountWrapper.hasAccount()) {
            // Photo and alias are filled only when an account exists. The no-account branch leaves
            // their previous contents in place but switches the enclosing views away.
            UserAvatarHelper.setAvatarToImageView(
                binding.compDrawer.drawerComponentUser.userPhoto,
                UserAccountWrapper.photoUrl
            )
            binding.compDrawer.drawerComponentUser.userAliasText.text =
                UserAccountWrapper.alias
            // Exactly one of userIsSet and invalidLocation receives a true flag, chosen by
            // isLocationChanged(). For example, a changed location gives false to userIsSet and
            // true to invalidLocation.
            ViewUtils.setCustomVisibilityGone(
                binding.compDrawer.drawerComponentUser.userIsSet,
                !UserAccountWrapper.isLocationChanged()
            )
            ViewUtils.setCustomVisibilityGone(
                binding.compDrawer.drawerComponentUser.invalidLocation,
                UserAccountWrapper.isLocationChanged()
            )
            // Once an account exists, the not-signed-in view is always hidden, whatever the
            // location state.
            ViewUtils.gone(binding.compDrawer.drawerComponentUser.userIsNotSet)
        } else {
            // Without an account, only the not-signed-in view is made visible. Its listener opens
            // the join dialog.
            ViewUtils.gone(binding.compDrawer.drawerComponentUser.userIsSet)
            ViewUtils.visible(binding.compDrawer.drawerComponentUser.userIsNotSet)
            ViewUtils.gone(binding.compDrawer.drawerComponentUser.invalidLocation)
        }
    }
}
