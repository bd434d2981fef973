/*
 * Returns the personalized adaptation illustration that the current brand defines in the app
 * configuration. It is nullable and is not replaced by any default here, so callers must handle
 * the missing case.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.ui.personalizedadaptation.illustration.PersonalizedAdaptationIllustration
import com.zensavo.modrecipes.ui.personalizedadaptation.usecase.GetPersonalizedAdaptationIllustrationUseCase

class GetPersonalizedAdaptationIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetPersonalizedAdaptationIllustrationUseCase {

    override fun invoke(): PersonalizedAdaptationIllustration? =
        appConfigurationApi.brand.personalizedAdaptationIllustration
}
