/*
 * Drawer entry switched on and off by RemoteConfigWrapper.isTvChannelEnabled rather than by
 * whether a URL is empty.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class DrawerTvChannelsComponent : BaseDrawerComponent() {

    companion object {
        val component = DrawerTvChannelsComponent()
    }

    override fun getPreferenceKey(): String {
        return "TV_CHANNELS"
    }

    override fun getAnalyticKey(): String {
        return "drawer_tv_channels"
    }

    /**
     * This is a fixed value, so once openUrl has saved it, isNew stays false. The entry is
     * highlighted only before it is first opened.
     */
    override fun getRemoteConfigUrl(): String {
        return "TV_CHANNELS"
    }

    override fun isAvailable(): Boolean {
        return RemoteConfigWrapper.isTvChannelEnabled
    }
}
