package com.mivenix.favourites.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mivenix.favourites.wrapper.NotificationWrapper

/**
 * Receives the delete intent of a notification the user dismissed and drops its id from the active notifications
 */
class NotificationDismissedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra(EXTRA_NOTIFICATION_ID)) {
            NotificationWrapper.removeNotificationId(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0))
        }
    }

    companion object {
        private const val EXTRA_NOTIFICATION_ID = "NotificationDismissedReceiver"
    }
}
