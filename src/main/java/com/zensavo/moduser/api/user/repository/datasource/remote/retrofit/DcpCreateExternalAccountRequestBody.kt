/*
 * The request body that creates an external account for one appliance.
 */
package com.zensavo.moduser.api.user.repository.datasource.remote.retrofit

internal data class DcpCreateExternalAccountRequestBody(
    val encryptionKey: String,
    val applianceId: String,
    val countryCode: String
)
