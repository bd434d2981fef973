/*
 * Non-premium drawables for the partner screen's discover and cross-selling buttons. Each getter
 * returns one fixed resource id.
 */
package com.zensavo.cookeat.recipes.illustration.profilepartner

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.partner.ui.illustration.PartnerIllustration

/**
 * Non-premium set for PartnerIllustration.
 */
object PartnerNonPremiumIllustration : PartnerIllustration {

    override val discoverButtonResId: Int
        get() = R.drawable.ic_partner_discover

    override val crossSellingButtonResId: Int
        get() = R.drawable.ic_partner_cross_selling
}
