package com.zensavo.moduser.api.exception

/**
 * The id token names no account id.
 */
class GSUserMissingIdException : Exception("The id token has no account id")
