/*
 * Converts a platform partner into the shared Partner, reducing each media to the URL of its
 * original file. The cross-selling section is built only when the platform sent a title for it.
 */
package com.zensavo.modrecipes.api.partner.model.mapper

import com.zensavo.modrecipes.api.partner.model.dcpmodel.DcpPartner
import com.zensavo.modrecipes.api.partner.model.dcpmodel.DcpPartnerMedia
import com.zensavo.modrecipes.api.partner.model.sharedmodel.Partner
import com.zensavo.modrecipes.api.partner.model.sharedmodel.PartnerCrossSellingInfo

/**
 * Inside that section, a call to action exists only when callToActionUrl is present, and its label
 * may still be null.
 */
fun DcpPartner.toSharedModel(): Partner = Partner(
    id = key,
    name = name,
    description = description,
    websiteUrl = websiteUrl,
    profileImageUrl = mainMedia.originalUrl(),
    backgroundImageUrl = backgroundMedia.originalUrl(),
    signatureImageUrl = signatureMedia.originalUrl(),
    // The section exists only with a title.
    crossSellingInfo = crossSellingTitle?.let { title ->
        PartnerCrossSellingInfo(
            title = title,
            description = crossSellingDescription,
            imageUrl = crossSellingMedia.originalUrl(),
            callToAction = callToActionUrl?.let { PartnerCrossSellingInfo.CallToAction(callToActionLabel, it) },
            isECommerce = isECommerce
        )
    }
)

/**
 * Null when the partner media or its inner media is missing. The thumbnail is never used.
 */
private fun DcpPartnerMedia?.originalUrl(): String? = this?.media?.original
