/*
 * Builds an integer bitmask of the notification events wanted for a sport or a stage. Each named
 * constant holds its own single bit, so flags combine with bitwise or without overlapping.
 * getCurrentSettings starts from the global flag. For stages it then adds a fixed group of flags;
 * otherwise it asks NotificationComponent about each event type for the given sport and adds the
 * bit for every enabled one.
 */
package com.mivenix.favourites.data.models.core

import com.mivenix.favourites.component.NotificationComponent
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type

object NotificationSettings {
    /**
     * Each value must stay a distinct power of two; sharing a bit would make two events
     * indistinguishable inside the combined mask.
     */
    private var ScoreChange = 0x01
    private var MatchStart = 0x02
    private var PeriodEnd = 0x04
    private var MatchEnd = 0x08
    private var RedCard = 0x10
    var YellowCard = 0x20
    private var PeriodStart = 0x40
    var PenaltyAwarded = 0x80
    var PenaltyMissed = 0x100
    var MatchReminder = 0x200
    var LineupsAvailable = 0x400
    var CornerKick = 0x800
    var GoalScorer = 0x1000
    private var EndOfOver = 0x2000
    private var FallOfWicket = 0x4000
    private var CoinToss = 0x8000
    private var MatchUpdate = 0x10000
    private var MatchTeamMilestone = 0x100000
    private var MatchPlayerMilestone = 0x200000
    /**
     * Set in every mask getCurrentSettings returns, whatever the type or sport.
     */
    private var GlobalSettingFlag = 0x40000000
    private var NotificationUpdates = 0x400000

    // Stages always get a fixed set of flags; otherwise the flags follow the user's per-sport choices.
    @JvmStatic
    fun getCurrentSettings(sport: Sport?, type: Type?): Int {
        var currentSettings = GlobalSettingFlag
        // A null type is not STAGE, so it falls through to the per-sport checks below.
        if (type == Type.STAGE) {
            // The stage mask is the same for every sport; the sport argument is not consulted on
            // this branch.
            currentSettings = currentSettings or
                    MatchStart or
                    MatchEnd or
                    PeriodStart or
                    PeriodEnd or
                    RedCard or
                    ScoreChange or
                    EndOfOver or
                    CoinToss or
                    MatchUpdate or
                    MatchTeamMilestone or
                    MatchPlayerMilestone
        } else {
            if (NotificationComponent.isNotificationCoinToss(sport)) {
                currentSettings = currentSettings or CoinToss
            }
            if (NotificationComponent.isNotificationEndOfOver(sport)) {
                currentSettings = currentSettings or EndOfOver
            }
            if (NotificationComponent.isNotificationFallOfWicket(sport)) {
                currentSettings = currentSettings or FallOfWicket
            }
            if (NotificationComponent.isNotificationMatchStart(sport)) {
                currentSettings = currentSettings or MatchStart
            }
            if (NotificationComponent.isNotificationMatchPlayerMilestone(sport)) {
                currentSettings = currentSettings or MatchPlayerMilestone
            }
            if (NotificationComponent.isNotificationMatchTeamMilestone(sport)) {
                currentSettings = currentSettings or MatchTeamMilestone
            }
            if (NotificationComponent.isNotificationMatchUpdate(sport)) {
                currentSettings = currentSettings or MatchUpdate
            }
            if (NotificationComponent.isNotificationMatchEnd(sport)) {
                currentSettings = currentSettings or MatchEnd
            }
            if (NotificationComponent.isNotificationUpdates(sport)) {
                currentSettings = currentSettings or NotificationUpdates
            }
            if (NotificationComponent.isNotificationMatchPeriodStart(sport)) {
                currentSettings = currentSettings or PeriodStart
            }
            if (NotificationComponent.isNotificationMatchPeriodEnd(sport)) {
                currentSettings = currentSettings or PeriodEnd
            }
            if (NotificationComponent.isNotificationRedCards(sport)) {
                currentSettings = currentSettings or RedCard
            }
            if (NotificationComponent.isNotificationMatchScoreChanges(sport)) {
                currentSettings = currentSettings or ScoreChange
            }
        }
        return currentSettings
    }
}
