/*
 * Lets an adapter read and store an expanded flag for each stage id.
 */
package com.taltanix.bw.interfaces

interface AdapterExpandableInterface {
    fun isExpanded(stageId: String): Boolean
    fun setExpanded(stageId: String, isExpanded: Boolean)
}
