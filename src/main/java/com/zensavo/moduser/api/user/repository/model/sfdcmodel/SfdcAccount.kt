package com.zensavo.moduser.api.user.repository.model.sfdcmodel

/**
 * The user's account on the identity server. [id] and [createdDate] are the server's own.
 */
data class SfdcAccount(
    var id: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var nickname: String? = null,
    var createdDate: String? = null
) {
    /**
     * The fields the user may change: the server's own fields are left out of an update.
     */
    fun cloneForUpdate(): SfdcAccount = copy(id = null, createdDate = null)
}
