package com.mivenix.favourites.data.enums

/**
 * Analytics events tracked by AnalyticsWrapper.trackEvent (logged under their lower-case name)
 */
enum class Event {
    ADS_ALLOWED,
    ADS_BLOCKED,
    ADS_PRESENTED,
    REVIEW,
    SURVEY_CONTINUE,
    SURVEY_SKIP
}
