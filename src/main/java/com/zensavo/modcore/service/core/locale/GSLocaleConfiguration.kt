package com.zensavo.modcore.service.core.locale

/**
 * The user's language and market; the country is the market in country format.
 */
data class GSLocaleConfiguration(val lang: String, val market: String, val country: String)
