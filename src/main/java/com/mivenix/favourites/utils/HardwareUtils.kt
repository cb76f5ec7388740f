/*
 * Reports hardware figures as display strings: core count, RAM in 512 MB steps, storage volume
 * size and a density bucket name. RAM and density read the context held by LibraryWrapper. Disk
 * size and density return fixed fallback strings when the read throws.
 */
package com.mivenix.favourites.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.mivenix.favourites.wrapper.LibraryWrapper

object HardwareUtils {
    fun getCpuCores(): Int {
        return Runtime.getRuntime().availableProcessors()
    }

    @SuppressLint("DefaultLocale")
    fun getTotalMemory(): String {
        val mi = ActivityManager.MemoryInfo()
        val activityManager = LibraryWrapper.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        // Example: 3891 MB total rounds down to 3584 MB, which is printed as "3.5 GB".
        // String.format uses the default locale, so the decimal separator may be a comma.
        val availableMegs = getTotalMemoryInSteps(mi.totalMem / 1048576L)
        return String.format("%.1f GB", availableMegs / 1024f)
    }

    // Rounds down to a multiple of 512 MB
    private fun getTotalMemoryInSteps(availableMegs: Long): Long {
        return availableMegs / 512 * 512
    }

    @SuppressLint("DefaultLocale")
    fun getTotalDiskSize(): String {
        return try {
            val externalStorage = Environment.getExternalStorageDirectory()
            val stat = StatFs(externalStorage.path)
            // Block size times the total block count gives the whole volume, not the free space.
            // Dividing by 2^30 gives gibibytes, rounded to whole numbers by %.0f.
            val bytesAvailable = stat.blockSizeLong * stat.blockCountLong
            val gigaAvailable = bytesAvailable / 1073741824f
            String.format("%.0f GB", gigaAvailable)
        } catch (e: Exception) {
            "X GB"
        }
    }

    fun getDpi(): String {
        val densityDpi = try {
            LibraryWrapper.context.resources.displayMetrics.densityDpi
        } catch (e: Exception) {
            return "unknown"
        }
        // Each bucket starts at its lower bound. Values from 121 to 159, and negative ones, match
        // no branch and give "unknown".
        return when {
            densityDpi in 0..120 -> {
                "ldpi"
            }

            densityDpi in 160..<240 -> {
                "mdpi"
            }

            densityDpi in 240..<320 -> {
                "hdpi"
            }

            densityDpi in 320..<480 -> {
                "xhdpi"
            }

            densityDpi in 480..<640 -> {
                "xxhdpi"
            }

            densityDpi in 640..Int.MAX_VALUE -> {
                "xxxhdpi"
            }

            else -> {
                "unknown"
            }
        }
    }
}
