package com.zensavo.modrecipes.api.core

/**
 * Argument checks that fail fast with a [NullPointerException].
 */
object Preconditions {

    /**
     * Returns [reference], or throws a [NullPointerException] carrying [message] when it is null.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> checkNotNull(reference: T?, message: String? = null): T =
        reference ?: throw NullPointerException(message)
}
