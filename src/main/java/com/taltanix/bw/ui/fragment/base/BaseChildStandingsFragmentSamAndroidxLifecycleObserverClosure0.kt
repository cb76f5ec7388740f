/*
 * Lets a plain function be used as a LiveData Observer. Two wrappers are equal, and hash alike,
 * when they wrap the same function.
 */
package com.taltanix.bw.ui.fragment.base

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class BaseChildStandingsFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)
    override fun equals(other: Any?): Boolean {
        // Equality is decided by the wrapped functions, not by the wrapper objects.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
