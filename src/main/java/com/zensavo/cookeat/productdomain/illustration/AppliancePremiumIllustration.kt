package com.zensavo.cookeat.productdomain.illustration

/**
 * Premium set for ApplianceIllustration. The interface has no members yet, so there is nothing to
 * supply; entries arrive with the screen that reads them.
 */
object AppliancePremiumIllustration : ApplianceIllustration
