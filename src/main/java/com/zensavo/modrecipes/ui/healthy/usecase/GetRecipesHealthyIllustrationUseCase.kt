package com.zensavo.modrecipes.ui.healthy.usecase

import com.zensavo.modrecipes.ui.healthy.illustration.RecipesHealthyIllustration

/**
 * The illustrations of the running brand for the healthy recipes screens.
 */
interface GetRecipesHealthyIllustrationUseCase {
    operator fun invoke(): RecipesHealthyIllustration
}
