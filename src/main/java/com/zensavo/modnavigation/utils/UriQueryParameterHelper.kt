/*
 * Reads a route's query parameters with a fallback: a null uri or an absent key gives the default.
 */
package com.zensavo.modnavigation.utils

import android.net.Uri

/**
 * Reads the parameters a route carries as query parameters.
 */
object UriQueryParameterHelper {

    @JvmStatic
    fun getStringQueryParameter(uri: Uri?, key: String, defaultValue: String?): String? =
        uri?.getQueryParameter(key) ?: defaultValue

    /**
     * Only the exact text "true" or "false" parses; anything else, such as "1" or "TRUE", gives
     * defaultValue.
     */
    @JvmStatic
    fun getBoolQueryParameter(uri: Uri?, key: String, defaultValue: Boolean): Boolean =
        uri?.getQueryParameter(key)?.toBooleanStrictOrNull() ?: defaultValue
}
