/*
 * Holds the access, refresh and OpenID tokens together as one value.
 */
package com.zensavo.cookeat.crossapp.repository.model.shared

data class AuthToken(
        val accessToken: String,
        val refreshToken: String,
        val openIdToken: String
)
