/*
 * Supplies the recipes healthy illustration from the current brand in the app configuration. It is
 * declared non-null, so callers always receive an illustration without null checks.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.ui.healthy.illustration.RecipesHealthyIllustration
import com.zensavo.modrecipes.ui.healthy.usecase.GetRecipesHealthyIllustrationUseCase

class GetRecipesHealthyIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetRecipesHealthyIllustrationUseCase {

    override fun invoke(): RecipesHealthyIllustration =
        appConfigurationApi.brand.recipesHealthyIllustration
}
