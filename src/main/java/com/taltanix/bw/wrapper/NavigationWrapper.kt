/*
 * Routes the app's screen changes through one Jetpack Navigation controller held in a singleton.
 * initNavController must run first, because every fragment and dialog method ends in
 * changeFragment, which reads the lateinit controller. Most methods fill a Bundle under string
 * keys that the destination reads back, then navigate with no NavOptions or with one of two shared
 * NavOptions that reset the back stack to a root screen. playYoutubeVideo starts an Activity
 * through an Intent instead of the controller. The object also keeps two public fields, and only
 * showStageDetail writes one of them.
 */
package com.taltanix.bw.wrapper

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.taltanix.bw.R
import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.child.Event
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum
import com.taltanix.bw.root.data.models.stats.TeamStats
import com.taltanix.bw.ui.activity.YoutubeActivity
import com.taltanix.bw.ui.fragment.settings.LanguageSettingsFragment
import com.taltanix.bw.ui.fragment.user.deprecated.UserConfirmationDialog
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

object NavigationWrapper {

    /**
     * Set only by initNavController. Reading it before that throws
     * UninitializedPropertyAccessException, which is a RuntimeException, so changeFragment and
     * popBackStack catch it and record it.
     */
    private lateinit var navController: NavController

    /**
     * Written by showStageDetail before it navigates, even if that navigation then fails. Nothing
     * shown here clears it.
     */
    var activeStageId: String? = null

    /**
     * Starts as SCORES. No method in this object changes it.
     */
    var activeFragmentEnum: ActiveFragmentEnum = ActiveFragmentEnum.SCORES

    /**
     * Used by the top-level menu screens. popUpTo the scores root with inclusive=false keeps that
     * root and pops everything above it, saving their state. singleTop stops a second copy of a
     * destination that is already on top. Example: scores → match detail → showMenuLive leaves the
     * back stack as scores, live.
     */
    private val navOptionBackToScores = NavOptions
        .Builder()
        .setLaunchSingleTop(true)
        .setPopUpTo(R.id.scoresParentDefaultFragment, false, true)
        .build()

    /**
     * Same reset, but anchored on menuQuizListFragment, so quiz screens opened with it do not
     * stack on each other.
     */
    private val navOptionBackToQuizzes = NavOptions
        .Builder()
        .setLaunchSingleTop(true)
        .setPopUpTo(R.id.menuQuizListFragment, false, true)
        .build()

    /**
     * Call again when the hosting NavController is replaced, or navigation keeps targeting the old
     * graph.
     */
    fun initNavController(navController: NavController) {
        this.navController = navController
    }

    /**
     * Synchronized on the object, so concurrent callers navigate one at a time. Any Exception is
     * recorded, not thrown, so callers never see a failure. One case is NavController's
     * IllegalArgumentException when the id is unreachable from the current destination, as on a
     * quick double tap.
     */
    @Synchronized
    fun changeFragment(id: Int, bundle: Bundle?, navOption: NavOptions?) {
        try {
            navController.navigate(id, bundle, navOption)
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }
    }

    /**
     * Not synchronized. The Boolean that tells whether anything was popped is ignored.
     */
    fun popBackStack() {
        try {
            navController.popBackStack()
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }
    }

    /* Menu */

    fun showMenuScores() {
        // Sets the flag before navigating, so it is already set when the destination builds its
        // list. Only the Apuestas tab enables it. News and search leave it as it was.
        CountrySpainComponent.setCountrySpainAdapterAllowed(false)
        changeFragment(R.id.scoresParentDefaultFragment, null, navOptionBackToScores)
    }

    fun showMenuApuestas() {
        CountrySpainComponent.setCountrySpainAdapterAllowed(true)
        changeFragment(R.id.scoresParentApuestasFragment, null, navOptionBackToScores)
    }

    fun showMenuLive() {
        CountrySpainComponent.setCountrySpainAdapterAllowed(false)
        changeFragment(R.id.liveScoreFragment, null, navOptionBackToScores)
    }

