package com.zensavo.moduser.api.user.repository

import com.zensavo.moduser.api.user.jwt.JwtTokenValidator
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKey

/**
 * The access token that the identity server issues: sent with the user's requests.
 */
internal class RcuAccessToken(private val token: String) {

    /**
     * Throws InvalidJwtTokenException unless the token is a valid access token signed by one of
     * [publicKeys].
     */
    fun checkValidity(publicKeys: List<SfdcPublicKey>) {
        JwtTokenValidator().checkValidity(token, publicKeys, TOKEN_USE)
    }

    private companion object {
        const val TOKEN_USE = "access"
    }
}
