/*
 * Forwards logging, enablement and error reports to Firebase Crashlytics; the reporting functions
 * first set custom keys and then record a synthetic exception, so the keys are attached to that
 * report.
 */
package com.mivenix.favourites.wrapper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import kotlin.jvm.JvmStatic

object CrashlyticsWrapper
{
    fun setEnabled(enabled: Boolean)
    {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
    }

    fun log(message: String?)
    {
        // A null message is dropped instead of being logged.
        message?.let { FirebaseCrashlytics.getInstance().log(message) }
    }

    fun recordException(exception: Exception)
    {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    // Crashlytics keeps custom keys for later reports, so each report overwrites sport, type and
    // id; a null id is stored as an empty string.
    fun reportInvalidData(sport: Sport, type: Type, id: String?, message: String)
    {
        FirebaseCrashlytics.getInstance().setCustomKey("sport", sport.name)
        FirebaseCrashlytics.getInstance().setCustomKey("type", type.name)
        FirebaseCrashlytics.getInstance().setCustomKey("id", id ?: "")
        FirebaseCrashlytics.getInstance().recordException(Exception("Invalid Data: $message"))
    }

    // Same as the enum overload, but takes the type as free text for cases without a matching enum
    // value.
    fun reportInvalidData(sport: Sport, type: String, id: String?, message: String)
    {
        FirebaseCrashlytics.getInstance().setCustomKey("sport", sport.name)
        FirebaseCrashlytics.getInstance().setCustomKey("type", type)
        FirebaseCrashlytics.getInstance().setCustomKey("id", id ?: "")
        FirebaseCrashlytics.getInstance().recordException(Exception("Invalid Data: $message"))
    }

    @JvmStatic
    fun reportInvalidMatch(sport: Sport, matchId: String?)
    {
        // Only the sport key is reset here, so type and id values set by an earlier report stay
        // attached to this one.
        FirebaseCrashlytics.getInstance().setCustomKey("sport", sport.name)
        FirebaseCrashlytics.getInstance().recordException(Exception("Invalid Data: matchId=$matchId"))
    }

    @JvmStatic
    fun reportInvalidStage(sport: Sport, stageId: String?)
    {
        FirebaseCrashlytics.getInstance().setCustomKey("sport", sport.name)
        FirebaseCrashlytics.getInstance().recordException(Exception("Invalid Data: stageId=$stageId"))
    }

    // Uses the same keys as the invalid-data reports, but its message prefix "Issue:" keeps these
    // reports separate from data errors in Crashlytics.
    fun trackIssue(sport: Sport, type: String, id: String?, message: String)
    {
        FirebaseCrashlytics.getInstance().setCustomKey("sport", sport.name)
        FirebaseCrashlytics.getInstance().setCustomKey("type", type)
        FirebaseCrashlytics.getInstance().setCustomKey("id", id ?: "")
        FirebaseCrashlytics.getInstance().recordException(Exception("Issue: $message"))
    }

    private const val INVALID_DATA: String = "Invalid Data: "
}
