/*
 * Gives the app one entry point for remote configuration: the parameter key names, a map of
 * fallback values, and typed getters whose values come from one of two backends,
 * GoogleRemoteConfigWrapper or HuaweiRemoteConfigWrapper. The choice of backend rests on
 * ApiGoogleUtils.isApiAvailable, and every getter checks that flag again on each read instead of
 * caching anything. Callers start a fetch with fetchAndActivate, handing it a
 * RemoteConfigFetchInterface that is passed straight through to the chosen backend. The only
 * mutable state here is the fetch interval. showAds is the one getter with logic of its own: it
 * adds an install-age gate before asking the backend.
 */
package com.taltanix.bw.wrapper.rc

import com.taltanix.bw.wrapper.IntervalWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.component.InstallDateComponent
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.ApiGoogleUtils
import com.mivenix.odds.data.enums.OddsRemoteConfig
import java.util.concurrent.TimeUnit

object RemoteConfigWrapper{

    /**
     * Parameter keys. getDefaults uses these same constants as map keys, so changing a string
     * value changes which fallback entry it pairs with. A Kotlin name can differ from its string:
     * CONFIG_ADS_URL holds "config_ad_url".
     */
    const val CONFIG_ADS_ENABLED = "config_enable_ads"
    const val CONFIG_ODDS_ENABLED = "config_enable_odds"
    const val CONFIG_BET_SLIP_ENABLED = "config_enable_bet_slip"
    const val CONFIG_ADS_DELAY = "config_ads_delay"
    const val CONFIG_ADS_POSTPONE = "config_ads_postpone"
    const val CONFIG_ADS_URL = "config_ad_url"
    const val CONFIG_WEEKLY_POLL_URL = "config_poll_url"
    const val CONFIG_WEEKLY_QUIZ_URL = "config_quiz_url"

    /**
     * The seven country flags all get a false entry in getDefaults, and each one has a matching
     * isCountry getter further down.
     */
    const val CONFIG_COUNTRY_BRAZIL = "config_country_brazil"
    const val CONFIG_COUNTRY_CANADA = "config_country_canada"
    const val CONFIG_COUNTRY_GERMANY = "config_country_germany"
    const val CONFIG_COUNTRY_INDIA = "config_country_india"
    const val CONFIG_COUNTRY_MEXICO = "config_country_mexico"
    const val CONFIG_COUNTRY_SPAIN = "config_country_spain"
    const val CONFIG_COUNTRY_UNITED_STATES = "config_country_united_states"

    const val DRAWER_BETWAY_SELECT_URL = "drawer_betway_select_url"
    /**
     * The name and value differ here: DRAWER_BETWAY_AVIATOR_URL holds "drawer_aviator_url", with
     * no "betway" in it.
     */
    const val DRAWER_BETWAY_AVIATOR_URL = "drawer_aviator_url"

    const val CONFIG_ODDS_PROVIDER_IDS = "config_odds_provider_ids"
    const val CONFIG_SPORTS = "config_sports"

    const val CONFIG_SEARCH_WHISPERER_ITEMS = "config_search_whisperer_items"
    const val CONFIG_SEARCH_WHISPERER_URLS = "config_search_whisperer_urls"
    const val CONFIG_BETWAY_APP_LINK = "config_betway_app_link"
    const val CONFIG_DRAWER_PROMOTION_LINKS = "config_drawer_promotion_links"

    const val MENU_BOTTOM_QUIZZES_URL = "menu_bottom_quizzes_url"
    /**
     * MENU_BOTTOM_CUSTOM_STAGE_ITEM has no entry in getDefaults, unlike the other two bottom-menu
     * keys.
     */
    const val MENU_BOTTOM_CUSTOM_STAGE_ITEM = "menu_bottom_custom_stage"
    const val MENU_BOTTOM_CUSTOM_URL_ITEM = "menu_bottom_custom_item"

    const val NEWS_BETWAY_FANS_URL = "news_betway_fans_url"
    const val NEWS_SHOW_FANS_FIRST = "news_show_fans_first"