    fun showMenuFavourites() {
        CountrySpainComponent.setCountrySpainAdapterAllowed(false)
        changeFragment(R.id.myTeamsFragment, null, navOptionBackToScores)
    }

    fun showMenuNews() {
        changeFragment(R.id.mediaFragment, null, navOptionBackToScores)
    }

    fun showSearch() {
        changeFragment(R.id.searchFragment, null, navOptionBackToScores)
    }

    /* Dialogs */

    fun showMatchDialogPickerFragment(events: ArrayList<Event>) {
        CrashlyticsWrapper.log("showMatchDialogPickerFragment")
        val bundle = Bundle()
        // The list is stored as Serializable, so each Event must be serializable once the bundle
        // is saved.
        bundle.putSerializable("ARG_LIST", events)
        changeFragment(R.id.matchDialogPicker, bundle, null)
    }

    /* Other Fragments */

    fun showMatchDetail(matchId: String, stageId: String?) {
        // This overload always sends sport id 0. stageId may be null and is stored as null.
        CrashlyticsWrapper.log("showMatchDetail")
        CrashlyticsWrapper.log("MATCH_ID_KEY=$matchId")
        CrashlyticsWrapper.log("STAGE_ID_KEY=$stageId")
        val bundle = Bundle()
        bundle.putInt("SPORT_ID_KEY", 0)
        bundle.putString("MATCH_ID_KEY", matchId)
        bundle.putString("STAGE_ID_KEY", stageId)
        changeFragment(R.id.matchDetailFragment, bundle, null)
    }

    /**
     * A null item does nothing, with no log. A null sportId becomes 0.
     */
    fun showMatchDetail(item: Match?) {
        if (item != null) {
            CrashlyticsWrapper.log("showMatchDetail")
            CrashlyticsWrapper.log("MATCH_ID_KEY=" + item.id)
            CrashlyticsWrapper.log("STAGE_ID_KEY=" + item.stageId)
            val bundle = Bundle()
            bundle.putInt("SPORT_ID_KEY", item.sportId ?: 0)
            bundle.putString("MATCH_ID_KEY", item.id)
            bundle.putString("STAGE_ID_KEY", item.stageId)
            changeFragment(R.id.matchDetailFragment, bundle, null)
        }
    }

    fun showPlayerDetail(player: Player, source: String) {
        // All three conditions must hold, or nothing is logged and no navigation happens. The
        // destination gets the whole Player object, not its separate fields.
        if (SportWrapper.isPlayerDetailAllowed() && player.playerId != null && player.playerName != null) {
            CrashlyticsWrapper.log("showTeamDetail")
            CrashlyticsWrapper.log("ARG_PLAYER_ID=" + player.playerId)
            CrashlyticsWrapper.log("ARG_PLAYER_NAME=" + player.playerName)
            CrashlyticsWrapper.log("ARG_PLAYER_COUNTRY=" + player.countryName)
            val bundle = Bundle()
            bundle.putSerializable("ARG_PLAYER", player)
            bundle.putString("ARG_SOURCE", source)
            changeFragment(R.id.playerDetailFragment, bundle, null)
        }
    }


    /**
     * Each argument may be null and is passed through as null.
     */
    fun showTeamDetail(teamId: String?, teamName: String?, countryName: String?) {
        CrashlyticsWrapper.log("showTeamDetail")
        CrashlyticsWrapper.log("ARG_TEAM_ID=$teamId")
        CrashlyticsWrapper.log("ARG_TEAM_NAME=$teamName")
        CrashlyticsWrapper.log("ARG_TEAM_COUNTRY=$countryName")
        val bundle = Bundle()
        bundle.putString("ARG_TEAM_ID", teamId)
        bundle.putString("ARG_TEAM_NAME", teamName)
        bundle.putString("ARG_TEAM_COUNTRY", countryName)
        changeFragment(R.id.teamDetailFragment, bundle, null)
    }

