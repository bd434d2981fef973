package com.zensavo.moduser.api.user.jwt

import com.google.gson.annotations.SerializedName

/**
 * The claims of a token the identity server issues. [exp] is in seconds since the epoch;
 * [tokenUse] tells an access token ("access") from an id token ("id").
 */
data class JwtTokenPayload(
    val iss: String? = null,
    val sub: String? = null,
    val exp: Long? = null,
    @SerializedName("token_use") val tokenUse: String? = null,
    val email: String? = null,
    @SerializedName("given_name") val givenName: String? = null,
    @SerializedName("family_name") val familyName: String? = null,
    val nickname: String? = null,
    @SerializedName("custom_attributes") val customAttributes: CustomAttributes? = null
) {
    data class CustomAttributes(val accountId: String? = null)
}
