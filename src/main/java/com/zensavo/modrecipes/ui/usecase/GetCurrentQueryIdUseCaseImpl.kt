/*
 * Reads repository.currentQueryId on every call, so no value is cached here.
 */
package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.api.search.analytics.SearchAnalyticsRepository

class GetCurrentQueryIdUseCaseImpl(private val repository: SearchAnalyticsRepository) : GetCurrentQueryIdUseCase {
    override fun invoke(): String = repository.currentQueryId
}
