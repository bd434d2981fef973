package com.zensavo.moduser.api.user.repository.model.dcpmodel

/**
 * The user's profile on the content platform. The platform copies [email], [firstName] and
 * [lastName] from the account; the app updates only its own fields.
 */
data class DcpProfile(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val displayToggle: Boolean = false,
    val guestCount: Int? = null,
    val excludedFoods: List<String>? = null
)
