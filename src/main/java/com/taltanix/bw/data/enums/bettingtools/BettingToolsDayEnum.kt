/*
 * Limits a betting-tools day choice to either today or tomorrow.
 */
package com.taltanix.bw.data.enums.bettingtools

enum class BettingToolsDayEnum {
    TODAY, TOMORROW
}
