package com.zensavo.modrecipes.api.searchhistory.local

import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The searches of the user kept on the device, the most recent first.
 */
interface SearchHistoryLocalDataSource {

    fun getSearchHistory(): Single<List<SearchHistoryRealm>>

    /**
     * Keeps a search made now; it replaces an older search of the same text.
     */
    fun addSearchHistoryEntry(query: String, recipesSearchBody: RecipesSearchBody): Completable

    fun addSearchHistoryEntries(searchHistories: List<SearchHistoryRealm>): Completable

    fun deleteAllData(): Completable
}
