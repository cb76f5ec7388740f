/*
 * Adapter click callbacks, with or without a stage, both empty by default.
 */
package com.taltanix.bw.interfaces

import com.taltanix.bw.data.models.api.main.Stage

interface AdapterOnClickInterface {
    fun onClick(stage: Stage) {}
    fun onClick() {}
}
