/*
 * Comment text must always be supplied, while commentId may be null.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnCommentEdit(
    val clazz: Class<*>,
    val comment: String,
    val commentId: String?
)
