/*
 * Contract for reading the recipe position kept for search analytics.
 */
package com.zensavo.modrecipes.ui.usecase

interface GetRecipeSearchPositionUseCase {
    operator fun invoke(): Int
}
