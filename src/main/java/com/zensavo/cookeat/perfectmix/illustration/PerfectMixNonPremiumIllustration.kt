package com.zensavo.cookeat.perfectmix.illustration

/**
 * Non-premium set for PerfectMixIllustration. The interface has no members yet, so there is
 * nothing to supply; entries arrive with the screen that reads them.
 */
object PerfectMixNonPremiumIllustration : PerfectMixIllustration
