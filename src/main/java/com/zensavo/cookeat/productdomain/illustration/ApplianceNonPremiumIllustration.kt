package com.zensavo.cookeat.productdomain.illustration

/**
 * Non-premium set for ApplianceIllustration. The interface has no members yet, so there is nothing
 * to supply; entries arrive with the screen that reads them.
 */
object ApplianceNonPremiumIllustration : ApplianceIllustration
