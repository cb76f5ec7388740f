/*
 * Drawer entry for RemoteConfigWrapper.weeklyQuizUrl. It is available while that URL is non-empty
 * and new while the URL differs from the value saved under its key.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class DrawerWeeklyQuizComponent : BaseDrawerComponent() {

    companion object {
        val component = DrawerWeeklyQuizComponent()
    }

    override fun getPreferenceKey(): String {
        return "WEEKLY_QUIZ_URL_KEY"
    }

    override fun getAnalyticKey(): String {
        return "drawer_weekly_quiz"
    }

    override fun getRemoteConfigUrl(): String {
        return RemoteConfigWrapper.weeklyQuizUrl
    }
}
