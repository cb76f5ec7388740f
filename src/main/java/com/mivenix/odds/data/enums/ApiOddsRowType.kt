package com.mivenix.odds.data.enums

/**
 * Type of an odds row (the API's rowType); no screen reads it, so it names no types yet
 */
enum class ApiOddsRowType
