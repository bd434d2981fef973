package com.zensavo.moduser.api.user.repository.model.sharedmodel

/**
 * A user as an id token describes them; [id] is the token itself.
 */
data class ProfileFromOpenIdToken(
    val id: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val nickname: String?
)
