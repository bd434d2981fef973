/*
 * Reads the recipe position held by the search analytics repository, which
 * SetRecipeSearchPositionUseCaseImpl writes through setRecipePosition.
 */
package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.api.search.analytics.SearchAnalyticsRepository

internal class GetRecipeSearchPositionUseCaseImpl(private val searchAnalyticsRepository: SearchAnalyticsRepository) : GetRecipeSearchPositionUseCase {

    override fun invoke(): Int {
        return searchAnalyticsRepository.getRecipePosition()
    }

}
