/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token goes to MessageWrapper.sendToken
 * and to AppsFlyer's uninstall tracking. Each incoming message becomes either a ticker or a
 * notification. For notifications, getConfig builds a NotificationWrapper.Config that holds a
 * launch intent for MainActivity, a deep-link pending intent to the match detail screen, and the
 * channel texts, colour and icon.
 */
package com.taltanix.bw.service

import android.app.PendingIntent
import android.content.Intent

import androidx.navigation.NavDeepLinkBuilder

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.taltanix.bw.R
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.TickerWrapper
import com.mivenix.favourites.wrapper.MessageWrapper
import com.mivenix.favourites.wrapper.NotificationWrapper

class MessageService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        MessageWrapper.sendToken(token, true)
        updateAppsFlyer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages accepted by TickerWrapper.isAllowed become tickers and never reach the
        // notification path.
        if (TickerWrapper.isAllowed(remoteMessage)) {
            TickerWrapper.createTicker(remoteMessage)
        } else {
            NotificationWrapper.parseNotification(getConfig(remoteMessage), remoteMessage)
        }
    }

    private fun getConfig(remoteMessage: RemoteMessage): NotificationWrapper.Config {
        val config = NotificationWrapper.Config()
        config.intent = Intent(AppWrapper.getContext(), MainActivity::class.java)
        // The request code is the current time cut to an Int, keeping its low 32 bits, so
        // successive notifications get distinct pending intents and do not replace one another.
        // The navigation arguments come from the message through NotificationWrapper.getBundle.
        val pendingIntent: PendingIntent? = NavDeepLinkBuilder(AppWrapper.getContext())
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.nav_graph_main)
                .setDestination(R.id.matchDetailFragment)
                .setArguments(NotificationWrapper.getBundle(remoteMessage))
                .createTaskStackBuilder()
                .getPendingIntent(System.currentTimeMillis().toInt(), NotificationWrapper.getPendingIntentFlag())
        config.pendingIntent = pendingIntent
        config.notificationChannelName = getString(R.string.notification_channel_match_name)
        config.notificationChannelDescription = getString(R.string.notification_channel_match_desc)
        // This is a colour resource id, not a resolved colour value.
        config.notificationColor = R.color.palette_green_a8
        config.notificationIcon = R.drawable.ic_notification
        return config
    }

    private fun updateAppsFlyer(token: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}
