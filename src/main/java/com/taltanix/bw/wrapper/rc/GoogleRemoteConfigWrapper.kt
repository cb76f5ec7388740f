package com.taltanix.bw.wrapper.rc

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.taltanix.bw.BuildConfig
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.EmulatorUtils
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.PreferenceWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig

/** The remote config through Firebase Remote Config, where Google Play services are available. */
object GoogleRemoteConfigWrapper {
    private const val TAG: String = "#GoogleRemoteConfigWrapper#"

    private val remoteConfig: FirebaseRemoteConfig

    init {
        remoteConfig = getRemoteConfig()
    }

    private fun getRemoteConfig(): FirebaseRemoteConfig {
        // Get the singleton instance.
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // Check if the app version has changed and reset the config if necessary.
        configResetCheck(firebaseRemoteConfig)

        setSettingsAndDefaults(firebaseRemoteConfig)

        return firebaseRemoteConfig
    }

    private fun setSettingsAndDefaults(firebaseRemoteConfig: FirebaseRemoteConfig) {
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(RemoteConfigWrapper.fetchInterval)
                .build()
        )
        firebaseRemoteConfig.setDefaultsAsync(RemoteConfigWrapper.getDefaults())
    }

    /**
     * Check if the app version has changed and reset the config if necessary.
     *
     * @param firebaseRemoteConfig - remote config.
     */
    private fun configResetCheck(firebaseRemoteConfig: FirebaseRemoteConfig) {
        // Check if the app version has changed and reset the config if necessary.
        if (PreferenceWrapper.getInt(RemoteConfigWrapper.APP_VERSION) != BuildConfig.VERSION_CODE) {
            // Save the app version in shared preferences.
            PreferenceWrapper.saveInt(
                RemoteConfigWrapper.APP_VERSION,
                BuildConfig.VERSION_CODE
            )

            // Reset the remote config, then apply the settings and defaults again once it is done.
            firebaseRemoteConfig.reset().addOnCompleteListener { setSettingsAndDefaults(firebaseRemoteConfig) }
        }
    }

    /**
     * Fetch the remote config and activate the fetched values.
     */
    fun fetchAndActivate(remoteConfigFetchInterface: RemoteConfigWrapper.RemoteConfigFetchInterface?) {
        LogUtils.d(TAG, "fetchAndActivate", "Started")
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    PreferenceWrapper.saveBoolean(RemoteConfigWrapper.REMOTE_CONFIG_FETCHED, true)
                    LogUtils.d(TAG, "fetchAndActivate", "Success")
                } else {
                    LogUtils.d(TAG, "fetchAndActivate", "Failure")
                }

                remoteConfigFetchInterface?.remoteConfigFetched()
            }
    }

    /**
     * Get the time to wait before showing an ad.
     *
     * @return config_ads_delay
     */
    val adsDelay: Long
        get() = remoteConfig.getLong("config_ads_delay")

    val adsPostpone: Long
        /**
         * Get the time to postpone an ad.
         *
         * @return config_ads_postpone
         */
        get() = remoteConfig.getLong("config_ads_postpone")

    val adsUrl: String
        /**
         * Get the URL of the ad to load in broadcaster
         *
         * @return config_ad_url
         */
        get() = remoteConfig.getString("config_ad_url")

    val bettingTools: Long
        /**
         * Get the betting tools flag.
         *
         * @return betting_tools
         */
        get() = remoteConfig.getLong("betting_tools")

    val menuBottomCustomStageItem: String
        /**
         * Get the stage of the custom item in the menu.
         *
         * @return menu_bottom_custom_stage
         */
        get() = remoteConfig.getString("menu_bottom_custom_stage")

    val menuBottomCustomUrlItem: String
        /**
         * Get the URL of the custom item in the menu.
         *
         * @return menu_bottom_custom_item
         */
        get() = remoteConfig.getString("menu_bottom_custom_item")

    /**
     * Get the odds remote config (disabled on an emulator).
     *
     * @return config_enable_odds
     */
    fun oddsRemoteConfig(): OddsRemoteConfig {
        return if (EmulatorUtils.isEmulator) {
            OddsRemoteConfig.DISABLED
        } else {
            OddsRemoteConfig.fromId(remoteConfig.getLong("config_enable_odds"))
        }
    }

    /**
     * Check if the app can show ads (never on an emulator).
     *
     * @return config_enable_ads
     */
    fun showAds(): Boolean {
        return if (EmulatorUtils.isEmulator) {
            false
        } else remoteConfig.getBoolean("config_enable_ads")
    }

    val sports: ArrayList<Sport>
        /**
         * Get the configured sports to show on the home screen. The format of the sports String is
         * [Sport <= SportType, Stage, SportInterval, SportStats, SportCommentary ]
         *
         * @return config_sports
         */
        get() = SportWrapper.convertSportsIntoList(remoteConfig.getString("config_sports"))

    val intervalShort: Long
        /**
         * Get the interval for the short request
         *
         * @return config_interval_short
         */
        get() = remoteConfig.getLong("config_interval_short")

    val intervalMedium: Long
        /**
         * Get the interval for the medium request
         *
         * @return config_interval_medium
         */
        get() = remoteConfig.getLong("config_interval_medium")

    val intervalLong: Long
        /**
         * Get the interval for the long request
         *
         * @return config_interval_long
         */
        get() = remoteConfig.getLong("config_interval_long")

    val oddsProviderIds: String
        /**
         * Get the odds provider ids
         *
         * @return config_odds_provider_ids
         */
        get() = remoteConfig.getString("config_odds_provider_ids")

    val predictorConfig: String
        /**
         * Get the predictor config
         *
         * @return predictor_config
         */
        get() = remoteConfig.getString("predictor_config")

    val weeklyPollUrl: String
        /**
         * Get the URL of the weekly poll to show to the user.
         *
         * @return config_poll_url
         */
        get() = remoteConfig.getString("config_poll_url")

    val weeklyQuizUrl: String
        /**
         * Get the URL of the weekly quiz to show to the user.
         *
         * @return config_quiz_url
         */
        get() = remoteConfig.getString("config_quiz_url")

    val drawerAviatorUrl: String
        /**
         * Get the URL of the aviator game to show to the user.
         *
         * @return drawer_aviator_url
         */
        get() = remoteConfig.getString("drawer_aviator_url")

    val drawerBetwaySelectUrl: String
        /**
         * Get the URL of the select page to show to the user.
         *
         * @return drawer_betway_select_url
         */
        get() = remoteConfig.getString("drawer_betway_select_url")

    val feedbackUrl: String
        /**
         * Get the URL of the feedback page to show to the user.
         *
         * @return feedback_url
         */
        get() = remoteConfig.getString("feedback_url")

    val betwayAppLinkConfig: String
        /**
         * Returns a JSON array that contains entries made of: country code, language and full url
         * If the country is ALL this link will apply for all the countries that dont find a link there
         *
         * @return config_betway_app_link
         */
        get() = remoteConfig.getString("config_betway_app_link")

    val featuredMatchesConfig: String
        /**
         * Get the featured matches config.
         *
         * @return featured_matches_config
         */
        get() = remoteConfig.getString("featured_matches_config")

    val isBetSlipEnabled: Boolean
        /**
         * Check if the bet slip is enabled.
         *
         * @return config_enable_bet_slip
         */
        get() = remoteConfig.getBoolean("config_enable_bet_slip")

    val isCountryBrazil: Boolean
        /**
         * Check if the country is Brazil.
         *
         * @return config_country_brazil
         */
        get() = remoteConfig.getBoolean("config_country_brazil")

    val isCountryCanada: Boolean
        /**
         * Check if the country is Canada.
         *
         * @return config_country_canada
         */
        get() = remoteConfig.getBoolean("config_country_canada")

    val isCountryGermany: Boolean
        /**
         * Check if the country is Germany.
         *
         * @return config_country_germany
         */
        get() = remoteConfig.getBoolean("config_country_germany")

    val isCountryIndia: Boolean
        /**
         * Check if the country is India.
         *
         * @return config_country_india
         */
        get() = remoteConfig.getBoolean("config_country_india")

    val isCountryMexico: Boolean
        /**
         * Check if the country is Mexico.
         *
         * @return config_country_mexico
         */
        get() = remoteConfig.getBoolean("config_country_mexico")

    val isCountrySpain: Boolean
        /**
         * Check if the country is Spain.
         *
         * @return config_country_spain
         */
        get() = remoteConfig.getBoolean("config_country_spain")

    val isCountryUnitedStates: Boolean
        /**
         * Check if the country is the United States.
         *
         * @return config_country_united_states
         */
        get() = remoteConfig.getBoolean("config_country_united_states")

    val drawerPromotionLinks: String
        /**
         * Get the promotions links for the drawer
         *
         * @return config_drawer_promotion_links
         */
        get() = remoteConfig.getString("config_drawer_promotion_links")

    val isContestIndiaEnabled: Boolean
        /**
         * Check if the contest is enabled in India.
         *
         * @return is_contest_india_enabled
         */
        get() = remoteConfig.getBoolean("is_contest_india_enabled")

    val isNewsShowFansFirst: Boolean
        /**
         * If true show fans news first, otherwise show official news first.
         *
         * @return news_show_fans_first
         */
        get() = remoteConfig.getBoolean("news_show_fans_first")

    val isSalesForceEnabled: Boolean
        /**
         * Check if the Sales Force is enabled.
         *
         * @return is_sales_force_enabled
         */
        get() = remoteConfig.getBoolean("is_sales_force_enabled")

    val isTvChannelEnabled: Boolean
        /**
         * Check if the TV channel is enabled.
         *
         * @return tv_channels
         */
        get() = remoteConfig.getBoolean("tv_channels")

    val onboardingConfig: String
        /**
         * Gets the onboarding configuration
         *
         * @return onboarding_config
         */
        get() = remoteConfig.getString("onboarding_config")

    val searchWhispererItems: String
        /**
         * Get URLs for the items to show in the Search Whisperer menu.
         *
         * @return config_search_whisperer_items
         */
        get() = remoteConfig.getString("config_search_whisperer_items")

    val searchWhispererUrls: String
        /**
         * Get URLs entries to check if the search whisperer items can load to the app
         *
         * @return config_search_whisperer_urls
         */
        get() = remoteConfig.getString("config_search_whisperer_urls")

    val menuBottomQuizzesUrl: String
        /**
         * Get the URL of the quizzes to show to the user.
         *
         * @return menu_bottom_quizzes_url
         */
        get() = remoteConfig.getString("menu_bottom_quizzes_url")

    val newsBetwayFansUrl: String
        /**
         * Get the URL string of the fans news to show to the user.
         *
         * @return news_betway_fans_url
         */
        get() = remoteConfig.getString("news_betway_fans_url")

    val isUserComments: Boolean
        /**
         * Is user comments enabled.
         *
         * @return user_comments
         */
        get() = remoteConfig.getBoolean("user_comments")

    val userConfig: String
        /**
         * Get the configured user
         *
         * @return user_config
         */
        get() = remoteConfig.getString("user_config")
}
