package com.zensavo.cookeat.pack.illustration

/**
 * Premium set for PackV2Illustration. The interface has no members yet, so there is nothing to
 * supply; entries arrive with the screen that reads them.
 */
object PackV2PremiumIllustration : PackV2Illustration
