package com.taltanix.bw.data.enums

enum class MenuPlayByPlayEnum {
    ALL, SCORING
}
