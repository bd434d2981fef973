package com.zensavo.cookeat.recipes.illustration.foodcooking

import com.zensavo.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration

/**
 * Non-premium set for FoodCookingIllustration. The interface has no members yet, so there is
 * nothing to supply; entries arrive with the screen that reads them.
 */
object FoodCookingNonPremiumIllustration : FoodCookingIllustration
