package com.mivenix.favourites.wrapper

import android.os.Build
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.mivenix.favourites.component.InstallDateComponent.getRoundedDaysSinceInstallDate
import com.mivenix.favourites.data.enums.Event
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.data.models.core.CoreMatch
import com.mivenix.favourites.data.models.core.CoreNotification
import com.mivenix.favourites.data.models.core.CoreStage
import com.mivenix.favourites.data.models.core.CoreTeam
import com.mivenix.favourites.utils.HardwareUtils
import com.mivenix.favourites.utils.LogUtils
import java.util.Locale

/**
 * Single entry point for Firebase Analytics events. Almost every event name is lowercased with
 * Locale.ROOT before logging, so callers may pass enum names or upper-case strings and still hit
 * the same event, e.g. "FAVOURITE_MATCH" is logged as "favourite_match".
 */
object AnalyticsWrapper {
    private const val TAG = "#AnalyticsWrapper#"
    private const val COUNTRY = "country"
    private const val DATE = "date"
    private const val DEVICE_MANUFACTURER = "manufacturer"
    private const val DEVICE_RELEASE = "release"
    private const val DEVICE_SDK = "sdk"
    private const val DURATION = "duration"
    private const val DAYS_SINCE_INSTALL = "days_since_install"
    private const val HW_CPU = "hw_cpu"
    private const val HW_DISK = "hw_disk"
    private const val HW_DPI = "hw_dpi"
    private const val HW_MEMORY = "hw_memory"
    private const val ID = "id"
    private const val ID_COUNTRY = "id_country"
    private const val ID_MATCH = "id_match"
    private const val ID_NEWS = "id_news"
    private const val ID_ODDS = "id_odds"
    private const val ID_STAGE = "id_stage"
    private const val ID_TEAM = "id_team"
    private const val LANGUAGE = "language"
    private const val NAME = "name"
    private const val NAME_COUNTRY = "name_country"
    private const val NAME_STAGE = "name_stage"
    private const val NAME_TEAM = "name_team"
    private const val NAME_TEAM_AWAY = "name_team_away"
    private const val NAME_TEAM_HOME = "name_team_home"
    private const val SCREEN = "screen"
    private const val SERVICE = "service"
    private const val SPORT = "sport"
    private const val TYPE = "type"
    private const val URL = "url"
    private const val VALUE = "value"
    private const val VOTE = "vote"

