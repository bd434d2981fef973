/*
 * Returns the search recipes illustration from the current brand in the app configuration. The
 * return type is non-null, so callers always get an illustration back.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.ui.recipes.illustration.SearchRecipesIllustration
import com.zensavo.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase

class GetSearchRecipesIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetSearchRecipesIllustrationUseCase {

    override fun invoke(): SearchRecipesIllustration = appConfigurationApi.brand.searchRecipesIllustration
}
