package com.mivenix.favourites.wrapper

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/* Class for location based operations. */
object LocationWrapper {
    private var cachedCountryCode: String? = null

    val countryCode: String
        /** Gets the country code of the current user from the cell network. */
        get() {
            if (cachedCountryCode != null) return cachedCountryCode!!

            // set invalid value by default and replace if successful
            cachedCountryCode = "N/A"
            val manager = LibraryWrapper.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // not every phone has a sim card
            val sim = manager.simCountryIso
            if (sim?.length == 2) { // produces lowercase 2-character ISO 3166-1 alpha-2
                // Uppercased with the root locale so the result does not depend on the device
                // language.
                cachedCountryCode = sim.uppercase(Locale.ROOT)
            }
            // don't use the network country on CDMA phones
            else if (manager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val network = manager.networkCountryIso
                if (network?.length == 2) { // produces lowercase 2-character ISO 3166-1 alpha-2
                    cachedCountryCode = network.uppercase(Locale.ROOT)
                }
            }
            return cachedCountryCode!!
        }
}
