/*
 * Premium drawables for the partner screen's discover and cross-selling buttons, the counterparts
 * of PartnerNonPremiumIllustration. Each getter returns a fixed id.
 */
package com.zensavo.cookeat.recipes.illustration.profilepartner

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.partner.ui.illustration.PartnerIllustration

/**
 * Premium set for PartnerIllustration.
 */
object PartnerPremiumIllustration : PartnerIllustration {

    override val discoverButtonResId: Int
        get() = R.drawable.ic_partner_discover_premium

    override val crossSellingButtonResId: Int
        get() = R.drawable.ic_partner_cross_selling_premium
}
