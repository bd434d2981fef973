package com.zensavo.modrecipes.api.partner.model.sharedmodel

/**
 * The partner's promotion of its own products or services.
 */
data class PartnerCrossSellingInfo(
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val callToAction: CallToAction?,
    val isECommerce: Boolean
) {
    data class CallToAction(val label: String?, val url: String)
}
