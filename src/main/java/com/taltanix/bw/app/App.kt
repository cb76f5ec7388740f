/*
 * Sets up the application process: keeps the single Application object in a companion for global
 * access, runs the favourites library setup synchronously inside onCreate, then starts the
 * remaining SDK and stored-state loading on a background coroutine so startup is not blocked.
 */
package com.taltanix.bw.app

import android.app.Application
import com.google.firebase.FirebaseApp
import com.taltanix.bw.component.function.FeatureMatchVideo
import com.taltanix.bw.component.function.FeedbackComponent
import com.taltanix.bw.data.constants.Config
import com.taltanix.bw.root.data.constants.RootConfig
import com.taltanix.bw.utils.SettingsUtils
import com.taltanix.bw.wrapper.AppsFlyerWrapper
import com.taltanix.bw.wrapper.HuaweiAnalyticsWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.FavouritesLibrary
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class App : Application() {

    companion object {
        lateinit var instance: App
            private set
    }

    var isMainActivityActive = false

    var isPermissionForNotificationChecked = false

    override fun onCreate() {
        super.onCreate()
        // Assigned before either init step because the background work passes instance to Firebase
        // and Huawei analytics.
        instance = this

        syncInit()
        asyncInit()
    }

    private fun syncInit() {
        FavouritesLibrary.init(SportWrapper.DEFAULT_SPORT, Config.BUILD_CONFIG, RootConfig.LANGUAGES)
    }

    fun asyncInit() {
        // Runs on Dispatchers.Default in GlobalScope, so these steps may still be running when the
        // first screen reads the state they load.
        GlobalScope.launch(Dispatchers.Default) {
            FirebaseApp.initializeApp(instance)
            AnalyticsWrapper.trackDevice()
            SettingsUtils.setDefaultNotificationSettings()
            FeatureMatchVideo.loadState()
            FeedbackComponent.loadState()

            UserAccountWrapper.init()
            AppsFlyerWrapper.init()
            HuaweiAnalyticsWrapper.init(instance)
        }
    }
}
