/*
 * Exposes the current locale by reading it from LanguageWrapper on every access.
 */
package com.taltanix.bw.utils

import com.mivenix.favourites.wrapper.LanguageWrapper
import java.util.Locale

object LocaleUtils {

    @JvmStatic
    val locale: Locale
        get() {
            return LanguageWrapper.locale
        }

}
