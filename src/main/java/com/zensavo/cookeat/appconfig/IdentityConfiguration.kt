package com.zensavo.cookeat.appconfig

/**
 * The identity server of the app's configuration: its [baseUrl] (ending with a slash), the app's
 * [apiKey] and [clientId] there, the [brand] it knows the app by, and the [accountApiVersion] of its
 * account endpoints.
 */
data class IdentityConfiguration(
    val baseUrl: String,
    val apiKey: String,
    val clientId: String,
    val brand: String,
    val accountApiVersion: String
)
