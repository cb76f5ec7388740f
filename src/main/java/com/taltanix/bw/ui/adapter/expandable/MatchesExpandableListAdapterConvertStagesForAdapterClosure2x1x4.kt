/*
 * Suspend callback that clears the adapter by submitting a new empty list, then still signals the
 * adapter's data-ready listener.
 */
package com.taltanix.bw.ui.adapter.expandable

import kotlinx.coroutines.CoroutineScope

internal class MatchesExpandableListAdapterConvertStagesForAdapterClosure2x1x4(
    private val adapter: MatchesExpandableListAdapter
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        
        adapter.submitListInOrder(ArrayList())
        
        adapter.adapterOnDataReadyInterface.onDataReady()
        
    }
    
}