    fun showStageDetail(stageId: String?, stageName: String?, countryName: String?, countryId: String?) {
        // Stored before the bundle is built, so it changes even when navigation throws.
        activeStageId = stageId

        CrashlyticsWrapper.log("showStageDetail")
        CrashlyticsWrapper.log("STAGE_ID=$stageId")
        CrashlyticsWrapper.log("STAGE_NAME=$stageName")
        CrashlyticsWrapper.log("COUNTRY_NAME=$countryName")
        CrashlyticsWrapper.log("COUNTRY_ID=$countryId")
        val bundle = Bundle()
        // The keys mix lowercase (stage_id, league_name) with uppercase, and the stage detail
        // screen must read exactly these names.
        bundle.putString("stage_id", stageId)
        bundle.putString("league_name", stageName)
        bundle.putString("COUNTRY_NAME", countryName)
        bundle.putString("COUNTRY_ID", countryId)
        changeFragment(R.id.stageDetailFragment, bundle, null)
    }

    fun showMediaDetail(item: MediaRawData) {
        CrashlyticsWrapper.log("showMediaDetail")
        val bundle = Bundle()
        bundle.putSerializable("ARG_OBJECT", item)

        // Picks the destination from the item: an object-rendering dialog for the
        // Crowdy-without-URL or Sportal cases, otherwise the URL-based dialog. Both get the same
        // ARG_OBJECT bundle.
        if (item.isSourceCrowdyWithoutUrl || item.isSourceSportal) {
            changeFragment(R.id.newsDetailObjectDialogFragment, bundle, null)
        } else {
            changeFragment(R.id.newsDetailUrlDialogFragment, bundle, null)
        }
    }

    /* Menu */

    fun showMenuAbout() {
        changeFragment(R.id.menuAboutUsFragment, null, null)
    }

    fun showMenuBetSlip() {
        changeFragment(R.id.betSlipFragment, null, null)
    }

    fun showMenuConfig() {
        changeFragment(R.id.menuConfigFragment, null, null)
    }

    /**
     * Any argument may be null. ARG_ID is reused across many destinations, and each reads it under
     * its own meaning.
     */
    fun showMenuChatAction(commentId: String?, parentCommentId: String?, commentText: String?, actions: ArrayList<String>?) {
        val bundle = Bundle()
        bundle.putString("ARG_ID", commentId)
        bundle.putString("ARG_ID_PARENT", parentCommentId)
        bundle.putString("ARG_STRING", commentText)
        bundle.putStringArrayList("ARG_ARRAY_LIST", actions)
        changeFragment(R.id.chatActionFragment, bundle, null)
    }

    fun showMenuChatText(commentId: String?, commentText: String?) {
        val bundle = Bundle()
        bundle.putString("ARG_ID", commentId)
        bundle.putString("ARG_STRING", commentText)
        changeFragment(R.id.chatTextFragment, bundle, null)
    }

    fun showMenuFeedbackDialog() {
        changeFragment(R.id.menuFeedbackDialog, null, null)
    }

    fun showMenuFeedbackFragment() {
        changeFragment(R.id.menuFeedbackFragment, null, null)
    }

    fun showHomeAwaySettings() {
        changeFragment(R.id.homeAwaySettingsFragment, null, null)
    }

    fun showLanguageSettings() {
        // The event is tracked before navigating, so it is recorded even if navigation fails.
        LanguageSettingsFragment.trackLanguage("language_opened")
        changeFragment(R.id.languageSettingsFragment, null, null)
    }

    fun showNotificationsSettings() {
        changeFragment(R.id.notificationsSettingsFragment, null, null)
    }

    fun showOddsSettings() {
        changeFragment(R.id.oddsSettingsFragment, null, null)
    }

    fun showMenuPrivacy() {
        changeFragment(R.id.menuPrivacyPolicyFragment, null, null)
    }

    /**
     * Opened over the quiz list root, which is popped back to first.
     */
    fun showMenuQuizForm(quizId: String?) {
        val bundle = Bundle()
        bundle.putString("ARG_ID", quizId)
        changeFragment(R.id.menuQuizFormFragment, bundle, navOptionBackToQuizzes)
    }

    fun showMenuQuizList() {
        // The quiz list is treated as a top-level tab and resets to scores instead.
        changeFragment(R.id.menuQuizzesFragment, null, navOptionBackToScores)
    }

