/*
 * Returns the food cooking illustration set for the current brand in the app configuration. The
 * result is nullable and is passed on unchanged, so callers must handle a brand that defines none.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration
import com.zensavo.modrecipes.ui.foodcooking.detail.usecase.GetFoodCookingIllustrationUseCase

class GetFoodCookingIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetFoodCookingIllustrationUseCase {

    override fun invoke(): FoodCookingIllustration? = appConfigurationApi.brand.foodCookingIllustration
}
