package com.zensavo.cookeat.perfectmix.illustration

/**
 * Premium set for PerfectMixIllustration. The interface has no members yet, so there is nothing to
 * supply; entries arrive with the screen that reads them.
 */
object PerfectMixPremiumIllustration : PerfectMixIllustration
