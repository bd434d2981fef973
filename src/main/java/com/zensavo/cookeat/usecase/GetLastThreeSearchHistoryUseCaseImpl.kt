/*
 * Returns at most the first three search history entries from the repository, trimming the list
 * inside the Single.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.modrecipes.api.searchhistory.SearchHistoryRepository
import com.zensavo.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory

import io.reactivex.Single

/**
 * Use case to get last search history.
 */
class GetLastThreeSearchHistoryUseCaseImpl(val searchHistoryRepository: SearchHistoryRepository) : GetLastThreeSearchHistoryUseCase{

    /**
     * Get Last Three SearchHistory.
     */
    override operator fun invoke(): Single<List<SearchHistory>> {
        // take(3) keeps the repository's order, so "last" means whatever order getSearchHistory
        // emits; a two-item list stays two, and an empty list stays empty.
        return searchHistoryRepository
                .getSearchHistory()
                .map { t: List<SearchHistory> -> t.take(3) }
    }
}
