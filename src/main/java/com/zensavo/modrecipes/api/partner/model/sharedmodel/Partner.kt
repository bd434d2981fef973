package com.zensavo.modrecipes.api.partner.model.sharedmodel

/**
 * A partner whose page shows who it is and its recipes.
 */
data class Partner(
    val id: String,
    val name: String,
    val description: String?,
    val websiteUrl: String?,
    val profileImageUrl: String?,
    val backgroundImageUrl: String?,
    val signatureImageUrl: String?,
    val crossSellingInfo: PartnerCrossSellingInfo?
)
