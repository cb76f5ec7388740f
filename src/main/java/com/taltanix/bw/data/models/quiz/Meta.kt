/*
 * Wraps the pagination block from a quiz response's meta section.
 */
package com.taltanix.bw.data.models.quiz

data class Meta(
    val pagination: Pagination
)
