/*
 * Forwards each call to SearchAnalyticsRepository.generateNewQueryId and keeps no state of its
 * own.
 */
package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.api.search.analytics.SearchAnalyticsRepository

class GenerateNewQueryIdUseCaseImpl(private val repository: SearchAnalyticsRepository) : GenerateNewQueryIdUseCase {
    override fun invoke() {
        repository.generateNewQueryId()
    }
}
