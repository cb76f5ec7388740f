/*
 * Drawer entry for RemoteConfigWrapper.weeklyPollUrl. It is available while that URL is non-empty
 * and new while the URL differs from the value saved under its key.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class DrawerWeeklyPollComponent : BaseDrawerComponent() {

    companion object {
        val component = DrawerWeeklyPollComponent()
    }

    override fun getPreferenceKey(): String {
        return "WEEKLY_POLL_URL_KEY"
    }

    override fun getAnalyticKey(): String {
        return "drawer_weekly_poll"
    }

    override fun getRemoteConfigUrl(): String {
        return RemoteConfigWrapper.weeklyPollUrl
    }
}
