package com.zensavo.moduser.api.user.repository.model.dcpmodel

/**
 * The user's account on an outside service, as the content platform keeps it; all null when the
 * user has none.
 */
data class DcpExternalAccount(
    val login: String? = null,
    val password: String? = null
)