    /**
     * Runs once, when this object is first accessed, so LibraryWrapper must already be able to
     * return a context before any tracking call or setEnabled.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(LibraryWrapper.getContext())

    /**
     * Activates or deactivates the collection of events for Google Analytics.
     *
     * @param enabled true = activate collection of events, false = deactivate collection of events
     */
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        // This setting is kept by the Firebase SDK itself, so it stays in force for later calls
        // from any method here until it is changed again.
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }
    
    /**
     * Tracks complete information about used device, at most once a day.
     */
    @JvmStatic
    suspend fun trackDevice() {
        // The preference check keyed by "trackDevice" limits this event to one per day; a second
        // call on the same day logs nothing.
        if (PreferenceWrapper.isNotCalledToday("trackDevice")) {
            val parameters = Bundle().apply {
                this.putString(COUNTRY, LocationWrapper.countryCode)
                // Locale.ROOT keeps the casing stable whatever the device language is, so the same
                // manufacturer always maps to one value.
                this.putString(DEVICE_MANUFACTURER, Build.MANUFACTURER.toUpperCase(Locale.ROOT))
                this.putString(DEVICE_RELEASE, Build.VERSION.RELEASE)
                this.putInt(DEVICE_SDK, Build.VERSION.SDK_INT)
                this.putInt(HW_CPU, HardwareUtils.getCpuCores())
                this.putString(HW_DISK, HardwareUtils.getTotalDiskSize())
                this.putString(HW_DPI, HardwareUtils.getDpi())
                this.putString(HW_MEMORY, HardwareUtils.getTotalMemory())
                this.putString(LANGUAGE, Locale.getDefault().language)
            }
            val EVENT_NAME = "DEVICE"
            // Lowercasing with Locale.ROOT rather than the default locale matters: under a Turkish
            // locale, for instance, "DEVICE".toLowerCase() would produce a dotless "ı" and a
            // different event name.
            firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
        }
    }
    
    /**
     * Tracks added match.
     *
     * @param sport sport type
     * @param coreMatch added match
     */
    @JvmStatic
    fun <T : CoreTeam> trackAddMatch(sport: Sport, coreMatch: CoreMatch<T>?) {
        // A null match is ignored silently, so callers need not check before calling.
        if (coreMatch != null) {
            val parameters = Bundle().apply {
                this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
                this.putString(ID_COUNTRY, coreMatch.countryId)
                this.putString(ID_MATCH, coreMatch.matchId)
                // When teams is not null it must hold at least two entries, or get(1) throws. A
                // null list, team or id is written as the text "null", so a null teams list yields
                // "null,null", and ids "249" and "321" yield "249,321".
                this.putString(ID_TEAM, coreMatch.teams?.get(0)?.teamId + "," + coreMatch.teams?.get(1)?.teamId)
                this.putString(ID_STAGE, coreMatch.stageId)
                this.putString(COUNTRY, LocationWrapper.countryCode)
                this.putString(NAME_COUNTRY, coreMatch.countryName)
                this.putString(NAME_TEAM, coreMatch.teams?.get(0)?.teamName + "," + coreMatch.teams?.get(1)?.teamName)
                // Index 0 is taken as the home team and index 1 as the away team, matching the
                // order in the combined NAME_TEAM value.
                this.putString(NAME_TEAM_HOME, coreMatch.teams?.get(0)?.teamName)
                this.putString(NAME_TEAM_AWAY, coreMatch.teams?.get(1)?.teamName)
                this.putString(NAME_STAGE, coreMatch.stageName)
                this.putString(SPORT, sport.name)
                // The overall match status is sent under VALUE as the enum constant name.
                this.putString(VALUE, coreMatch.matchOverallStatus.name)
            }
            val EVENT_NAME = "FAVOURITE_MATCH"
            firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
        }
    }
    
    /**
     * Tracks added team.
     *
     * @param sport sport type
     * @param coreTeam added team
     */
    @JvmStatic
    fun trackAddTeam(sport: Sport, coreTeam: CoreTeam?) {
        if (coreTeam != null) {
            val parameters = Bundle().apply {
                this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
                this.putString(ID_TEAM, coreTeam.teamId)
                this.putString(COUNTRY, LocationWrapper.countryCode)
                this.putString(NAME_TEAM, coreTeam.teamName)
                this.putString(SPORT, sport.name)
            }
            
            val EVENT_NAME = "FAVOURITE_TEAM"
            firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
        }
    }
    
    /**
     * Tracks saved stage.
     *
     * @param sport sport type
     * @param coreStage added stage
     */
    @JvmStatic
    fun trackAddStage(sport: Sport, coreStage: CoreStage?) {
        if (coreStage != null) {
            val parameters = Bundle().apply {
                this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
                // This uses safeStageId, while trackDetailStage(sport, coreStage) sends stageId.
                this.putString(ID_STAGE, coreStage.safeStageId)
                this.putString(COUNTRY, LocationWrapper.countryCode)
                this.putString(NAME_STAGE, coreStage.stageName)
                this.putString(SPORT, sport.name)
            }
            
            val EVENT_NAME = "FAVOURITE_STAGE"
            firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
        }
    }
    
    /**
     * Tracks opening ads activity.
     */
    @JvmStatic
    fun trackAdsOpened() {
        // Unlike most events here, this one carries only days since install and no country.
        val EVENT_NAME = "ADS_OPENED"
        LogUtils.d(TAG, "trackEvent", EVENT_NAME)
        val parameters = Bundle().apply {
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
        }
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks event.
     *
     * @param event event name
     */
    @JvmStatic
    fun trackEvent(event: String) {
        LogUtils.d(TAG, "trackEvent", event)
        // The bundle stays empty, so only the event name is sent.
        val parameters = Bundle().apply {
        
        }
        // The name is lowercased here, so "APP_START" and "app_start" end up as the same event.
        firebaseAnalytics.logEvent(event.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks event.
     *
     * @param event event
     */
    @JvmStatic
    fun trackEvent(event: Event) {
        LogUtils.d(TAG, "trackEvent", event.name)
        val parameters = Bundle().apply {
            this.putString(COUNTRY, LocationWrapper.countryCode)
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
        }
        firebaseAnalytics.logEvent(event.name.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks event with extra info.
     *
     * @param event event
     * @param value extra info
     */
    @JvmStatic
    fun trackEvent(event: Event, value: String?) {
        // The value is appended to the debug line only when it is not null, e.g. "SHARE" alone, or
        // "SHARE twitter".
        LogUtils.d(TAG, "trackEvent", event.name + if (value != null) " $value" else "")
        val parameters = Bundle().apply {
            this.putString(COUNTRY, LocationWrapper.countryCode)
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(VALUE, value)
        }
        firebaseAnalytics.logEvent(event.name.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks event with extra info.
     *
     * @param event event name
     * @param value extra info
     */
    @JvmStatic
    fun trackEvent(event: String?, value: String?) {
        // Nothing is logged if either argument is null; an empty string still goes through.
        if (event != null && value != null) {
            LogUtils.d(TAG, "trackEvent", "$event $value")
            val parameters = Bundle().apply {
                this.putString(COUNTRY, LocationWrapper.countryCode)
                this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
                this.putString(VALUE, value)
            }
            // Unlike the other overloads, the event name is passed unchanged, so the caller must
            // supply it already in the final form.
            firebaseAnalytics.logEvent(event, parameters)
        }
    }
    
    /**
     * Tracks event with extra info.
     *
     * @param event event
     * @param value extra info
     */
    @JvmStatic
    fun trackEvent(event: Event, value: Boolean) {
        LogUtils.d(TAG, "trackEvent", "${event.name} $value")
        val parameters = Bundle().apply {
            // The Boolean is sent as the text "true" or "false", while the deprecated String
            // overload below sends a real boolean, so the two produce different parameter types
            // under VALUE.
            this.putString(VALUE, value.toString())
        }
        firebaseAnalytics.logEvent(event.name.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks event with extra info.
     *
     * @param event event name
     * @param value extra info
     */
    @Deprecated("")
    @JvmStatic
    fun trackEvent(event: String, value: Boolean) {
        LogUtils.d(TAG, "trackEvent", "$event $value")
        val parameters = Bundle().apply {
            // Stored with putBoolean, so VALUE here is a boolean parameter, not a string.
            this.putBoolean(VALUE, value)
        }
        firebaseAnalytics.logEvent(event, parameters)
    }
    
    /**
     * Tracks incident.
     *
     * @param sport name of sport
     * @param incident incident name
     */
    @JvmStatic
    fun trackIncident(sport: Sport, incident: String) {
        LogUtils.d(TAG, "trackIncident", "${sport.name} $incident")
        val parameters = Bundle().apply {
            this.putString(SPORT, sport.name)
            // The incident text is lowercased, e.g. "Red_Card" becomes "red_card".
            this.putString(VALUE, incident.toLowerCase(Locale.ROOT))
        }
        val EVENT_NAME = "INCIDENT"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks selected content as a single parameter of the "select_content" event.
     */
    @Deprecated("")
    @JvmStatic
    fun trackContent(parameter: String, value: String) {
        LogUtils.d(TAG, "trackContent", "$parameter=$value")
        val parameters = Bundle().apply {
            // The caller chooses the parameter key, so the event holds exactly one parameter,
            // named by that argument.
            this.putString(parameter, value)
        }
        firebaseAnalytics.logEvent("select_content", parameters)
    }
    
    /**
     * Tracks notification settings.
     *
     * @param sport sport type
     * @param key setting key
     * @param enabled true=ON, false=OFF
     */
    @JvmStatic
    fun trackNotificationSettings(sport: Sport, key: String, enabled: Boolean) {
        LogUtils.d(TAG, "trackNotificationSettings", "$key $enabled")
        val parameters = Bundle().apply {
            this.putString(SPORT, sport.name)
            this.putBoolean(VALUE, enabled)
        }
        // The event name is built from the setting key, e.g. key "Goals" gives "settings_goals".
        // The key must therefore be a valid event name fragment.
        firebaseAnalytics.logEvent("${"SETTINGS".toLowerCase(Locale.ROOT)}_${key.toLowerCase(Locale.ROOT)}", parameters)
    }
    
    /**
     * Tracks duration on a screen.
     *
     * @param sport sport type
     * @param screen scree type
     * @param duration duration on the screen
     */
    @JvmStatic
    fun trackDuration(sport: Sport, screen: Screen?, duration: String) {
        // Only the exact string "0" counts as no duration; a null screen or Screen.UNKNOWN also
        // skips the event.
        if (screen != null && screen != Screen.UNKNOWN && duration != "0") {
            LogUtils.d(TAG, "trackDuration", "${sport.name}_${screen.name}_$duration")
            val parameters = Bundle().apply {
                this.putString(COUNTRY, LocationWrapper.countryCode)
                this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
                this.putString(DURATION, duration)
                this.putString(SCREEN, screen.name)
                this.putString(SPORT, sport.name)
            }
            val EVENT_NAME = "DURATION"
            firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
        }
    }
    
    /**
     * Tracks screen.
     *
     * @param sport sport type
     * @param screen scree type
     */
    fun trackScreen(sport: Sport?, screen: Screen?) {
        // Both the sport and the screen are required; if either one is null, nothing is logged.
        if (sport != null && screen != null) {
            LogUtils.d(TAG, "trackScreen", "$sport,${screen.name}")
            val parameters = Bundle().apply {
                this.putString(COUNTRY, LocationWrapper.countryCode)
                this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
                this.putString(SCREEN, screen.name)
                this.putString(SPORT, sport.name)
            }
            // Uses the predefined screen_view event name instead of a custom lowercased one.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, parameters)
        }
    }
    
    /**
     * Tracks sport type
     *
     * @param sport sport type
     */
    @JvmStatic
    fun trackSport(sport: Sport) {
        LogUtils.d(TAG, "trackSport", sport.name)
        val parameters = Bundle().apply {
            this.putString(COUNTRY, LocationWrapper.countryCode)
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(SPORT, sport.name)
        }
        val EVENT_NAME = "SPORT"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks news.
     *
     * @param sport sport type
     * @param newsId news id
     * @param language news language
     */
    @JvmStatic
    fun trackNews(sport: String, newsId: String?, language: String) {
        LogUtils.d(TAG, "trackNews", "$sport, $newsId, $language")
        val parameters = Bundle().apply {
            this.putString(SPORT, sport)
            this.putString(ID_NEWS, newsId)
            this.putString(LANGUAGE, language)
        }
        val EVENT_NAME = "NEWS"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks odds.
     *
     * @param sport sport type
     * @param screen screen type
     * @param matchId match id
     * @param oddsId odds id
     * @param oddsUrl odds url
     */
    @JvmStatic
    fun trackOdds(sport: String?, screen: String, matchId: String?, oddsId: String?, oddsUrl: String?) {
        LogUtils.d(TAG, "trackOdds", "$sport, $screen, $matchId, $oddsId, $oddsUrl")
        val parameters = Bundle().apply {
            this.putString(ID_NEWS, matchId)
            this.putString(ID_ODDS, oddsId)
            this.putString(COUNTRY, LocationWrapper.countryCode)
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(SCREEN, screen)
            this.putString(SPORT, sport)
        }
        
        // The same bundle is logged twice, once as "odds" and once as a per-screen event, e.g.
        // screen "Detail" gives "odds_detail". The screen text must therefore form a valid event
        // name suffix.
        var EVENT_NAME = "ODDS"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
        EVENT_NAME = "ODDS"
        val SUB_NAME = screen
        firebaseAnalytics.logEvent("${EVENT_NAME.toLowerCase(Locale.ROOT)}_${SUB_NAME.toLowerCase(Locale.ROOT)}", parameters)
    }
    
    /**
     * Tracks displayed predictions.
     *
     * @param sport     type of sport
     * @param country   name of country
     * @param stageName name of stage
     * @param teams     name of match
     * @param matchId   unique match id
     * @param teamsIds  teams ids (249,321)
     * @param stageId   stage id | info: might by null
     */
    @JvmStatic
    fun trackPredictionsPresented(sport: Sport, country: String?, stageName: String?, teams: String?, matchId: String?, teamsIds: String?, stageId: String?) {
        LogUtils.d(TAG, "PREDICTIONS_PRESENTED", "$sport, $matchId")
        val parameters = Bundle().apply {
            this.putString(ID_MATCH, matchId)
            this.putString(ID_TEAM, teamsIds)
            this.putString(ID_STAGE, stageId)
            this.putString(COUNTRY, LocationWrapper.countryCode)
            this.putString(NAME_COUNTRY, country)
            this.putString(NAME_STAGE, stageName)
            this.putString(NAME_TEAM, teams)
            this.putString(SPORT, sport.name)
        }
        
        val EVENT_NAME = "PREDICTIONS_PRESENTED"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks user vote.
     *
     * @param sport sport type
     * @param matchId match id
     * @param vote user vote
     */
    @Deprecated("Replaced with more complex tracking bellow.")
    @JvmStatic
    fun trackPredictionsVoted(sport: String, matchId: String, vote: String) {
        LogUtils.d(TAG, "PREDICTIONS_VOTED", "$sport, $matchId, $vote")
        val parameters = Bundle().apply {
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(SPORT, sport)
            this.putString(ID_MATCH, matchId)
            this.putString(VOTE, vote)
        }
        
        val EVENT_NAME = "PREDICTIONS_VOTED"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks user vote.
     *
     * @param sport     type of sport
     * @param country   name of country
     * @param stageName name of stage
     * @param teams     name of match
     * @param vote      user vote
     * @param matchId   unique match id
     * @param teamsIds  teams ids (249,321)
     * @param stageId   stage id | info: might by null
     */
    @JvmStatic
    fun trackPredictionsVoted(sport: Sport, country: String?, stageName: String?, teams: String?, vote: String?, matchId: String?, teamsIds: String?, stageId: String?) {
        LogUtils.d(TAG, "PREDICTIONS_VOTED", "$sport, $matchId, $vote")
        val parameters = Bundle().apply {
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(ID_MATCH, matchId)
            this.putString(ID_TEAM, teamsIds)
            this.putString(ID_STAGE, stageId)
            this.putString(COUNTRY, LocationWrapper.countryCode)
            this.putString(NAME_COUNTRY, country)
            this.putString(NAME_STAGE, stageName)
            this.putString(NAME_TEAM, teams)
            this.putString(SPORT, sport.name)
            this.putString(VOTE, vote)
        }
        
        val EVENT_NAME = "PREDICTIONS_VOTED"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks search.
     *
     * @param sport sport type
     * @param type type of entity
     * @param value search keyword
     */
    fun trackSearch(sport: Sport, type: Type, value: String?) {
        if (value != null) {
            val parameters = Bundle().apply {
                this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
                this.putString(SPORT, sport.name)
                this.putString(TYPE, type.name)
                this.putString(VALUE, value)
            }
            
            val EVENT_NAME = "SEARCH"
            firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
        }
    }
    
    /**
     * Tracks search whisperer.
     *
     * @param sport sport type
     * @param type type of entity
     * @param keyword search keyword
     * @param url url of whisperer
     */
    fun trackSearchWhisperer(sport: Sport, type: Type, keyword: String?, url: String?) {
        if (keyword != null && url != null) {
            val parameters = Bundle().apply {
                this.putString(COUNTRY, LocationWrapper.countryCode)
                this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
                this.putString(SPORT, sport.name)
                this.putString(TYPE, type.name)
                this.putString(URL, url)
                this.putString(VALUE, keyword)
            }
            
            val EVENT_NAME = "SEARCH"
            // This gives the event name "search_whisperer", which is kept apart from the plain
            // "search" event.
            firebaseAnalytics.logEvent("${EVENT_NAME.toLowerCase(Locale.ROOT)}_whisperer", parameters)
        }
    }
    
    /**
     * Tracks installation source.
     */
    @JvmStatic
    fun trackInstallationSource() {
        // Any failure while reading the installer, e.g. from the package manager, is only logged,
        // so this call never throws to the caller.
        try {
            val googlePlay = "com.android.vending"
            val feedback = "com.google.android.feedback"
            val sources = listOf(googlePlay, feedback)
            // May return null, e.g. for sideloaded installs. That case is reported as "false", the
            // same as an installer that is not in the list.
            val installedFrom = LibraryWrapper.getContext().packageManager
                .getInstallerPackageName(LibraryWrapper.getContext().packageName)
            // Sent as "true" only when the installer package is one of the two listed names.
            val isSuccess = installedFrom != null && sources.contains(installedFrom)
            val parameters = Bundle().apply {
                this.putString(VALUE, isSuccess.toString())
            }
            val EVENT_NAME = "install_from_google"
            firebaseAnalytics.logEvent(EVENT_NAME, parameters)
        } catch (exception: Exception) {
            LogUtils.e(TAG, "trackInstallationSource", exception)
        }
    }
    
    /**
     * Tracks detail match.
     *
     * @param sport sport type
     * @param matchId match id
     */
    @Deprecated("Use extended version instead.")
    @JvmStatic
    fun trackDetailMatch(sport: Sport, matchId: String?) {
        val parameters = Bundle().apply {
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(ID_MATCH, matchId)
            this.putString(SPORT, sport.name)
        }
        
        val EVENT_NAME = "DETAIL_MATCH"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks detail match.
     *
     * @param sport       sport type
     * @param matchId     match id
     * @param stageId     stage id
     * @param stageName   name of stage
     * @param countryId   country id | info: might by null
     * @param countryName name of country
     */
    @Deprecated("Use extended version instead.")
    @JvmStatic
    fun trackDetailMatch(sport: Sport, matchId: String?, stageId: String?, stageName: String?, countryId: String?, countryName: String?) {
        val parameters = Bundle().apply {
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(ID_COUNTRY, countryId)
            this.putString(ID_MATCH, matchId)
            this.putString(ID_STAGE, stageId)
            this.putString(COUNTRY, LocationWrapper.countryCode)
            this.putString(NAME_COUNTRY, countryName)
            this.putString(NAME_STAGE, stageName)
            this.putString(SPORT, sport.name)
        }
        
        val EVENT_NAME = "DETAIL_MATCH"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks detail match.
     *
     * @param sport sport type
     * @param coreMatch detail of match
     */
    @JvmStatic
    fun <T : CoreTeam> trackDetailMatch(sport: Sport, coreMatch: CoreMatch<T>?) {
        // A null match is ignored. The parameters are the same as trackAddMatch, but the event
        // name differs.
        if (coreMatch != null) {
            val parameters = Bundle().apply {
                this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
                this.putString(ID_COUNTRY, coreMatch.countryId)
                this.putString(ID_MATCH, coreMatch.matchId)
                // Needs at least two teams when the list is not null, or get(1) throws; null parts
                // are written as "null", e.g. "null,null".
                this.putString(ID_TEAM, coreMatch.teams?.get(0)?.teamId + "," + coreMatch.teams?.get(1)?.teamId)
                this.putString(ID_STAGE, coreMatch.stageId)
                this.putString(COUNTRY, LocationWrapper.countryCode)
                this.putString(NAME_COUNTRY, coreMatch.countryName)
                this.putString(NAME_TEAM, coreMatch.teams?.get(0)?.teamName + "," + coreMatch.teams?.get(1)?.teamName)
                this.putString(NAME_TEAM_HOME, coreMatch.teams?.get(0)?.teamName)
                this.putString(NAME_TEAM_AWAY, coreMatch.teams?.get(1)?.teamName)
                this.putString(NAME_STAGE, coreMatch.stageName)
                this.putString(SPORT, sport.name)
                this.putString(VALUE, coreMatch.matchOverallStatus.name)
            }
            
            val EVENT_NAME = "DETAIL_MATCH"
            firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
        }
    }
    
    /**
     * Tracks detail team.
     *
     * @param sport    sport type
     * @param teamId   team id
     * @param teamName name of team
     */
    @Deprecated("Use extended version instead.")
    @JvmStatic
    fun trackDetailTeam(sport: Sport, teamId: String?, teamName: String?) {
        val parameters = Bundle().apply {
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(ID_TEAM, teamId)
            this.putString(COUNTRY, LocationWrapper.countryCode)
            this.putString(NAME_TEAM, teamName)
            this.putString(SPORT, sport.name)
        }
        
        val EVENT_NAME = "DETAIL_TEAM"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks detail team.
     *
     * @param sport sport type
     * @param coreTeam detail of team
     */
    @JvmStatic
    fun trackDetailTeam(sport: Sport, coreTeam: CoreTeam?) {
        if (coreTeam != null) {
            val parameters = Bundle().apply {
                this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
                this.putString(ID_TEAM, coreTeam.teamId)
                this.putString(COUNTRY, LocationWrapper.countryCode)
                this.putString(NAME_TEAM, coreTeam.teamName)
                this.putString(SPORT, sport.name)
            }
            
            val EVENT_NAME = "DETAIL_TEAM"
            firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
        }
    }
    
    /**
     * Tracks detail stage.
     *
     * @param sport     sport type
     * @param stageId   stage id
     * @param stageName   name of stage
     * @param countryId country id
     * @param countryName name of country
     */
    @Deprecated("Use extended version instead.")
    @JvmStatic
    fun trackDetailStage(sport: Sport, stageId: String?, stageName: String?, countryId: String?, countryName: String?) {
        val parameters = Bundle().apply {
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(ID_COUNTRY, countryId)
            this.putString(ID_STAGE, stageId)
            this.putString(COUNTRY, LocationWrapper.countryCode)
            this.putString(NAME_COUNTRY, countryName)
            this.putString(NAME_STAGE, stageName)
            this.putString(SPORT, sport.name)
        }
        
        val EVENT_NAME = "DETAIL_STAGE"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks detail stage.
     *
     * @param sport sport type
     * @param coreStage detail of stage
     */
    @JvmStatic
    fun trackDetailStage(sport: Sport, coreStage: CoreStage?) {
        if (coreStage != null) {
            val parameters = Bundle().apply {
                this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
                this.putString(ID_COUNTRY, coreStage.countryId)
                this.putString(ID_STAGE, coreStage.stageId)
                this.putString(COUNTRY, LocationWrapper.countryCode)
                this.putString(NAME_COUNTRY, coreStage.countryName)
                this.putString(NAME_STAGE, coreStage.stageName)
                this.putString(SPORT, sport.name)
            }
            
            val EVENT_NAME = "DETAIL_STAGE"
            firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
        }
    }
    
    /**
     * Tracks search.
     *
     * @param sport type of sport
     * @param name  search query
     */
    @JvmStatic
    fun trackSearch(sport: Sport, name: String?) {
        val parameters = Bundle().apply {
            this.putString(SPORT, sport.name)
            this.putString(NAME, name)
        }
        
        val EVENT_NAME = "ACTION_SEARCH"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks search open.
     *
     * @param sport type of sport
     * @param type  type
     * @param id    unique id
     * @param name  search query
     */
    @JvmStatic
    fun trackSearchOpen(sport: Sport, type: String?, id: String?, name: String?) {
        val parameters = Bundle().apply {
            this.putString(SPORT, sport.name)
            this.putString(TYPE, type)
            this.putString(ID, id)
            this.putString(NAME, name)
        }
        
        val EVENT_NAME = "ACTION_SEARCH_OPEN"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks news url open.
     *
     * @param sport    type of sport
     * @param id       unique id
     * @param title    title
     * @param author   author
     * @param service  service
     * @param language language
     * @param date     date
     */
    @JvmStatic
    fun trackNewsUrlOpen(sport: Sport, id: String?, title: String?, author: String?, service: String?, language: String?, date: String?) {
        val parameters = Bundle().apply {
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(DATE, date)
            this.putString(ID, id)
            this.putString(LANGUAGE, language)
            this.putString(NAME, author)
            this.putString(SPORT, sport.name)
            this.putString(SERVICE, service)
            this.putString(VALUE, title)
        }
        
        val EVENT_NAME = "NEWS_URL_OPEN"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks news url share.
     *
     * @param sport   type of sport
     * @param id      unique id
     * @param service service
     * @param title   title
     */
    @JvmStatic
    fun trackNewsUrlShare(sport: Sport, id: String?, service: String?, title: String?) {
        val parameters = Bundle().apply {
            this.putString(SPORT, sport.name)
            this.putString(SERVICE, service)
            this.putString(ID, id)
            this.putString(NAME, title)
        }
        
        val EVENT_NAME = "NEWS_URL_SHARE"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks social url open.
     *
     * @param sport   type of sport
     * @param id      unique id
     * @param service service
     * @param title   title
     */
    @JvmStatic
    fun trackSocialUrlOpen(sport: Sport, id: String?, service: String?, title: String?) {
        val parameters = Bundle().apply {
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(SPORT, sport.name)
            this.putString(SERVICE, service)
            this.putString(ID, id)
            this.putString(NAME, title)
        }
        
        val EVENT_NAME = "SOCIAL_URL_OPEN"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks social url share.
     *
     * @param sport   type of sport
     * @param id      unique id
     * @param service service
     * @param title   title
     */
    @JvmStatic
    fun trackSocialUrlShare(sport: Sport, id: String?, service: String?, title: String?) {
        val parameters = Bundle().apply {
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(SPORT, sport.name)
            this.putString(SERVICE, service)
            this.putString(ID, id)
            this.putString(NAME, title)
        }
        
        val EVENT_NAME = "SOCIAL_URL_SHARE"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks ticker.
     *
     * @param notification notification
     * @param remoteMessage received message
     */
    fun trackTicker(notification: CoreNotification, remoteMessage: RemoteMessage) {
        val parameters = Bundle().apply {
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(ID_MATCH, notification.matchId)
            this.putString(ID_STAGE, notification.stageId)
            this.putString(SPORT, notification.sportId)
            this.putString(TYPE, notification.type)
            // Sends the full data map of the message as its toString form, e.g. "{a=1, b=2}".
            this.putString(VALUE, remoteMessage.data.toString())
        }
        
        val EVENT_NAME = "TICKER"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks limit exceeding.
     *
     * @param sport sport type
     * @param type type
     * @param limit user limit
     */
    fun trackLimitExceeding(sport: Sport, type: Type, limit: String) {
        val parameters = Bundle().apply {
            this.putString(SPORT, sport.name)
            this.putString(TYPE, type.name)
            this.putString(VALUE, limit)
        }
        val EVENT_NAME = "LIMIT"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Tracks user favourites in specific intervals.
     *
     * @param sport sport type
     * @param type type
     * @param size number of favourites
     */
    fun trackNumberOfFavourites(sport: Sport, type: Type, size: Int) {
        // The size is reported only as a bucket, and the bounds are exclusive. So 10 or less gives
        // "EMPTY", 11 to 100 gives ">10", 101 to 1000 gives ">100", 1001 to 10000 gives ">1000",
        // and 10001 and up gives ">10000".
        val values = when {
            size > 10000 -> ">10000"
            size > 1000 -> ">1000"
            size > 100 -> ">100"
            size > 10 -> ">10"
            else -> "EMPTY"
        }
        
        val parameters = Bundle().apply {
            this.putString(DAYS_SINCE_INSTALL, getRoundedDaysSinceInstallDate())
            this.putString(SPORT, sport.name)
            this.putString(TYPE, type.name)
            this.putString(VALUE, values)
        }
        
        val EVENT_NAME = "FAVOURITES"
        firebaseAnalytics.logEvent(EVENT_NAME.toLowerCase(Locale.ROOT), parameters)
    }
    
    /**
     * Sets user property.
     *
     * @param name user property key
     * @param value user property value
     */
    fun setUserProperty(name: String?, value: String?) {
        // Null or empty names and values are skipped, so this method never clears an existing
        // property.
        if (!(name.isNullOrEmpty() || value.isNullOrEmpty())) {
            Log.d(TAG, "setUserProperty: $name=$value")
            firebaseAnalytics.setUserProperty(name, value)
        }
    }
    
    /**
     * Tracks custom event for onboarding.
     *
     * @param eventName unique event name
     * @param teamId team id
     * @param teamName team name
     */
    fun trackCustomEventOnboarding(eventName: String?, teamId: String?, teamName: String?) {
        // All three values must be non-empty. The isNullOrEmpty contract smart-casts eventName to
        // non-null for the toLowerCase call below.
        if (!(eventName.isNullOrEmpty() || teamId.isNullOrEmpty() || teamName.isNullOrEmpty())) {
            val parameters = Bundle().apply {
                this.putString(ID_TEAM, teamId)
                this.putString(NAME_TEAM, teamName)
            }
            
            firebaseAnalytics.logEvent(eventName.toLowerCase(Locale.ROOT), parameters)
        }
    }
}
