package com.applandeo.materialcalendarview.exceptions

/**
 * An exception that is thrown when an unsupported method is called
 */
data class UnsupportedMethodsException(override val message: String) : RuntimeException(message)
