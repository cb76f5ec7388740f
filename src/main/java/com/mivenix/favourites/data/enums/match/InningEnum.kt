/*
 * Maps zero-based inning codes to four innings, and fromId returns null for null or unmatched
 * codes such as 4.
 */
package com.mivenix.favourites.data.enums.match

enum class InningEnum(var id:Int) {
    Inning1(0),
    Inning2(1),
    Inning3(2),
    Inning4(3);

    companion object {
        fun fromId(id: Int?): InningEnum? {
            return InningEnum.entries.firstOrNull { id != null && it.id == id }
        }
    }
}
