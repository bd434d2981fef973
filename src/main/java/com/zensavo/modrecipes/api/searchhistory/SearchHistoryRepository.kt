/*
 * Declares storage for search history: reading it, adding one or many entries, clearing it, and
 * registering listeners told about changes.
 */
package com.zensavo.modrecipes.api.searchhistory

import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory
import io.reactivex.Completable
import io.reactivex.Single

interface SearchHistoryRepository {

    interface SearchHistoryRepositoryListener {

        /**
         * Carries no details of what changed, only that stored history did.
         */
        fun onDataChange()
    }

    fun addListener(listener: SearchHistoryRepositoryListener)

    fun getSearchHistory(): Single<List<SearchHistory>>

    fun addSearchHistoryEntry(query: String, recipesSearchBody: RecipesSearchBody): Completable

    fun addSearchHistoryEntries(searchHistories: List<SearchHistory>): Completable

    fun deleteAllData(): Completable
}
