/*
 * Scores parent for the apuestas entry: when created it sends an apuestas analytics event and
 * allows the Spain country adapter.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class ScoresParentApuestasFragment : ScoresParentFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsWrapper.trackEvent("apuestas")

        CountrySpainComponent.setCountrySpainAdapterAllowed(true)
    }
}
