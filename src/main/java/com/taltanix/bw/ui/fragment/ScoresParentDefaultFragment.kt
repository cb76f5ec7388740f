/*
 * Default scores parent that, when created, turns the Spain country adapter off, unlike the
 * apuestas variant.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import com.taltanix.bw.component.function.country.CountrySpainComponent

class ScoresParentDefaultFragment : ScoresParentFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CountrySpainComponent.setCountrySpainAdapterAllowed(false)
    }
}
