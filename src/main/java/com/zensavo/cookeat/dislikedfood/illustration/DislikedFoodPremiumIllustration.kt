package com.zensavo.cookeat.dislikedfood.illustration

/**
 * Premium set for DislikedFoodIllustration. The interface has no members yet, so there is nothing
 * to supply; entries arrive with the screen that reads them.
 */
object DislikedFoodPremiumIllustration : DislikedFoodIllustration
