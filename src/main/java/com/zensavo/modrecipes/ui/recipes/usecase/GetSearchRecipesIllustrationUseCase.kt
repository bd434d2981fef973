/*
 * Returns the search drawable set through an operator invoke, callable like a function.
 */
package com.zensavo.modrecipes.ui.recipes.usecase

import com.zensavo.modrecipes.ui.recipes.illustration.SearchRecipesIllustration

interface GetSearchRecipesIllustrationUseCase {
    operator fun invoke(): SearchRecipesIllustration
}
