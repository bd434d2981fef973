/*
 * Maps the platform's external account to the shared model, adding the caller's encryption key,
 * which the platform model lacks.
 */
package com.zensavo.moduser.api.user.repository.model.mapper

import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpExternalAccount
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ExternalAccount

internal fun DcpExternalAccount.toExternalAccount(encryptionKey: String): ExternalAccount = ExternalAccount(
    login = login,
    password = password,
    encryptionKey = encryptionKey
)
