/*
 * Writes the in-search flag into the search analytics repository, where IsInSearchUseCaseImpl
 * reads it back.
 */
package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.api.search.analytics.SearchAnalyticsRepository

internal class SetIsInSearchUseCaseImpl(private val repository: SearchAnalyticsRepository) : SetIsInSearchUseCase {

    override fun invoke(isInSearch: Boolean) {
        repository.setIsInSearch(isInSearch)
    }
}
