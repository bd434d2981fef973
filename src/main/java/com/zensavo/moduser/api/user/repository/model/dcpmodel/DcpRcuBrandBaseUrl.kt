package com.zensavo.moduser.api.user.repository.model.dcpmodel

/**
 * The identity server's address for the app's brand and market; null when it has none.
 */
data class DcpRcuBrandBaseUrl(val rcuBrandBaseUrl: String? = null)
