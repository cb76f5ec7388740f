/*
 * Pairs named screen density buckets with their scale factors, and maps a reported density back to
 * a bucket.
 */
package com.mivenix.favourites.data.enums.system

enum class DisplayDensityEnum(var density: Float) {
    UNKNOWN(0f),
    LDPI(0.75f),
    MDPI(1.0f),
    HDPI(1.5f),
    XHDPI(2.0f),
    XXHDPI(3.0f),
    XXXHDPI(4.0f);



    companion object {
        fun fromDensity(density : Float?): DisplayDensityEnum {
            if (density != null) {
                for (x in DisplayDensityEnum.entries) {
                    // Float equality is exact, so 2.0f gives XHDPI, but 2.625f or 1.3f falls
                    // through to UNKNOWN.
                    if (x.density == density) return x
                }
            }
            return DisplayDensityEnum.UNKNOWN
        }
    }
}
