package com.zensavo.moduser.api.user.repository.model.sfdcmodel

import com.google.gson.annotations.SerializedName

/**
 * A public key of the identity server (JSON Web Key): an RSA key by its modulus [n] and exponent
 * [e], both base64url, named [kid] in the header of the tokens it signs. [issuer] is the issuer of
 * those tokens.
 */
data class SfdcPublicKey(
    val kid: String,
    val kty: String,
    val alg: String,
    val n: String,
    val e: String,
    @SerializedName("iss") val issuer: String
)
