/*
 * Gives non-UI code static access to the application context and to string resource lookups, so it
 * can resolve resources without holding a context.
 */
package com.taltanix.bw.wrapper

import android.content.Context

import com.taltanix.bw.app.App

object AppWrapper {

    @JvmStatic
    fun getContext(): Context {
        return App.instance.applicationContext
    }

    @JvmStatic
    fun getString(stringRes: Int): String {
        return getContext().getString(stringRes)
    }

    @JvmStatic
    fun getString(resId: Int, vararg formatArgs: Any): String {
        return getContext().getString(resId, *formatArgs)
    }

}
