package com.zensavo.cookeat.widget.wheel.weighing.illustration

/**
 * Premium set for WeighingIllustration. The interface has no members yet, so there is nothing to
 * supply; entries arrive with the screen that reads them.
 */
object WeighingPremiumIllustration : WeighingIllustration
