package com.zensavo.modrecipes.api.partner.model.dcpmodel

/**
 * A partner as the content platform sends it (GET /common-api/v3/partner/{id}).
 */
data class DcpPartner(
    val key: String,
    val name: String,
    val description: String?,
    val websiteUrl: String?,
    val mainMedia: DcpPartnerMedia?,
    val backgroundMedia: DcpPartnerMedia?,
    val signatureMedia: DcpPartnerMedia?,
    val crossSellingMedia: DcpPartnerMedia?,
    val crossSellingTitle: String?,
    val crossSellingDescription: String?,
    val callToActionLabel: String?,
    val callToActionUrl: String?,
    val isECommerce: Boolean
)

/**
 * One of a partner's medias.
 */
data class DcpPartnerMedia(val identifier: String?, val isCover: Boolean, val media: DcpMedia?)

/**
 * A media file: its original and thumbnail URLs.
 */
data class DcpMedia(val key: String?, val type: String?, val original: String?, val thumbnail: String?)
