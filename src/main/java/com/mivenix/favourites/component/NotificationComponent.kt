/*
 * Stores and reads notification preferences through PreferenceWrapper, and decides whether
 * notifications can be shown for a sport. Per-sport settings live under keys built by
 * getSportSpecificKey, which puts the sport id in front of a type constant. For that reason
 * setNotificationSettings and each per-type getter must be given the same constant to reach the
 * same entry. The match, news, language, sound and vibration switches use bare keys that all
 * sports share. getNotificationAvailability combines the push-service check, the system
 * notification switch and the per-sport type flags into one NotificationAvailability value.
 */
package com.mivenix.favourites.component

import androidx.core.app.NotificationManagerCompat
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.LibraryWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper
import com.mivenix.favourites.wrapper.PushApiWrapper

object NotificationComponent {

    /**
     * Bare keys: each holds one value for the whole app and is not prefixed by a sport.
     */
    private val NOTIFICATION_MATCH_ENABLED = "NOTIFICATION_ENABLED"
    private val NOTIFICATION_NEWS_ENABLED = "NOTIFICATION_NEWS_ENABLED"
    private val NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER = "NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER"

    private val NOTIFICATION_SETTINGS_SOUND = "NOTIFICATION_SETTINGS_SOUND"
    private val NOTIFICATION_SETTINGS_VIBRATION = "NOTIFICATION_SETTINGS_VIBRATION"

    /**
     * Always combined with a sport prefix, so each sport keeps its own flag.
     */
    private val NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER = "NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER"

    /**
     * Public, so callers can pass them to setNotificationSettings; each is stored separately for
     * every sport.
     */
    const val NOTIFICATION_MATCH_START = "NOTIFICATION_MATCH_START"
    const val NOTIFICATION_MATCH_END = "NOTIFICATION_MATCH_END"
    const val NOTIFICATION_MATCH_PERIOD_START = "NOTIFICATION_MATCH_PERIOD_START"
    const val NOTIFICATION_MATCH_PERIOD_END = "NOTIFICATION_MATCH_PERIOD_END"
    const val NOTIFICATION_MATCH_RED_CARDS = "NOTIFICATION_MATCH_RED_CARDS"
    const val NOTIFICATION_MATCH_SCORE_CHANGES = "NOTIFICATION_MATCH_SCORE_CHANGES"
    const val NOTIFICATION_FALL_OF_WICKET = "NOTIFICATION_FALL_OF_WICKET"

    /**
     * Private type keys: they can be read through their getters below, but outside code cannot
     * refer to these constants.
     */
    private val NOTIFICATION_END_OF_OVER = "NOTIFICATION_END_OF_OVER"
    private val NOTIFICATION_COIN_TOSS = "NOTIFICATION_COIN_TOSS"

    private val NOTIFICATION_MATCH_UPDATE = "NOTIFICATION_MATCH_UPDATE"
    private val NOTIFICATION_MATCH_TEAM_MILESTONE = "NOTIFICATION_MATCH_TEAM_MILESTONE"
    private val NOTIFICATION_MATCH_PLAYER_MILESTONE = "NOTIFICATION_MATCH_PLAYER_MILESTONE"

    /**
     * Result of getNotificationAvailability, which tests the conditions in the order
     * NOT_AVAILABLE, DISABLED_IN_SYSTEM_SETTINGS, DISABLED_IN_APP_SETTINGS, and returns AVAILABLE
     * otherwise.
     */
    enum class NotificationAvailability {
        AVAILABLE, DISABLED_IN_APP_SETTINGS, DISABLED_IN_SYSTEM_SETTINGS, NOT_AVAILABLE
    }

    /**
     * Packs the eight flags into a list in parameter order, so index 0 is match start and index 7
     * is updates. The anonymous ArrayList subclass fills itself in its init block.
     */
    private fun getNotificationVisibility(
        start: Boolean,
        end: Boolean,
        periodStart: Boolean,
        periodEnd: Boolean,
        redCards: Boolean,
        scoresChanges: Boolean,
        fallOfWickets: Boolean,
        notificationUpdate: Boolean
    ): List<Boolean> = object : ArrayList<Boolean>() {
        init {
            add(start)
            add(end)
            add(periodStart)
            add(periodEnd)
            add(redCards)
            add(scoresChanges)
            add(fallOfWickets)
            add(notificationUpdate)
        }
    }

