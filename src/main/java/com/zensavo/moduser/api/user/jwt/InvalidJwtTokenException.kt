package com.zensavo.moduser.api.user.jwt

/**
 * A token that is malformed, badly signed, expired or not from the expected issuer.
 */
class InvalidJwtTokenException(message: String) : Exception(message)
