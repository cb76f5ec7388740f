/*
 * Suspend callback that submits the expanded stage list to the adapter first, then tells the
 * adapter's data-ready listener, so the listener runs after the new list is submitted.
 */
package com.taltanix.bw.ui.adapter.expandable

import kotlinx.coroutines.CoroutineScope

internal class MatchesExpandableListAdapterConvertStagesForAdapterClosure2x1x3(
    private val adapter: MatchesExpandableListAdapter,
    private val expandedStages: ArrayList<Any>
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        
        adapter.submitListInOrder(expandedStages)
        
        adapter.adapterOnDataReadyInterface.onDataReady()
        
    }
    
}