    fun showMenuQuizId(quizId: String?) {
        val bundle = Bundle()
        bundle.putString("ARG_ID", quizId)
        changeFragment(R.id.menuQuizIdFragment, bundle, navOptionBackToQuizzes)
    }

    fun showMenuWeeklyPoll() {
        changeFragment(R.id.menuWeeklyPollFragment, null, null)
    }

    fun showMenuWeeklyQuiz() {
        changeFragment(R.id.menuWeeklyQuizFragment, null, null)
    }

    fun showMenuResponsibleGambling() {
        changeFragment(R.id.menuResponsibleGamblingFragment, null, null)
    }

    /* Dialogs */

    fun showBetSlipConfirmation() {
        changeFragment(R.id.betSlipConfirmationDialogFragment, null, null)
    }

    fun showFeatureBetSlip() {
        changeFragment(R.id.betSlipDialogFragment, null, null)
    }

    fun showFeatureIndianContestCode() {
        changeFragment(R.id.indianContestCodeDialogFragment, null, null)
    }

    fun showFeatureIndianContestConfirmation() {
        changeFragment(R.id.indianContestConfirmationDialogFragment, null, null)
    }

    /**
     * Deprecated but still navigates if called.
     */
    @Deprecated("Disabled")
    fun showFeatureIndianContestInput() {
        changeFragment(R.id.indianContestInputDialogFragment, null, null)
    }

    fun showFeatureTicker() {
        changeFragment(R.id.tickerDialogFragment, null, null)
    }

    /**
     * Kotlin enums are Serializable, so the group travels as an enum value.
     */
    fun showStatsPlayerDialog(id: String, activeGroup: StatsPlayerGroupEnum) {
        val bundle = Bundle()
        bundle.putString("ARG_ID", id)
        bundle.putSerializable("ARG_ACTIVE", activeGroup)
        changeFragment(R.id.statsPlayerDialogFragment, bundle, null)
    }

    /**
     * Takes non-null arguments and always navigates to the basic stage dialog.
     */
    fun showStatsStageDialog(id: String, activeStage: TeamStats.Stage, items: ArrayList<TeamStats.Stage>) {
        CrashlyticsWrapper.log("showStatsStageDialog")
        val bundle = Bundle()
        bundle.putString("ARG_ID", id)
        bundle.putSerializable("ARG_ACTIVE", activeStage)
        bundle.putSerializable("ARG_LIST", items)
        changeFragment(R.id.statsStageDialogFragment, bundle, null)
    }

    /**
     * The nullable overload logs first, then navigates to the extended dialog only when all three
     * arguments are non-null.
     */
    fun showStatsStageDialog(id: String?, activeStage: Stage?, items: ArrayList<Stage>?) {
        CrashlyticsWrapper.log("showStatsStageDialog")

        if (id != null && activeStage != null && items != null) {
            val bundle = Bundle()
            bundle.putString("ARG_ID", id)
            bundle.putSerializable("ARG_ACTIVE", activeStage)
            bundle.putSerializable("ARG_LIST", items)
            changeFragment(R.id.statsStageExtendedDialogFragment, bundle, null)
        }
    }

    fun showStatsTeamDialog(id: String, activeGroup: StatsTeamGroupEnum) {
        val bundle = Bundle()
        bundle.putString("ARG_ID", id)
        bundle.putSerializable("ARG_ACTIVE", activeGroup)
        changeFragment(R.id.statsTeamDialogFragment, bundle, null)
    }

