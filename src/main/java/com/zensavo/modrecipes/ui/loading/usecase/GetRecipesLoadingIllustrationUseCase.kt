package com.zensavo.modrecipes.ui.loading.usecase

import com.zensavo.modrecipes.ui.loading.illustration.RecipesLoadingIllustration

/**
 * The illustrations of the running brand for the recipe loading screens. A brand may have none (null).
 */
interface GetRecipesLoadingIllustrationUseCase {
    operator fun invoke(): RecipesLoadingIllustration?
}
