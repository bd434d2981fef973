/*
 * Returns the recipes loading illustration configured for the current brand. The value is nullable
 * and passed through as is, so callers must handle a brand without one.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.ui.loading.illustration.RecipesLoadingIllustration
import com.zensavo.modrecipes.ui.loading.usecase.GetRecipesLoadingIllustrationUseCase

class GetRecipesLoadingIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetRecipesLoadingIllustrationUseCase {

    override fun invoke(): RecipesLoadingIllustration? =
        appConfigurationApi.brand.recipesLoadingIllustration
}
