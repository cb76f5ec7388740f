package com.taltanix.bw.wrapper.rc

import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.taltanix.bw.BuildConfig
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.EmulatorUtils
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.PreferenceWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig

/**
 * The init block runs on first access to any member of this object, so that access reads
 * preferences and may clear cached config. PreferenceWrapper must be usable before then.
 */
object HuaweiRemoteConfigWrapper {
    private const val TAG: String = "#HuaweiRemoteConfigWrapper#"

    private val remoteConfig: AGConnectConfig

    init {
        // Every getter below reads through this instance, so it must be ready before any property
        // is used.
        remoteConfig = getRemoteConfig()
    }

    /**
     * Order matters: the version check may call clearAll, and the defaults are applied after it.
     * The reverse order would let the reset wipe the defaults that were just applied.
     */
    private fun getRemoteConfig(): AGConnectConfig {
        // Get the singleton instance.
        val mFirebaseRemoteConfig: AGConnectConfig = AGConnectConfig.getInstance()

        // Check if the app version has changed and reset the config if necessary.
        configResetCheck(mFirebaseRemoteConfig)

        // The defaults come from RemoteConfigWrapper. Getters return these values until a fetched
        // set is applied, and again after a version change clears the cache.
        mFirebaseRemoteConfig.applyDefault(RemoteConfigWrapper.getDefaults())

        return mFirebaseRemoteConfig
    }

    /**
     * Check if the app version has changed and reset the config if necessary.
     *
     * @param agConnectConfig - remote config.
     */
    private fun configResetCheck(agConnectConfig: AGConnectConfig) {
        // Check if the app version has changed and reset the config if necessary.
        if (PreferenceWrapper.getInt(RemoteConfigWrapper.APP_VERSION) != BuildConfig.VERSION_CODE) {
            // Save the app version in shared preferences.
            PreferenceWrapper.saveInt(
                RemoteConfigWrapper.APP_VERSION,
                BuildConfig.VERSION_CODE
            )

            // Reset the remote config.
            agConnectConfig.clearAll()
        }
    }

    /**
     * Fetch the remote config.
     */
    fun fetchAndActivate(remoteConfigFetchInterface: RemoteConfigWrapper.RemoteConfigFetchInterface?) {
        // The callback may be null. In that case the fetch still runs and the result is applied,
        // but no one is told.
        LogUtils.d(TAG, "fetchAndActivate", "Started")
        // The fetch is asynchronous, so this method returns before any values arrive. Exactly one
        // of the two listeners below calls remoteConfigFetched, which means a caller waiting on it
        // is released on both success and failure.
        remoteConfig.fetch()
            .addOnSuccessListener(object : OnSuccessListener<ConfigValues> {
                override fun onSuccess(configValues: ConfigValues) {
                    // Fetched values take effect only here. Getters called before this point still
                    // see the defaults or earlier values.
                    remoteConfig.apply(configValues)
                    // This flag is set only on success, and nothing in this object clears it. A
                    // failed fetch leaves it unchanged, so it reflects whether any fetch has ever
                    // succeeded.
                    PreferenceWrapper.saveBoolean("REMOTE_CONFIG_FETCHED", true)
                    LogUtils.d(
                        TAG,
                        "fetchAndActivate",
                        "Success"
                    )

                    remoteConfigFetchInterface?.remoteConfigFetched()
                }
            })
            .addOnFailureListener(object : OnFailureListener {
                // The exception is not used. The caller cannot tell failure from success through
                // the callback.
                override fun onFailure(e: Exception?) {
                    LogUtils.d(
                        TAG,
                        "fetchAndActivate",
                        "Failure")

                    // On failure the previously applied or default values stay in place, and the
                    // caller continues with them.
                    remoteConfigFetchInterface?.remoteConfigFetched()
                }
            })
    }

    /**
     * Currently not used. Reads config_enable_ads but always returns false.
     *
     * @return false
     */
    private fun adsRemoteConfig(): Boolean {
        remoteConfig.getValueAsBoolean("config_enable_ads")
        return false
    }

    /**
     * Get the time to wait before showing an ad.
     *
     * @return config_ads_delay
     */
    val adsDelay: Long
        get() = remoteConfig.getValueAsLong("config_ads_delay")

    /**
     * Like every getter here, this reads the live config on each access and does not cache it. A
     * value read before apply can differ from one read after it.
     */
    val adsPostpone: Long
        /**
         * Get the time to postpone an ad.
         *
         * @return config_ads_postpone
         */
        get() = remoteConfig.getValueAsLong("config_ads_postpone")

    val adsUrl: String
        /**
         * Get the URL of the ad to load in broadcaster
         *
         * @return config_ad_url
         */
        get() = remoteConfig.getValueAsString("config_ad_url")

