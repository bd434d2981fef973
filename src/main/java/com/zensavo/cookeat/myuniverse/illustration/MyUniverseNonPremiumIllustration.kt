package com.zensavo.cookeat.myuniverse.illustration

/**
 * Non-premium set for MyUniverseIllustration. The interface has no members yet, so there is
 * nothing to supply; entries arrive with the screen that reads them.
 */
object MyUniverseNonPremiumIllustration : MyUniverseIllustration
