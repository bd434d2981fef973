package com.zensavo.cookeat.widget.wheel.weighing.illustration

/**
 * Non-premium set for WeighingIllustration. The interface has no members yet, so there is nothing
 * to supply; entries arrive with the screen that reads them.
 */
object WeighingNonPremiumIllustration : WeighingIllustration
