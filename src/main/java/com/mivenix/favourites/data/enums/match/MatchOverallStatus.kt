/*
 * Decodes integer match status codes into named states and answers status questions from a raw
 * code. Each helper first runs the code through fromId, so a null or unknown code is handled as
 * UNKNOWN.
 */
package com.mivenix.favourites.data.enums.match

enum class MatchOverallStatus(var id:Int) {
    NOT_STARTED(0),
    IN_PROGRESS(1),
    FINISHED(2),
    CANCELED(3),
    POSTPONED(4),
    UNKNOWN(5),
    INTERRUPTED(6),
    DELETED(7),
    ABANDONED(8),
    SUSPENDED(9);


    companion object {
        @JvmStatic
        fun fromId(id: Int?): MatchOverallStatus {
            // A null id or an unmatched id such as 10 resolves to UNKNOWN, never to null.
            return MatchOverallStatus.entries.firstOrNull { id != null && it.id == id } ?: UNKNOWN
        }

        @JvmStatic
        fun canBeSubscribed(id: Int?): Boolean {
            // The when is exhaustive, so any new status must be listed here before the code
            // compiles. Only not started, in progress, interrupted or postponed matches give true.
            return when (fromId(id)) {
                NOT_STARTED,
                IN_PROGRESS,
                INTERRUPTED,
                POSTPONED -> true
                FINISHED,
                CANCELED,
                DELETED,
                ABANDONED,
                SUSPENDED,
                UNKNOWN -> false
            }
        }

        @JvmStatic
        fun isFinished(id: Int?): Boolean {
            return fromId(id) == FINISHED
        }

        @JvmStatic
        fun isLive(id: Int?): Boolean {
            return fromId(id) == IN_PROGRESS
        }

        fun isInterrupted(id: Int?): Boolean {
            return fromId(id) == INTERRUPTED
        }

    }
}
