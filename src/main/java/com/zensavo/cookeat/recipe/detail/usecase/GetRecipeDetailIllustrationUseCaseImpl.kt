package com.zensavo.cookeat.recipe.detail.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.recipe.detail.illustration.RecipeDetailNonPremiumIllustration
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase

class GetRecipeDetailIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetRecipeDetailIllustrationUseCase {

    /**
     * The brand's recipe detail illustrations, read from the app configuration at each invocation;
     * a brand without its own shows the non-premium ones.
     */
    override fun invoke(): RecipeDetailIllustration =
        appConfigurationApi.brand.recipeDetailIllustration ?: RecipeDetailNonPremiumIllustration
}
