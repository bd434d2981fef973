package com.zensavo.cookeat.utils

/**
 * Argument checks.
 */
object Preconditions {

    /**
     * [reference] itself, or a NullPointerException with [errorMessage] when it is null.
     */
    @JvmStatic
    fun <T> checkNotNull(reference: T?, errorMessage: Any): T =
        reference ?: throw NullPointerException(errorMessage.toString())
}