    const val TV_CHANNELS = "tv_channels"
    const val IS_CONTEST_INDIA_ENABLED = "is_contest_india_enabled"

    const val IS_SALES_FORCE_ENABLED = "is_sales_force_enabled"

    const val CONFIG_INTERVAL_SHORT = "config_interval_short"
    const val CONFIG_INTERVAL_MEDIUM = "config_interval_medium"
    const val CONFIG_INTERVAL_LONG = "config_interval_long"

    const val ONBOARDING_CONFIG = "onboarding_config"
    const val BETTING_TOOLS = "betting_tools"
    const val PREDICTOR_CONFIG = "predictor_config"
    const val FEATURED_MATCHES_CONFIG = "featured_matches_config"
    const val FEEDBACK_URL = "feedback_url"
    const val USER_COMMENTS = "user_comments"

    /**
     * Unlike the snake_case keys around it, this value is upper case. Neither it nor APP_VERSION
     * is put into getDefaults.
     */
    const val REMOTE_CONFIG_FETCHED = "REMOTE_CONFIG_FETCHED"

    const val APP_VERSION = "app_version"

    const val USER_CONFIG = "user_config"

    /**
     * TimeUnit.MINUTES.toSeconds turns both intervals into seconds: 15 minutes becomes 900 and 60
     * minutes becomes 3600.
     */
    private var fetchIntervalDebug: Long = TimeUnit.MINUTES.toSeconds(15)
    private var fetchIntervalRelease: Long = TimeUnit.MINUTES.toSeconds(60)
    /**
     * Public and mutable, starting at the release value of 3600 seconds. Because it is a var on a
     * shared object, any caller that reassigns it changes the value for every later reader.
     */
    var fetchInterval: Long = fetchIntervalRelease

    /**
     * The backend is chosen at call time using the same flag the getters test. As long as that
     * flag does not change between calls, the fetch and the later reads go to the same backend.
     * The callback is forwarded unchanged.
     */
    fun fetchAndActivate(remoteConfigFetchInterface: RemoteConfigFetchInterface) {
        if (ApiGoogleUtils.isApiAvailable) {
            GoogleRemoteConfigWrapper.fetchAndActivate(remoteConfigFetchInterface)
        }else {
            HuaweiRemoteConfigWrapper.fetchAndActivate(remoteConfigFetchInterface)
        }
    }

