/*
 * Both ids are nullable, so readers must handle a null commentId or parentCommentId.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnCommentDelete(
    val clazz: Class<*>,
    val commentId: String?,
    val parentCommentId: String?
)
