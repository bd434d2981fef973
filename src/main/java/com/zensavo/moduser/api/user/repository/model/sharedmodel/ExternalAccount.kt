package com.zensavo.moduser.api.user.repository.model.sharedmodel

/**
 * The user's account on an outside service, with the key its secrets are encrypted with.
 */
data class ExternalAccount(
    val login: String?,
    val password: String?,
    val encryptionKey: String
)
