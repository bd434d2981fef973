/*
 * Reads the nutritional information illustration from the current brand in the app configuration
 * and returns it directly. When the brand has none, the null is passed through unchanged to the
 * caller.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.ui.nutritionalinformation.illustration.NutritionalInformationIllustration
import com.zensavo.modrecipes.ui.nutritionalinformation.usecase.GetNutritionalInformationIllustrationUseCase

class GetNutritionalInformationIllustrationUseCaseImpl(
    val appConfigurationApi: AppConfigurationApi
) : GetNutritionalInformationIllustrationUseCase {

    override fun invoke(): NutritionalInformationIllustration? =
        appConfigurationApi.brand.nutritionalInformationIllustration
}
