package com.taltanix.bw.data.enums

enum class LogoListEnum {
    NOTHING, PLACEHOLDER, LOGO
}
