/*
 * Names the dispatchers to use: Default for CPU-bound data processing, IO for file work.
 */
package com.taltanix.bw.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutinesUtils {

    fun getDispatcherForDataProcessing(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    fun getDispatcherForFiles(): CoroutineDispatcher {
        return Dispatchers.IO
    }

}
