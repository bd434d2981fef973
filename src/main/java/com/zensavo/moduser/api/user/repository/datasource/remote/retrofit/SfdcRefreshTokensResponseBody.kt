package com.zensavo.moduser.api.user.repository.datasource.remote.retrofit

import com.google.gson.annotations.SerializedName

/**
 * New tokens for a refresh token: [aws] is the access token.
 */
internal data class SfdcRefreshTokensResponseBody(
    val aws: String,
    @SerializedName("id_token") val idToken: String
)
