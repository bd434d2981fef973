package com.zensavo.cookeat.inspiration.illustration

/**
 * Premium set for InspirationIllustration. The interface has no members yet, so there is nothing
 * to supply; entries arrive with the screen that reads them.
 */
object InspirationPremiumIllustration : InspirationIllustration
