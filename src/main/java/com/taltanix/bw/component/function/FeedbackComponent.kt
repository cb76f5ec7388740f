/*
 * Counts the distinct days on which loadState runs and keeps a persisted flag that decides whether
 * the feedback prompt may still appear. showFeedback combines that flag, the day count and
 * isAllowed. loadState must finish before showFeedback reads the counters.
 */
package com.taltanix.bw.component.function

import com.taltanix.bw.utils.DateUtils
import com.mivenix.favourites.wrapper.PreferenceWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FeedbackComponent {

    private const val FEEDBACK_DAY_KEY = "FEEDBACK_DAY"
    private const val FEEDBACK_COUNT_KEY = "FEEDBACK_COUNT"
    private const val FEEDBACK_SHOW_KEY = "FEEDBACK_SHOW"

    private const val FEEDBACK_AFTER_DAYS = 3
    const val FEEDBACK_START = 60L

    private var lastDay: Long = 0
    private var countDays: Long = 0
    private var showFeedbackDialog: Boolean? = null

    val isAllowed: Boolean
        get() = false

    fun showFeedback(): Boolean {
        return isAllowed && countDays >= FEEDBACK_AFTER_DAYS && showFeedbackDialog == true
    }

    suspend fun loadState() {
        withContext(Dispatchers.IO) {
            showFeedbackDialog = PreferenceWrapper.loadBooleanDefaultTrue(FEEDBACK_SHOW_KEY)
            // Once the prompt is dismissed, days are no longer counted, and countDays stays at 0.
            if (showFeedbackDialog != true) return@withContext

            countDays = PreferenceWrapper.loadLong(FEEDBACK_COUNT_KEY, 0)
            lastDay = PreferenceWrapper.loadLong(FEEDBACK_DAY_KEY, 0)

            val lastBeginningOfDay = DateUtils.getBeginningOfDay(lastDay)
            val currentBeginningOfDay = DateUtils.getBeginningOfDay(System.currentTimeMillis())

            // Adds one per calendar day: a stored yesterday with a count of 2 becomes a count of
            // 3, which reaches FEEDBACK_AFTER_DAYS; a first run with lastDay 0 gives a count of 1.
            if (lastBeginningOfDay != currentBeginningOfDay) {
                saveDay()
            }
        }
    }

    private fun saveDay() {
        countDays++
        lastDay = DateUtils.getBeginningOfDay(System.currentTimeMillis())

        PreferenceWrapper.saveLong(FEEDBACK_COUNT_KEY, countDays)
        PreferenceWrapper.saveLong(FEEDBACK_DAY_KEY, lastDay)
    }

    fun saveState() {
        showFeedbackDialog = false
        PreferenceWrapper.saveBoolean(FEEDBACK_SHOW_KEY, false)
    }
}
