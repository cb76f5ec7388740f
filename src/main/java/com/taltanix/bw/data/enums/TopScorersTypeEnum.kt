package com.taltanix.bw.data.enums

/** The order of the top scorers list: [default] keeps the order the API sends. */
enum class TopScorersTypeEnum {
    default, GOALS, ASSISTS, POINTS
}
