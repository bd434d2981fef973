package com.zensavo.moduser.api.user.repository

import com.zensavo.moduser.api.user.jwt.JwtTokenValidator
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKey

/**
 * The id token that the identity server issues: who the user is.
 */
internal class RcuIdToken(private val token: String) {

    /**
     * Throws InvalidJwtTokenException unless the token is a valid id token signed by one of
     * [publicKeys].
     */
    fun checkValidity(publicKeys: List<SfdcPublicKey>) {
        JwtTokenValidator().checkValidity(token, publicKeys, TOKEN_USE)
    }

    private companion object {
        const val TOKEN_USE = "id"
    }
}