    /**
     * This is read as a Long even though the doc calls it a flag, so callers compare numbers
     * rather than test a Boolean.
     */
    val bettingTools: Long
        /**
         * Get the betting tools flag.
         *
         * @return betting_tools
         */
        get() = remoteConfig.getValueAsLong("betting_tools")

    val menuBottomCustomStageItem: String
        /**
         * Get the stage of the custom item in the menu.
         *
         * @return menu_bottom_custom_stage
         */
        get() = remoteConfig.getValueAsString("menu_bottom_custom_stage")

    val menuBottomCustomUrlItem: String
        /**
         * Get the URL of the custom item in the menu.
         *
         * @return menu_bottom_custom_item
         */
        get() = remoteConfig.getValueAsString("menu_bottom_custom_item")

    /**
     * Get the odds remote config.
     *
     * @return always OddsRemoteConfig.DISABLED
     */
    fun oddsRemoteConfig(): OddsRemoteConfig {
        return if (EmulatorUtils.isEmulator) {
            OddsRemoteConfig.DISABLED
        } else {
            OddsRemoteConfig.DISABLED
        }
    }

    /**
     * Check if the app can show ads.
     *
     * @return always false.
     */
    fun showAds(): Boolean {
        return if (EmulatorUtils.isEmulator) {
            false
        } else false
    }

    /**
     * This is parsed from the raw string on every access, so each call builds a new list. Callers
     * that read it often may want to keep the result.
     */
    val sports: ArrayList<Sport>
        /**
         * Get the configured sports to show on the home screen. The format of the sports String is
         * [Sport <= SportType, Stage, SportInterval, SportStats, SportCommentary ]
         *
         * @return config_sports
         */
        get() = SportWrapper.convertSportsIntoList(remoteConfig.getValueAsString("config_sports"))

    /**
     * The short, medium and long intervals are separate keys. Nothing here checks that short is no
     * greater than medium, or medium no greater than long.
     */
    val intervalShort: Long
        /**
         * Get the interval for the short request
         *
         * @return config_interval_short
         */
        get() = remoteConfig.getValueAsLong("config_interval_short")

    val intervalMedium: Long
        /**
         * Get the interval for the medium request
         *
         * @return config_interval_medium
         */
        get() = remoteConfig.getValueAsLong("config_interval_medium")

    val intervalLong: Long
        /**
         * Get the interval for the long request
         *
         * @return config_interval_long
         */
        get() = remoteConfig.getValueAsLong("config_interval_long")

    val oddsProviderIds: String
        /**
         * Get the odds provider ids
         *
         * @return config_odds_provider_ids
         */
        get() = remoteConfig.getValueAsString("config_odds_provider_ids")

    val predictorConfig: String
        /**
         * Get the predictor config
         *
         * @return predictor_config
         */
        get() = remoteConfig.getValueAsString("predictor_config")

    val weeklyPollUrl: String
        /**
         * Get the URL of the weekly poll to show to the user.
         *
         * @return config_poll_url
         */
        get() = remoteConfig.getValueAsString("config_poll_url")

    val weeklyQuizUrl: String
        /**
         * Get the URL of the weekly quiz to show to the user.
         *
         * @return config_quiz_url
         */
        get() = remoteConfig.getValueAsString("config_quiz_url")

    val drawerAviatorUrl: String
        /**
         * Get the URL of the aviator game to show to the user.
         *
         * @return drawer_aviator_url
         */
        get() = remoteConfig.getValueAsString("drawer_aviator_url")

    val drawerBetwaySelectUrl: String
        /**
         * Get the URL of the select page to show to the user.
         *
         * @return drawer_betway_select_url
         */
        get() = remoteConfig.getValueAsString("drawer_betway_select_url")

    val feedbackUrl: String
        /**
         * Get the URL of the feedback page to show to the user.
         *
         * @return feedback_url
         */
        get() = remoteConfig.getValueAsString("feedback_url")

    /**
     * This returns the raw JSON text. The lookup by country and language, and the fallback to the
     * ALL entry, are up to the caller.
     */
    val betwayAppLinkConfig: String
        /**
         * Returns a JSON array that contains entries made of: country code, language and full url
         * If the country is ALL this link will apply for all the countries that dont find a link there
         *
         * @return config_betway_app_link
         */
        get() = remoteConfig.getValueAsString("config_betway_app_link")

    val featuredMatchesConfig: String
        /**
         * Get the featured matches config.
         *
         * @return featured_matches_config
         */
        get() = remoteConfig.getValueAsString("featured_matches_config")

