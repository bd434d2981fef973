package com.zensavo.moduser.api.user

/**
 * Wraps a failure of the user module with the step it happened in.
 */
class UserErrorException(message: String, cause: Throwable) : Exception(message, cause)
