/*
 * Adapts a one-argument Kotlin function into an androidx lifecycle Observer, passing each changed
 * value straight to that function.
 */
package com.taltanix.bw.ui.fragment.detail.match

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class MatchDetailChildBoxScoreFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equality depends only on the wrapped function, so two adapters holding equal functions
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the same delegate that equals compares, keeping equal adapters' hash codes equal.
     */
    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
