/*
 * Callback an adapter fires once its data is ready to show.
 */
package com.taltanix.bw.interfaces

interface AdapterOnDataReadyInterface {
    fun onDataReady()
}
