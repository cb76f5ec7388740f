/*
 * Keeps two preference flags for a contest prompt, cancelled and finished. Each flag reads false
 * until it is set to true.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.mivenix.favourites.wrapper.PreferenceWrapper

@Deprecated("Disabled, but it may be handy in near future.")
object DrawerIndiaContestComponent {

    const val EVENT_NAME = "india_contest"
    private const val CONTEST_INDIA_CANCEL = "CONTEST_INDIA_CANCEL"
    private const val CONTEST_INDIA_FINISHED = "CONTEST_INDIA_FINISHED"
    const val INDIA_CONTEST_START = 5L

    /**
     * isAvailable always returns false, so this is always false whatever the cancel flag holds.
     */
    fun checkIfShowContest(): Boolean {
        return isAvailable() && !isCancel()
    }

    private fun isCancel(): Boolean {
        return PreferenceWrapper.isBooleanDefaultFalse(CONTEST_INDIA_CANCEL)
    }

    /**
     * Nothing in this object sets the flag back to false once it is stored.
     */
    fun setCancel() {
        PreferenceWrapper.saveBoolean(CONTEST_INDIA_CANCEL, true)
    }

    private fun isFinished(): Boolean {
        return PreferenceWrapper.isBooleanDefaultFalse(CONTEST_INDIA_FINISHED)
    }

    fun setFinished() {
        PreferenceWrapper.saveBoolean(CONTEST_INDIA_FINISHED, true)
    }

    fun isAvailable(): Boolean {
        return false
    }
}
