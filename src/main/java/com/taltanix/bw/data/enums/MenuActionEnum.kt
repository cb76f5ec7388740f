package com.taltanix.bw.data.enums

enum class MenuActionEnum {
    BACK, CALENDAR, DRAWER, SEARCH
}
