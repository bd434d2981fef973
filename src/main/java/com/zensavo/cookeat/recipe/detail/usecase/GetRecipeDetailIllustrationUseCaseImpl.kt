package com.zensavo.cookeat.recipe.detail.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.recipe.detail.illustration.RecipeDetailNonPremiumIllustration
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase

/**
 * The recipe detail illustrations of the configured brand, read on each call; a brand without its
 * own set shows the non-premium one.
 */
class GetRecipeDetailIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetRecipeDetailIllustrationUseCase {

    override fun invoke(): RecipeDetailIllustration =
        appConfigurationApi.brand.recipeDetailIllustration ?: RecipeDetailNonPremiumIllustration
}