    /**
     * Chooses which of the eight types apply to a sport, using the index order of the private
     * overload. For example, SOCCER yields true for red cards (index 4) and score changes (5) but
     * false for fall of wicket (6), while CRICKET flips all three. Sports not listed here get the
     * same pattern as BASKETBALL and TENNIS: start, end, period start, period end and updates
     * only.
     */
    fun getNotificationVisibility(sport: Sport): List<Boolean> {
        when (sport) {
            Sport.CRICKET -> return getNotificationVisibility(
                true,
                true,
                true,
                true,
                false,
                false,
                true,
                true
            )
            Sport.BASKETBALL, Sport.TENNIS -> return getNotificationVisibility(
                true,
                true,
                true,
                true,
                false,
                false,
                false,
                true
            )
            Sport.ICE_HOCKEY -> return getNotificationVisibility(
                true,
                true,
                true,
                true,
                false,
                true,
                false,
                true
            )
            Sport.SOCCER -> return getNotificationVisibility(
                true,
                true,
                true,
                true,
                true,
                true,
                false,
                true
            )
            else -> return getNotificationVisibility(
                true,
                true,
                true,
                true,
                false,
                false,
                false,
                true
            )
        }
    }

    /**
     * Builds the key as id, a dot, then the type key. A null sport gives the prefix "null",
     * because Kotlin's toString on a null receiver returns that text, so every null-sport lookup
     * shares one set of entries.
     */
    fun getSportSpecificKey(sport: Sport?, key: String) = sport?.id.toString() + "." + key

    /**
     * Shared path for the per-type getters below; it reads PreferenceWrapper.isBooleanDefaultTrue
     * under the sport-prefixed key.
     */
    private fun isNotificationTypeEnabled(sport: Sport?, key: String) =
        PreferenceWrapper.isBooleanDefaultTrue(getSportSpecificKey(sport, key))

    /**
     * Writes the same prefixed key that the matching isNotification getter reads, so key must be
     * one of this object's type constants for the change to show up.
     */
    fun setNotificationSettings(sport: Sport, key: String, isEnabled: Boolean) {
        PreferenceWrapper.saveBoolean(getSportSpecificKey(sport, key), isEnabled)
    }

    fun isNotificationMatchEnabled() =
        PreferenceWrapper.isBooleanDefaultTrue(NOTIFICATION_MATCH_ENABLED)

    fun setNotificationMatchEnabled(isEnabled: Boolean) {
        PreferenceWrapper.saveBoolean(NOTIFICATION_MATCH_ENABLED, isEnabled)
    }

    fun isNotificationNewsEnabled() =
        PreferenceWrapper.isBooleanDefaultTrue(NOTIFICATION_NEWS_ENABLED)

    fun setNotificationNewsEnabled(isEnabled: Boolean) {
        PreferenceWrapper.saveBoolean(NOTIFICATION_NEWS_ENABLED, isEnabled)
    }

    fun isNotificationLanguageSetOnPushServer() =
        PreferenceWrapper.isBooleanDefaultTrue(NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER)

    fun setNotificationLanguageSetOnPushServer(isEnabled: Boolean) {
        PreferenceWrapper.saveBoolean(NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER, isEnabled)
    }

    /**
     * Kept per sport, unlike the language flag above, which all sports share.
     */
    fun isNotificationSettingsSetOnPushServer(sport: Sport) = PreferenceWrapper
        .isBooleanDefaultTrue(getSportSpecificKey(sport, NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER))

    fun setNotificationSettingsSetOnPushServer(sport: Sport, isEnabled: Boolean) {
        PreferenceWrapper.saveBoolean(
            getSportSpecificKey(sport, NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER),
            isEnabled
        )
    }

