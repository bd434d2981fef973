package com.zensavo.moduser.api.user.repository.model.sharedmodel

/**
 * The signed-in user: the identity server's account and the content platform's profile.
 */
data class Profile(
    val id: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
    val isDisplayToggle: Boolean
)
