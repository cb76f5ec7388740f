package com.taltanix.bw.data.enums

enum class MenuStatsLevel1Enum {
    MATCH, SEASON
}
