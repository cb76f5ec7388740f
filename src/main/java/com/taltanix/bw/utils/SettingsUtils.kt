/*
 * Only when PreferenceWrapper.isNotCalled returns true for this function's key does it switch off
 * baseball period-start and period-end match notifications.
 */
package com.taltanix.bw.utils

import com.mivenix.favourites.component.NotificationComponent
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.PreferenceWrapper

object SettingsUtils {
    suspend fun setDefaultNotificationSettings() {
        if(PreferenceWrapper.isNotCalled("setDefaultNotificationSettings")) {
            NotificationComponent.setNotificationSettings(Sport.BASEBALL, "NOTIFICATION_MATCH_PERIOD_START", false)
            NotificationComponent.setNotificationSettings(Sport.BASEBALL, "NOTIFICATION_MATCH_PERIOD_END", false)
        }
    }
}
