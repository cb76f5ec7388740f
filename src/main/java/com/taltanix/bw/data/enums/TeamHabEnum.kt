package com.taltanix.bw.data.enums

enum class TeamHabEnum {
    HOME, AWAY, BOTH
}
