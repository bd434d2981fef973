/*
 * Supplies the RecipeDetailIllustration whose drawable IDs the detail card views display.
 */
package com.zensavo.modrecipes.ui.recipe.detail.usecase

import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration

interface GetRecipeDetailIllustrationUseCase {
    operator fun invoke(): RecipeDetailIllustration
}
