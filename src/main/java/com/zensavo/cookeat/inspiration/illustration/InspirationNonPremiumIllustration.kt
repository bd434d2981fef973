package com.zensavo.cookeat.inspiration.illustration

/**
 * Non-premium set for InspirationIllustration. The interface has no members yet, so there is
 * nothing to supply; entries arrive with the screen that reads them.
 */
object InspirationNonPremiumIllustration : InspirationIllustration
