/*
 * Drawer entry whose URL comes from RemoteConfigWrapper.drawerAviatorUrl. By the base rule it is
 * available while that URL is non-empty.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class DrawerBetwayAviatorComponent : BaseDrawerComponent() {

    companion object {
        val component = DrawerBetwayAviatorComponent()
    }

    override fun getPreferenceKey(): String {
        return "BETWAY_AVIATOR_KEY"
    }

    override fun getAnalyticKey(): String {
        return "drawer_aviator"
    }

    override fun getRemoteConfigUrl(): String {
        return RemoteConfigWrapper.drawerAviatorUrl
    }
}
