package com.zensavo.moduser.api.user.repository.model.sfdcmodel

/**
 * The identity server's key set.
 */
data class SfdcPublicKeysResponseBody(val keys: List<SfdcPublicKey>)
