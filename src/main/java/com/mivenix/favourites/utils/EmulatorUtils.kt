/*
 * Decides whether the app seems to run on an emulator by matching fixed substrings against the
 * android.os.Build identity fields.
 */
package com.mivenix.favourites.utils

import android.os.Build

object EmulatorUtils {
    /**
     * This is computed again on each access. Because && binds tighter than ||, the brand and
     * device must both start with "generic", while any other single match alone gives true.
     */
    val isEmulator: Boolean
        get() = Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") || Build.FINGERPRINT.startsWith(
            "generic"
        ) || Build.FINGERPRINT.startsWith("unknown") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains(
            "ranchu"
        ) || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains(
            "Android SDK built for x86"
        ) || Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT.contains("sdk_google") || Build.PRODUCT.contains(
            "google_sdk"
        ) || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains(
            "sdk_gphone64_arm64"
        ) || Build.PRODUCT.contains("vbox86p") || Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains("simulator")
}
