package com.zensavo.cookeat.addons.illustration

/**
 * Non-premium set for OnAirIllustration. The interface has no members yet, so there is nothing to
 * supply; entries arrive with the screen that reads them.
 */
object OnAirNonPremiumIllustration : OnAirIllustration
