package com.zensavo.moduser.api.user.util

import android.net.Uri
import com.zensavo.modnavigation.utils.UriQueryParameterHelper

/**
 * The query parameter [key] of this URI, or [defaultValue] when it is absent.
 */
fun Uri.getStringQueryParameter(key: String, defaultValue: String): String =
    UriQueryParameterHelper.getStringQueryParameter(this, key, defaultValue) ?: defaultValue
