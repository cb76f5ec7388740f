/*
 * True if any stage has an equal stageId; null matches null ids.
 */
package com.taltanix.bw.utils

import com.taltanix.bw.data.models.api.main.Stage

object StreamUtils {
    fun containsStageId(list: List<Stage>, stageId: String?) = list.stream().filter { it.stageId  == stageId}.findFirst().isPresent
}