    /**
     * Builds a new HashMap on each call, so a caller that changes the result does not affect the
     * next caller. Value types differ by key: Long for tools, delay and postpone, Boolean for
     * flags, String for URLs and configs, and whatever the referenced constants hold for odds,
     * sports and intervals.
     */
    fun getDefaults(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {

            put(BETTING_TOOLS, 0L)
            put(CONFIG_ADS_ENABLED, false)
            put(CONFIG_ADS_DELAY, 0L)
            put(CONFIG_ADS_POSTPONE, 0L)
            put(CONFIG_ADS_URL, "https://static.example/scores/scores_banner.html")
            // Stores the id of OddsRemoteConfig.DISABLED, not the enum constant, while the
            // oddsRemoteConfig getter returns the OddsRemoteConfig type.
            put(CONFIG_ODDS_ENABLED, OddsRemoteConfig.DISABLED.id)
            put(CONFIG_BET_SLIP_ENABLED, false)
            put(CONFIG_BETWAY_APP_LINK, "")
            put(CONFIG_COUNTRY_BRAZIL, false)
            put(CONFIG_COUNTRY_CANADA, false)
            put(CONFIG_COUNTRY_GERMANY, false)
            put(CONFIG_COUNTRY_INDIA, false)
            put(CONFIG_COUNTRY_MEXICO, false)
            put(CONFIG_COUNTRY_SPAIN, false)
            put(CONFIG_COUNTRY_UNITED_STATES, false)
            put(CONFIG_DRAWER_PROMOTION_LINKS, "")
            // The provider ids default is a String, which matches the String type of
            // oddsProviderIds.
            put(CONFIG_ODDS_PROVIDER_IDS, "11")
            // Read from SportWrapper each time getDefaults runs, so the default sports list
            // follows whatever getDefaultSportNames returns at that moment.
            put(CONFIG_SPORTS, SportWrapper.getDefaultSportNames())
            // All three interval defaults come from IntervalWrapper constants, while the matching
            // getters return Long.
            put(CONFIG_INTERVAL_SHORT, IntervalWrapper.DEFAULT_INTERVAL_SHORT)
            put(CONFIG_INTERVAL_MEDIUM, IntervalWrapper.DEFAULT_INTERVAL_MEDIUM)
            put(CONFIG_INTERVAL_LONG, IntervalWrapper.DEFAULT_INTERVAL_LONG)
            put(CONFIG_SEARCH_WHISPERER_ITEMS, "")
            put(CONFIG_SEARCH_WHISPERER_URLS, "")
            put(CONFIG_WEEKLY_POLL_URL, "")
            put(CONFIG_WEEKLY_QUIZ_URL, "")
            put(DRAWER_BETWAY_AVIATOR_URL, "")
            put(DRAWER_BETWAY_SELECT_URL, "")
            // Apart from the ads URL, this is the only URL key with a non-empty default. Every
            // other URL key defaults to "".
            put(FEEDBACK_URL, "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform?usp=sf_link")
            put(FEATURED_MATCHES_CONFIG, "")
            put(MENU_BOTTOM_CUSTOM_URL_ITEM, "")
            put(MENU_BOTTOM_QUIZZES_URL, "")
            put(NEWS_BETWAY_FANS_URL, "")
            // This is the only Boolean key in the map whose default is true.
            put(NEWS_SHOW_FANS_FIRST, true)
            put(ONBOARDING_CONFIG, "")
            put(PREDICTOR_CONFIG, "")
            put(TV_CHANNELS, false)
            // USER_COMMENTS and USER_CONFIG both default to empty strings, even though
            // isUserComments exposes a Boolean.
            put(USER_COMMENTS, "")
            put(USER_CONFIG, "")
            put(IS_CONTEST_INDIA_ENABLED, false)
            put(IS_SALES_FORCE_ENABLED, false)
        }
    }

