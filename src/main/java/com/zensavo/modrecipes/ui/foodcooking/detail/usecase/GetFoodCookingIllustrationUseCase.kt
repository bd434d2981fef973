package com.zensavo.modrecipes.ui.foodcooking.detail.usecase

import com.zensavo.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration

/**
 * The illustrations of the running brand for the food cooking guides. A brand may have none
 * (null).
 */
interface GetFoodCookingIllustrationUseCase {
    operator fun invoke(): FoodCookingIllustration?
}
