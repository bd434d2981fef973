/*
 * Returns the recipe tile illustration taken from the current brand in the app configuration. The
 * type is non-null, so each call yields an illustration with no fallback logic.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration
import com.zensavo.modrecipes.ui.widget.tile.usecase.GetRecipeTileIllustrationUseCase

class GetRecipeTileIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetRecipeTileIllustrationUseCase {

    override fun invoke(): RecipeTileIllustration = appConfigurationApi.brand.recipeTileIllustration
}
