/*
 * Contract for storing the recipe position that GetRecipeSearchPositionUseCase returns.
 */
package com.zensavo.modrecipes.ui.usecase

interface SetRecipeSearchPositionUseCase {
    operator fun invoke(position: Int)
}