    /**
     * Reads the prefixed key directly, which gives the same result as isNotificationTypeEnabled
     * with NOTIFICATION_MATCH_START.
     */
    fun isNotificationMatchStart(sport: Sport?) =
        PreferenceWrapper.isBooleanDefaultTrue(getSportSpecificKey(sport, NOTIFICATION_MATCH_START))

    fun isNotificationMatchEnd(sport: Sport?) = isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_END)

    fun isNotificationMatchPeriodStart(sport: Sport?) = isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_PERIOD_START)

    fun isNotificationMatchPeriodEnd(sport: Sport?) = isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_PERIOD_END)

    fun isNotificationRedCards(sport: Sport?) = isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_RED_CARDS)

    fun isNotificationMatchScoreChanges(sport: Sport?) = isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_SCORE_CHANGES)

    fun isNotificationEndOfOver(sport: Sport?) = isNotificationTypeEnabled(sport, NOTIFICATION_END_OF_OVER)

    fun isNotificationFallOfWicket(sport: Sport?) = isNotificationTypeEnabled(sport, NOTIFICATION_FALL_OF_WICKET)

    fun isNotificationCoinToss(sport: Sport?) = isNotificationTypeEnabled(sport, NOTIFICATION_COIN_TOSS)

    fun isNotificationMatchUpdate(sport: Sport?) = isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_UPDATE)

    fun isNotificationMatchTeamMilestone(sport: Sport?) = isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_TEAM_MILESTONE)

    fun isNotificationMatchPlayerMilestone(sport: Sport?) = isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_PLAYER_MILESTONE)

    fun isNotificationUpdates(sport: Sport?) = isNotificationTypeEnabled(sport, NOTIFICATION_UPDATES)

    const val NOTIFICATION_UPDATES = "NOTIFICATION_UPDATES"

    /**
     * Checks the same eight types, in the same order, as the visibility list. The end of over,
     * coin toss, match update and both milestone keys are never consulted. Evaluation stops at the
     * first type that is enabled.
     */
    private fun isAllNotificationsDisabled(sport: Sport?) = (
            !isNotificationMatchStart(sport) &&
                    !isNotificationMatchEnd(sport) &&
                    !isNotificationMatchPeriodStart(sport) &&
                    !isNotificationMatchPeriodEnd(sport) &&
                    !isNotificationRedCards(sport) &&
                    !isNotificationMatchScoreChanges(sport) &&
                    !isNotificationFallOfWicket(sport) &&
                    !isNotificationUpdates(sport))

    /**
     * Order matters: a missing push service takes priority over the system switch, which takes
     * priority over the in-app flags. For example, with no push service and system notifications
     * off, the result is NOT_AVAILABLE, not DISABLED_IN_SYSTEM_SETTINGS.
     */
    fun getNotificationAvailability(sport: Sport):NotificationAvailability {
        if (!PushApiWrapper.isAnyPushServiceAvailable()) {
            return NotificationAvailability.NOT_AVAILABLE
        }
        // Asks for the system-level notification switch of this app, using the context held by
        // LibraryWrapper.
        if (!NotificationManagerCompat.from(LibraryWrapper.context).areNotificationsEnabled()) {
            return NotificationAvailability.DISABLED_IN_SYSTEM_SETTINGS
        }
        return if (isAllNotificationsDisabled(sport)) {
            NotificationAvailability.DISABLED_IN_APP_SETTINGS
        } else {
            NotificationAvailability.AVAILABLE
        }
    }

    /**
     * Sound and vibration use bare keys, so one setting covers all sports.
     */
    fun isNotificationSound() = PreferenceWrapper.isBooleanDefaultTrue(NOTIFICATION_SETTINGS_SOUND)

    fun setNotificationSound(isEnabled: Boolean) {
        PreferenceWrapper.saveBoolean(NOTIFICATION_SETTINGS_SOUND, isEnabled)
    }

    fun isNotificationVibration() = PreferenceWrapper.isBooleanDefaultTrue(NOTIFICATION_SETTINGS_VIBRATION)

    fun setNotificationVibration(isEnabled: Boolean) {
        PreferenceWrapper.saveBoolean(NOTIFICATION_SETTINGS_VIBRATION, isEnabled)
    }
}
