/*
 * Stores a recipe position in the search analytics repository; GetRecipeSearchPositionUseCaseImpl
 * reads it through getRecipePosition.
 */
package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.api.search.analytics.SearchAnalyticsRepository

internal class SetRecipeSearchPositionUseCaseImpl(private val searchAnalyticsRepository: SearchAnalyticsRepository) : SetRecipeSearchPositionUseCase {

    override fun invoke(position: Int) {
        return searchAnalyticsRepository.setRecipePosition(position)
    }

}
