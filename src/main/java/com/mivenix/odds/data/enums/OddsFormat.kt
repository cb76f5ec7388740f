package com.mivenix.odds.data.enums

/**
 * Format the odds prices are shown in; DECIMAL unless the user chose another
 */
enum class OddsFormat(val id: Int) {
    DECIMAL(0),
    FRACTION(1),
    AMERICAN(2);

    companion object {
        fun fromId(id: Int?): OddsFormat {
            entries.forEach {
                if (it.id == id) {
                    return it
                }
            }
            return DECIMAL
        }
    }
}
