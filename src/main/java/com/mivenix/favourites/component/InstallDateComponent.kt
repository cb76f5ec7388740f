package com.mivenix.favourites.component

import com.mivenix.favourites.wrapper.PreferenceWrapper
import java.util.concurrent.TimeUnit

/**
 * Keeps installation date in shared preferences.
 */
object InstallDateComponent {

    private const val INSTALL_DATE = "INSTALL_DATE"
    private var cachedTime: Long = 0
    /**
     * Rounded days are recomputed at most once every 6 hours.
     */
    private val cacheExpiration = TimeUnit.HOURS.toMillis(6)
    private var roundedDaysSinceInstallDate: String? = null

    /**
     * Load pure install date from [SharedPreferences] and return it
     * @return Installation data
     */
    private fun loadInstallDate(): Long {
        return PreferenceWrapper.getLong(INSTALL_DATE, 0L)
    }

    /**
     * Gets current date and updates install date in [SharedPreferences]
     *
     * @param installDate Current date as install date
     */
    private fun saveInstallDate(installDate: Long) {
        PreferenceWrapper.saveLong(INSTALL_DATE, installDate)
    }

    /**
     * Saves current time to [SharedPreferences] as Install date in case it is not saved yet.
     */
    fun setInstallDate() {
        if (loadInstallDate() == 0L) {
            saveInstallDate(System.currentTimeMillis())
        }
    }

    /**
     * @return Day numbers since install date
     */
    fun getDaysSinceInstallDate(): Long {
        val installDate = loadInstallDate()
        // Integer division truncates: 47 hours since install gives 1.
        return (System.currentTimeMillis() - installDate) / TimeUnit.DAYS.toMillis(1)
    }

    /**
     * @return Rounded Day numbers since install date
     */
    fun getRoundedDaysSinceInstallDate(): String? {
        // cachedTime starts at 0, so the first call always computes.
        if (cachedTime < System.currentTimeMillis()) {
            cachedTime = System.currentTimeMillis() + cacheExpiration

            val installDate = loadInstallDate()
            val days = (System.currentTimeMillis() - installDate) / TimeUnit.DAYS.toMillis(1)
            // Under 7 days gives a single day, e.g. 3 days gives "003". Otherwise a range, e.g. 20
            // days gives "015-030".
            roundedDaysSinceInstallDate = if (days < 7) {
                "00$days"
            } else if (days < 15) {
                "007-014"
            } else if (days < 31) {
                "015-030"
            } else if (days < 61) {
                "031-060"
            } else if (days < 91) {
                "061-090"
            } else if (days < 121) {
                "091-120"
            } else if (days < 241) {
                "121-240"
            } else if (days < 361) {
                "241-360"
            } else {
                "360+"
            }
        }
        return roundedDaysSinceInstallDate
    }
}