    val isBetSlipEnabled: Boolean
        /**
         * Check if the bet slip is enabled. Reads config_enable_bet_slip but always returns false.
         *
         * @return false
         */
        get() {
            remoteConfig.getValueAsBoolean("config_enable_bet_slip")
            return false
        }

    /**
     * Each country flag is a separate key. Nothing here stops more than one of them from being
     * true at the same time.
     */
    val isCountryBrazil: Boolean
        /**
         * Check if the country is Brazil.
         *
         * @return config_country_brazil
         */
        get() = remoteConfig.getValueAsBoolean("config_country_brazil")

    val isCountryCanada: Boolean
        /**
         * Check if the country is Canada.
         *
         * @return config_country_canada
         */
        get() = remoteConfig.getValueAsBoolean("config_country_canada")

    val isCountryGermany: Boolean
        /**
         * Check if the country is Germany.
         *
         * @return config_country_germany
         */
        get() = remoteConfig.getValueAsBoolean("config_country_germany")

    val isCountryIndia: Boolean
        /**
         * Check if the country is India.
         *
         * @return config_country_india
         */
        get() = remoteConfig.getValueAsBoolean("config_country_india")

    val isCountryMexico: Boolean
        /**
         * Check if the country is Mexico.
         *
         * @return config_country_mexico
         */
        get() = remoteConfig.getValueAsBoolean("config_country_mexico")

    val isCountrySpain: Boolean
        /**
         * Check if the country is Spain. Reads config_country_spain but always returns false.
         *
         * @return false
         */
        get() {
            remoteConfig.getValueAsBoolean("config_country_spain")
            return false
        }

    val isCountryUnitedStates: Boolean
        /**
         * Check if the country is the United States.
         *
         * @return config_country_united_states
         */
        get() = remoteConfig.getValueAsBoolean("config_country_united_states")

    val drawerPromotionLinks: String
        /**
         * Get the promotions links for the drawer
         *
         * @return config_drawer_promotion_links
         */
        get() = remoteConfig.getValueAsString("config_drawer_promotion_links")

    val isContestIndiaEnabled: Boolean
        /**
         * Check if the contest is enabled in India.
         *
         * @return is_contest_india_enabled
         */
        get() = remoteConfig.getValueAsBoolean("is_contest_india_enabled")

    /**
     * When false, official news is shown first. The default for this key comes from
     * RemoteConfigWrapper.getDefaults.
     */
    val isNewsShowFansFirst: Boolean
        /**
         * If true show fans news first, otherwise show official news first.
         *
         * @return news_show_fans_first
         */
        get() = remoteConfig.getValueAsBoolean("news_show_fans_first")

    val isSalesForceEnabled: Boolean
        /**
         * Check if the Sales Force is enabled.
         *
         * @return is_sales_force_enabled
         */
        get() = remoteConfig.getValueAsBoolean("is_sales_force_enabled")

    val isTvChannelEnabled: Boolean
        /**
         * Check if the TV channel is enabled.
         *
         * @return tv_channels
         */
        get() = remoteConfig.getValueAsBoolean("tv_channels")

    /**
     * This returns the raw string without parsing it, so an empty or malformed value reaches the
     * caller unchanged.
     */
    val onboardingConfig: String
        /**
         * Gets the onboarding configuration
         *
         * @return onboarding_config
         */
        get() = remoteConfig.getValueAsString("onboarding_config")

    val searchWhispererItems: String
        /**
         * Get URLs for the items to show in the Search Whisperer menu.
         *
         * @return config_search_whisperer_items
         */
        get() = remoteConfig.getValueAsString("config_search_whisperer_items")

    /**
     * This list is kept apart from searchWhispererItems. It holds the URL entries used to check
     * whether those items can load in the app.
     */
    val searchWhispererUrls: String
        /**
         * Get URLs entries to check if the search whisperer items can load to the app
         *
         * @return config_search_whisperer_urls
         */
        get() = remoteConfig.getValueAsString("config_search_whisperer_urls")

    val menuBottomQuizzesUrl: String
        /**
         * Get the URL of the quizzes to show to the user.
         *
         * @return menu_bottom_quizzes_url
         */
        get() = remoteConfig.getValueAsString("menu_bottom_quizzes_url")

    val newsBetwayFansUrl: String
        /**
         * Get the URL string of the fans news to show to the user.
         *
         * @return news_betway_fans_url
         */
        get() = remoteConfig.getValueAsString("news_betway_fans_url")

    val isUserComments: Boolean
        /**
         * Is user comments enabled.
         *
         * @return user_comments
         */
        get() = remoteConfig.getValueAsBoolean("user_comments")

    val userConfig: String
        /**
         * Get the configured user
         *
         * @return user_config
         */
        get() = remoteConfig.getValueAsString("user_config")
}
