/*
 * Drawer entry for the predictor. It is available only when PredictorComponent's config has both a
 * country code and a sign-up URL.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.component.function.PredictorComponent

class DrawerBetwayPredictorComponent : BaseDrawerComponent() {

    companion object {
        val component = DrawerBetwayPredictorComponent()
    }

    override fun getPreferenceKey(): String {
        return "DRAWER_BETWAY_PREDICTOR"
    }

    override fun getAnalyticKey(): String {
        return "drawer_betway_predictor"
    }

    /**
     * The country code is saved and compared in place of a URL, so a change of country makes the
     * entry new again. A null code becomes the text null.
     */
    override fun getRemoteConfigUrl(): String {
        return PredictorComponent.getPredictorConfig().countryCode ?: "null"
    }

    override fun isAvailable(): Boolean {
        return PredictorComponent.getPredictorConfig().countryCode != null &&
                PredictorComponent.getPredictorConfig().signUpUrl != null
    }
}
