package com.zensavo.cookeat.recipes.illustration.profilepartner

import com.zensavo.modrecipes.ui.partner.ui.illustration.PartnerIllustration

/**
 * Non-premium set for PartnerIllustration. The interface has no members yet, so there is nothing
 * to supply; entries arrive with the screen that reads them.
 */
object PartnerNonPremiumIllustration : PartnerIllustration
