package com.zensavo.cookeat.dislikedfood.illustration

/**
 * Non-premium set for DislikedFoodIllustration. The interface has no members yet, so there is
 * nothing to supply; entries arrive with the screen that reads them.
 */
object DislikedFoodNonPremiumIllustration : DislikedFoodIllustration