    /**
     * Starts an Activity, so failures here are not caught by changeFragment. A null context or id
     * does nothing and tracks nothing. CLEAR_TOP clears any activities above an existing
     * YoutubeActivity in the task.
     */
    fun playYoutubeVideo(context: Context?, id: String?, source: String?) {
        if (context != null && id != null) {
            AnalyticsWrapper.trackEvent("youtube_video", source)
            val intent = Intent(context, YoutubeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("VIDEO_ID", id)
            context.startActivity(intent)
        }
    }


    /*
    User
     */

    fun showJoinDialog() {
        // User dialogs carry no arguments and no NavOptions, so each stacks on the current
        // destination.
        changeFragment(R.id.userJoinDialog, null, null)
    }

    fun showUserLogin() {
        changeFragment(R.id.userLoginDialog, null, null)
    }

    fun showUserLocationChanged() {
        changeFragment(R.id.userLocationChangedDialog, null, null)
    }

    fun showUserResetPassword() {
        changeFragment(R.id.userResetPasswordPhoneNumberDialog, null, null)
    }

    fun showUserResetPasswordPasswordDialog() {
        changeFragment(R.id.userResetPasswordPasswordDialog, null, null)
    }

    fun showUserSignUp() {
        changeFragment(R.id.userSignUpDialog, null, null)
    }

    fun showUserCreatePublicProfile() {
        changeFragment(R.id.createPublicProfileDialog, null, null)
    }

    fun showUserCropPhoto() {
        changeFragment(R.id.userCropPhotoDialog, null, null)
    }

    fun showUserAccountDetails() {
        changeFragment(R.id.userAccountDetailDialog, null, null)
    }

    fun showUserDeletePublicProfileConfirmDialog() {
        changeFragment(R.id.userDeletePublicProfileConfirmDialog, null, null)
    }

    @Deprecated("Not supported by BE")
    fun showUserChangeAliasDialogDialog() {
        changeFragment(R.id.userChangeAliasDialog, null, null)
    }

    @Deprecated("Not supported by BE!")
    fun showUserChangePasswordDialogDialog() {
        changeFragment(R.id.userChangePasswordDialog, null, null)
    }

    fun showUserConfirmationDialog(confirm: UserConfirmationDialog.Companion.CONFIRM) {
        val bundle = Bundle()
        // The enum is passed by its name string, so the dialog must turn it back with valueOf
        // using the same constant names.
        bundle.putString("ARG_ENUM", confirm.name)
        changeFragment(R.id.userConfirmationDialog, bundle, null)
    }

    /**
     * A null url is stored as null. The dialog and fragment variants share the ARG_URL key.
     */
    fun showWebViewDialog(url: String?) {
        val bundle = Bundle()
        bundle.putString("ARG_URL", url)
        changeFragment(R.id.webViewDialogFragment, bundle, null)
    }

    fun showWebViewFragment(url: String?) {
        val bundle = Bundle()
        bundle.putString("ARG_URL", url)
        changeFragment(R.id.menuCustomFragment, bundle, null)
    }

    /*
    Predictor
     */

    fun showPredictorForm() {
        // Predictor screens reset the back stack to scores, like the main tabs.
        changeFragment(R.id.predictorFormFragment, null, navOptionBackToScores)
    }

    fun showPredictorWebView() {
        changeFragment(R.id.predictorWebViewFragment, null, navOptionBackToScores)
    }

    /**
     * Same ARG_URL key as the web view methods, but different destinations.
     */
    fun showUrlPrivacyPolicyDialog(url: String?) {
        val bundle = Bundle()
        bundle.putString("ARG_URL", url)
        changeFragment(R.id.sharedUrlPrivacyPolicyDialog, bundle, null)
    }

    fun showUrlTermsAndConditionsDialog(url: String?) {
        val bundle = Bundle()
        bundle.putString("ARG_URL", url)
        changeFragment(R.id.sharedUrlTermsAndConditionsDialog, bundle, null)
    }

    /* Betting Tools */

    fun showMenuBettingTools() {
        // No NavOptions, so betting tools stack on whatever screen is current.
        changeFragment(R.id.bettingToolsFragment, null, null)
    }

    /* Features */
    fun showFeatureVideo() {
        changeFragment(R.id.featureVideoDialogFragment, null, null)
    }

    /* TV CHANNELS */
    fun showTvChannels() {
        // Unlike the main menu tabs, this does not pop back to scores first.
        changeFragment(R.id.tvChannelsParentFragment, null, null)
    }

    fun showTvChannelsFeature() {
        // The dialog variant of the TV channels screen. It takes no arguments.
        changeFragment(R.id.tvChannelsDialogFragment, null, null)
    }
}
