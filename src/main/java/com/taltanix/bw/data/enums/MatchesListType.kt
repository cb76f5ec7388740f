package com.taltanix.bw.data.enums

enum class MatchesListType {
    NONE, MATCHES, RESULTS_STAGE, RESULTS_TEAM, UPCOMING_TEAM
}
