/*
 * Tells a fresh install from an updated one by comparing the package's first-install and
 * last-update times.
 */
package com.mivenix.favourites.utils

import android.content.Context
import android.content.pm.PackageManager

object VersionUtils
{
    fun isFirstInstall(context: Context): Boolean
    {
        return try
        {
            // The two times are equal only while the app has never been updated.
            context.packageManager.getPackageInfo(context.packageName, 0)
                    .firstInstallTime == context.packageManager
                    .getPackageInfo(context.packageName, 0).lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException)
        {
            e.printStackTrace()
            // If the package info cannot be found, the app is treated as a first install.
            true
        }
    }

    fun isInstallFromUpdate(context: Context): Boolean
    {
        return try
        {
            context.packageManager.getPackageInfo(context.packageName, 0)
                    .firstInstallTime != context.packageManager
                    .getPackageInfo(context.packageName, 0).lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException)
        {
            e.printStackTrace()
            // The fallback mirrors isFirstInstall, so the two functions never both return true.
            false
        }
    }
}
