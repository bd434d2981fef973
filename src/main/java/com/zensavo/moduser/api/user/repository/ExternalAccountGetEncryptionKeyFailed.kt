package com.zensavo.moduser.api.user.repository

/**
 * The account's creation date, the external account's encryption key, could not be had.
 */
class ExternalAccountGetEncryptionKeyFailed(message: String) : Exception(message)
