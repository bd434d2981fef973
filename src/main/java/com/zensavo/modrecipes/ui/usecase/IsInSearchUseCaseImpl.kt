/*
 * Reads the in-search flag from the search analytics repository, which SetIsInSearchUseCaseImpl
 * writes.
 */
package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.api.search.analytics.SearchAnalyticsRepository

internal class IsInSearchUseCaseImpl(private val repository: SearchAnalyticsRepository) : IsInSearchUseCase {

    override fun invoke(): Boolean {
        return repository.isInSearch
    }
}
