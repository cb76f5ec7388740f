/*
 * Comment text is non-null, while parentCommentId is nullable and may be absent.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnCommentCreate(
    val clazz: Class<*>,
    val comment: String,
    val parentCommentId: String?
)
