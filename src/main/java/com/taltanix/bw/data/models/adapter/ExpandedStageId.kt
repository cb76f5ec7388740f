/*
 * Pairs a stage id with a nullable expanded flag.
 */
package com.taltanix.bw.data.models.adapter

data class ExpandedStageId(
    var stageId: String? = null,
    var expanded: Boolean? = null
)
