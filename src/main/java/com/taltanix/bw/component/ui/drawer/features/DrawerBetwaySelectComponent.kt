/*
 * Drawer entry backed by RemoteConfigWrapper.drawerBetwaySelectUrl. It is shown while that URL is
 * non-empty and highlighted while it differs from the saved one.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class DrawerBetwaySelectComponent : BaseDrawerComponent() {

    companion object {
        val component = DrawerBetwaySelectComponent()
    }

    override fun getPreferenceKey(): String {
        return "BETWAY_SELECT_URL_KEY"
    }

    override fun getAnalyticKey(): String {
        return "drawer_betway_select"
    }

    override fun getRemoteConfigUrl(): String {
        return RemoteConfigWrapper.drawerBetwaySelectUrl
    }
}
