/*
 * Three string constants naming quiz flags, shared as compile-time values.
 */
package com.taltanix.bw.data.models.quiz

object QuizFlags {
    const val ALL = "Global"
    const val PRIZE = "Prize"
    const val OTHER = "Other"
}