    /**
     * Every getter below follows one pattern. It tests ApiGoogleUtils.isApiAvailable on each read
     * and returns the same-named member of the Google or Huawei wrapper. Nothing is stored here,
     * so two reads can return different values if the backend's value changes between them.
     */
    val adsDelay: Long
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.adsDelay
            } else {
                HuaweiRemoteConfigWrapper.adsDelay
            }
        }

    /**
     * Private because showAds is its only reader here. It is a day count compared against the days
     * since install.
     */
    private val adsPostpone: Long
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.adsPostpone
            } else {
                HuaweiRemoteConfigWrapper.adsPostpone
            }
        }

    /**
     * The fallback for this URL is the banner address given in getDefaults under CONFIG_ADS_URL.
     */
    val adsUrl: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.adsUrl
            } else {
                HuaweiRemoteConfigWrapper.adsUrl
            }
        }

    /**
     * A Long, and its default under BETTING_TOOLS is 0L.
     */
    val bettingTools: Long
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.bettingTools
            } else {
                HuaweiRemoteConfigWrapper.bettingTools
            }
        }

    val menuBottomCustomStageItem: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.menuBottomCustomStageItem
            } else {
                HuaweiRemoteConfigWrapper.menuBottomCustomStageItem
            }
        }

    val menuBottomCustomUrlItem: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.menuBottomCustomUrlItem
            } else {
                HuaweiRemoteConfigWrapper.menuBottomCustomUrlItem
            }
        }

    /**
     * Unlike the other getters, this one calls a function, oddsRemoteConfig(), on each backend
     * instead of reading a property.
     */
    val oddsRemoteConfig: OddsRemoteConfig
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.oddsRemoteConfig()
            } else {
                HuaweiRemoteConfigWrapper.oddsRemoteConfig()
            }
        }

    /**
     * Applies two gates in order: the install-age check first, then the backend's own showAds
     * answer. The backend is only asked when the first gate passes.
     */
    fun showAds(): Boolean {
        // Copies the private property into a local of the same name, so the backend lookup for the
        // postpone value happens once per call.
        val adsPostpone = adsPostpone

        // Ads stay off until the configured number of days since install has passed
        if (InstallDateComponent.getDaysSinceInstallDate() < adsPostpone) {
            return false
        }

        // Reached once the days since install are at least the postpone value. With a postpone of
        // 3, days 0 to 2 return false above and day 3 gets here. With the default of 0, any
        // non-negative day count gets here.
        return if (ApiGoogleUtils.isApiAvailable) {
            GoogleRemoteConfigWrapper.showAds()
        } else {
            HuaweiRemoteConfigWrapper.showAds()
        }
    }

    /**
     * Returns a list of Sport values, while the CONFIG_SPORTS default is built from SportWrapper's
     * default sport names.
     */
    val sports: ArrayList<Sport>
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.sports
            } else {
                HuaweiRemoteConfigWrapper.sports
            }
        }

    /**
     * The three interval getters share one shape and differ only in the backend member they read.
     */
    val intervalShort: Long
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.intervalShort
            } else {
                HuaweiRemoteConfigWrapper.intervalShort
            }
        }

    val intervalMedium: Long
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.intervalMedium
            } else {
                HuaweiRemoteConfigWrapper.intervalMedium
            }
        }

    val intervalLong: Long
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.intervalLong
            } else {
                HuaweiRemoteConfigWrapper.intervalLong
            }
        }

    /**
     * Kept as a String exactly as the backend returns it. It is not split into ids here.
     */
    val oddsProviderIds: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.oddsProviderIds
            } else {
                HuaweiRemoteConfigWrapper.oddsProviderIds
            }
        }

    /**
     * Its CONFIG default is an empty string, as is the case for the onboarding, featured matches
     * and user configs.
     */
    val predictorConfig: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.predictorConfig
            } else {
                HuaweiRemoteConfigWrapper.predictorConfig
            }
        }

    /**
     * The weekly poll and weekly quiz URLs are separate keys, and both default to "".
     */
    val weeklyPollUrl: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.weeklyPollUrl
            } else {
                HuaweiRemoteConfigWrapper.weeklyPollUrl
            }
        }

    val weeklyQuizUrl: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.weeklyQuizUrl
            } else {
                HuaweiRemoteConfigWrapper.weeklyQuizUrl
            }
        }

    /**
     * The aviator and select drawer URLs default to "" in getDefaults.
     */
    val drawerAviatorUrl: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.drawerAviatorUrl
            } else {
                HuaweiRemoteConfigWrapper.drawerAviatorUrl
            }
        }

    val drawerBetwaySelectUrl: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.drawerBetwaySelectUrl
            } else {
                HuaweiRemoteConfigWrapper.drawerBetwaySelectUrl
            }
        }

    /**
     * Its default is the form address under FEEDBACK_URL in getDefaults, one of only two non-empty
     * URL defaults.
     */
    val feedbackUrl: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.feedbackUrl
            } else {
                HuaweiRemoteConfigWrapper.feedbackUrl
            }
        }

    val featuredMatchesConfig: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.featuredMatchesConfig
            } else {
                HuaweiRemoteConfigWrapper.featuredMatchesConfig
            }
        }

    /**
     * Its default under CONFIG_BET_SLIP_ENABLED is false.
     */
    val isBetSlipEnabled: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isBetSlipEnabled
            } else {
                HuaweiRemoteConfigWrapper.isBetSlipEnabled
            }
        }

    /**
     * The seven country getters that follow are identical apart from the backend member each one
     * reads.
     */
    val isCountryBrazil: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isCountryBrazil
            } else {
                HuaweiRemoteConfigWrapper.isCountryBrazil
            }
        }

    val isCountryCanada: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isCountryCanada
            } else {
                HuaweiRemoteConfigWrapper.isCountryCanada
            }
        }

    val isCountryGermany: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isCountryGermany
            } else {
                HuaweiRemoteConfigWrapper.isCountryGermany
            }
        }

    val isCountryIndia: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isCountryIndia
            } else {
                HuaweiRemoteConfigWrapper.isCountryIndia
            }
        }

    val isCountryMexico: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isCountryMexico
            } else {
                HuaweiRemoteConfigWrapper.isCountryMexico
            }
        }

    val isCountrySpain: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isCountrySpain
            } else {
                HuaweiRemoteConfigWrapper.isCountrySpain
            }
        }

    val isCountryUnitedStates: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isCountryUnitedStates
            } else {
                HuaweiRemoteConfigWrapper.isCountryUnitedStates
            }
        }

    /**
     * The Kotlin name ends in Config, but its key is CONFIG_BETWAY_APP_LINK, which defaults to "".
     */
    val betwayAppLinkConfig: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.betwayAppLinkConfig
            } else {
                HuaweiRemoteConfigWrapper.betwayAppLinkConfig
            }
        }

    val drawerPromotionLinks: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.drawerPromotionLinks
            } else {
                HuaweiRemoteConfigWrapper.drawerPromotionLinks
            }
        }

    /**
     * This is a separate key from CONFIG_COUNTRY_INDIA, so the two can hold different values.
     */
    val isContestIndiaEnabled: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isContestIndiaEnabled
            } else {
                HuaweiRemoteConfigWrapper.isContestIndiaEnabled
            }
        }

    /**
     * Backed by NEWS_SHOW_FANS_FIRST, the one Boolean key whose default is true.
     */
    val isNewsShowFansFirst: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isNewsShowFansFirst
            } else {
                HuaweiRemoteConfigWrapper.isNewsShowFansFirst
            }
        }

    /**
     * Its default under IS_SALES_FORCE_ENABLED is false.
     */
    val isSalesForceEnabled: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isSalesForceEnabled
            } else {
                HuaweiRemoteConfigWrapper.isSalesForceEnabled
            }
        }

    /**
     * TV_CHANNELS has a Boolean default of false in getDefaults.
     */
    val isTvChannelEnabled: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isTvChannelEnabled
            } else {
                HuaweiRemoteConfigWrapper.isTvChannelEnabled
            }
        }

    val onboardingConfig: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.onboardingConfig
            } else {
                HuaweiRemoteConfigWrapper.onboardingConfig
            }
        }

    /**
     * Items and URLs are two separate string keys, and each defaults to "".
     */
    val searchWhispererItems: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.searchWhispererItems
            } else {
                HuaweiRemoteConfigWrapper.searchWhispererItems
            }
        }

    val searchWhispererUrls: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.searchWhispererUrls
            } else {
                HuaweiRemoteConfigWrapper.searchWhispererUrls
            }
        }

    /**
     * Backed by MENU_BOTTOM_QUIZZES_URL, which defaults to "".
     */
    val menuBottomQuizzesUrl: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.menuBottomQuizzesUrl
            } else {
                HuaweiRemoteConfigWrapper.menuBottomQuizzesUrl
            }
        }

    val newsBetwayFansUrl: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.newsBetwayFansUrl
            } else {
                HuaweiRemoteConfigWrapper.newsBetwayFansUrl
            }
        }

    /**
     * Returns a Boolean, while getDefaults stores a String under USER_COMMENTS.
     */
    val isUserComments: Boolean
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.isUserComments
            } else {
                HuaweiRemoteConfigWrapper.isUserComments
            }
        }

    val userConfig: String
        get() {
            return if (ApiGoogleUtils.isApiAvailable) {
                GoogleRemoteConfigWrapper.userConfig
            } else {
                HuaweiRemoteConfigWrapper.userConfig
            }
        }

    /**
     * The callback that fetchAndActivate passes unchanged to the selected backend. This object
     * never calls remoteConfigFetched itself, so when it runs depends on that backend.
     */
    interface RemoteConfigFetchInterface {
        fun remoteConfigFetched()
    }
}
